// Stand-in for the Bukkit API: a titled row of slots.
package org.bukkit.inventory;

import java.util.Objects;
import org.bukkit.Material;

public class Inventory {
	public final String title;
	public final ItemStack[] items;
	public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	/** Each stack joins a like one (same type, data and name), or else takes the first empty slot. */
	public void addItem(ItemStack... add) {
		// Stacks here grow without a size cap and one finding no room is lost; Bukkit caps stacks
		// and returns leftovers.
		next: for (ItemStack s : add) {
			for (ItemStack t : items) if (t != null && t.type == s.type && t.data == s.data && Objects.equals(t.name, s.name)) { t.amount += s.amount; continue next; }
			for (int i = 0; i < items.length; i++) if (items[i] == null) { items[i] = s; continue next; }
		}
	}
	public boolean contains(Material m) {
		for (ItemStack t : items) if (t != null && t.type == m) return true;
		return false;
	}
	public void remove(Material m) { for (int i = 0; i < items.length; i++) if (items[i] != null && items[i].type == m) items[i] = null; }
	@Override public String toString() {
		String s = title;
		for (int i = 0; i < items.length; i++) if (items[i] != null) s += "\n  " + i + ": " + items[i];
		return s;
	}
}
