package briberix.api;

/**
 * Rohr fuer den Rohrslot.
 */
public interface IModificationPipe extends IModification {

}
