/** Stand-in for the JEI API's ISubtypeRegistry. */
package mezz.jei.api;

public interface ISubtypeRegistry {
}
