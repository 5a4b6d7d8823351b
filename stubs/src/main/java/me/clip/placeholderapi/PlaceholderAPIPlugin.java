// Stand-in for PlaceholderAPI's plugin class: its words for true and false.
package me.clip.placeholderapi;

public class PlaceholderAPIPlugin {

	/**
	 * Fixed words here; PlaceholderAPI reads them from its config.
	 */
	public static String booleanTrue() {
		return "true";
	}

	public static String booleanFalse() {
		return "false";
	}
}
