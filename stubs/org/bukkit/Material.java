// Stand-in for the Bukkit API: the materials the plugin names.
package org.bukkit;

public enum Material { AIR, BOOK, STICK, STAINED_GLASS, IRON_SWORD, SUGAR, REDSTONE, DIAMOND_AXE, NETHER_STAR }
