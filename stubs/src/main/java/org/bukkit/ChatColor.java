// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	DARK_RED, GREEN, RED, YELLOW;
	public String toString() {
		return "\u00a7" + "4ace".charAt(ordinal());
	}
	/**
	 * Unlike Bukkit, which lowercases the code letter after §, this keeps its case.
	 */
	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll(java.util.regex.Pattern.quote("" + alt) + "(?=[0-9a-fA-Fk-oK-OrR])", "\u00a7");
	}
}
