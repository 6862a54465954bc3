/** Stand-in for the JEI API's IJeiRuntime. */
package mezz.jei.api;

public interface IJeiRuntime {
}
