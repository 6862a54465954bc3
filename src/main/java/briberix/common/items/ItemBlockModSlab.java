/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package briberix.common.items;

public class ItemBlockModSlab {}
