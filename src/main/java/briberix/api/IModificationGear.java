package briberix.api;

/**
 * Zahnrad fuer die Zahnradslots.
 */
public interface IModificationGear extends IModification {

}
