/*
 * Item hooks whose empty bodies make each call do nothing.
 */
package allarex.items;

public class SEMMagieItems {
	public static void setup(){
	}
	
	public static void registerTextures(){
	}
}
