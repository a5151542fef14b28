package org.bukkit;

import java.util.regex.Pattern;

/**
 * Stand-in for the Bukkit chat colours: each gives the section sign and its code.
 */
public enum ChatColor {
	GREEN('a'), YELLOW('e'), RED('c'), GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + this.code;
	}

	/**
	 * Turns the given char into the section sign where a colour or format code follows it.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00A7");
	}
}
