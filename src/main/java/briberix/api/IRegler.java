package briberix.api;

/**
 * Regler fuer den Reglerslot.
 */
public interface IRegler {

}
