// Stand-in for the Bukkit API: colours as section-sign codes.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), GRAY('7'), GOLD('6'), AQUA('b'), RED('c'), GREEN('a'), YELLOW('e'), RESET('r');
	private final char code;
	ChatColor(char code) { this.code = code; }
	@Override public String toString() { return "\u00a7" + code; }
}
