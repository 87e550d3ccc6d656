// Stand-in for the Bukkit API: a stack's display name.
package org.bukkit.inventory.meta;

public class ItemMeta {
	public String name;
	public void setDisplayName(String name) { this.name = name; }
}
