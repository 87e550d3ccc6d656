// Stand-in for the Bukkit API: type, amount, data value and display name.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	public final Material type;
	public final short data;
	public int amount;
	public String name;
	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }
	public ItemStack(Material type, int amount, short data) { this.type = type; this.amount = amount; this.data = data; }
	public Material getType() { return type; }
	/**
	 * Gives meta even for AIR, where Bukkit gives null.
	 */
	public ItemMeta getItemMeta() { ItemMeta m = new ItemMeta(); m.name = name; return m; }
	public void setItemMeta(ItemMeta m) { name = m.name; }
	@Override public String toString() { return type + (data == 0 ? "" : ":" + data) + " x" + amount + (name == null ? "" : " " + name); }
}
