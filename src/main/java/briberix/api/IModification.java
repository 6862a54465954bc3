package briberix.api;

/**
 * Ein Teil fuer die Modifikationsslots einer Maschine und was es veraendert.
 */
public interface IModification {

	/**
	 * One entry per kind of change; ModificationState.modify applies each to a base value.
	 */
	public ModificationState[] getModificationState();
}
