/*
 * Stand-in of the Bukkit API's chat colours: each prints as its colour code.
 */
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), DARK_PURPLE('5'), GREEN('a'), RED('c'), LIGHT_PURPLE('d'), BOLD('l'),
	STRIKETHROUGH('m');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
