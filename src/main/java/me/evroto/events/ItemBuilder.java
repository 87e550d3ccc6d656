/*
 * Renames the wrapped stack: setName reads its ItemMeta, sets the display name, writes the meta
 * back and returns the builder so calls chain, and getItem returns that same stack.
 */
package me.evroto.events;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Names a stack through its ItemMeta and gives the same stack back.
 */
public class ItemBuilder {

	private final ItemStack item;

	public ItemBuilder(ItemStack item){
		this.item = item;
	}

	public ItemBuilder setName(String name){
		ItemMeta m = item.getItemMeta();
		m.setDisplayName(name);
		item.setItemMeta(m);
		return this;
	}

	public ItemStack getItem(){
		return item;
	}
}
