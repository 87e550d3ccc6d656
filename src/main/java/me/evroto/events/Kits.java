/*
 * Builds the items and the 27-slot Upgrades menu: a named book, a named stick, and a grid of three
 * upgrade icons each followed by locked panes. The shared static instance comes from the private
 * no-argument constructor, so its config field stays null. The public constructor is the only way
 * to set that field. Each get method builds a fresh item or inventory on every call by delegating
 * to its matching builder method.
 */
package me.evroto.events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Kits {

	public FileConfiguration config;

	//lock y unclock items...
			
	public static final ItemStack lock = new ItemBuilder(new ItemStack(Material.STAINED_GLASS, 1 , (short)14)).setName(ChatColor.RED + "Locked").getItem(); 
	public static final ItemStack unlock = new ItemBuilder(new ItemStack(Material.STAINED_GLASS, 1 , (short)13)).setName(ChatColor.GREEN + "Unlocked").getItem();

	//upgrades items
	
	public final static ItemStack Strenght = new ItemBuilder(new ItemStack(Material.IRON_SWORD)).setName(ChatColor.AQUA + "Strenght").getItem();
	public final static ItemStack Speed = new ItemBuilder(new ItemStack(Material.SUGAR)).setName(ChatColor.AQUA + "Speed").getItem();
	public final static ItemStack Regen = new ItemBuilder(new ItemStack(Material.REDSTONE)).setName(ChatColor.AQUA + "Regeneration").getItem();
	
	public Kits(FileConfiguration config){
		this.config = config;
	}
	
	private Kits(){}
	
	/**
	 * Backs getinstance(). kitcore's menu handler opens the Upgrades menu through it.
	 */
	static Kits instance = new Kits();
	
	public static Kits getinstance(){
		return instance;
	}

	/**
	 * Only the display name is set, so this book still matches a plain BOOK by material, and
	 * material is all that kitcore's menu handler checks.
	 */
	public ItemStack Libro(){
		
		ItemStack libro = new ItemStack(Material.BOOK, 1);
		ItemMeta m3 = libro.getItemMeta();
		m3.setDisplayName(ChatColor.GREEN + "Click to Display menu");
		libro.setItemMeta(m3);
		
		
		return libro;
	}
	public ItemStack getlibro(){
		
		return Libro();
	}
	
	public ItemStack upgrade(){
	
		ItemStack up = new ItemStack(Material.STICK);
		ItemMeta u = up.getItemMeta();
		u.setDisplayName(ChatColor.GREEN + "Click to Upgrade");
		up.setItemMeta(u);
		
	return up;
		
	}
	public ItemStack getUp(){
		
		return upgrade();
	}
	
	public Inventory lista(){
		
		// 27 slots make three rows of nine, and the rows start at slots 0, 9 and 18.
		Inventory mejor = Bukkit.createInventory(null, 27 , ChatColor.GREEN + "Upgrades");
		// Each loop fills columns 1 to 8 of one row with the locked pane, leaving the row's first
		// slot free for an upgrade icon.
		for(int i = 1; i < 9; i++){
			mejor.setItem(i, lock);
		}
		for(int i = 10; i < 18; i++ ){
			mejor.setItem(i, lock);
		}
		for(int i = 19; i < 27; i++ ){
			mejor.setItem(i, lock);
		}
		// The upgrade icons fill the first column: Strenght in row one, Speed in row two and Regen
		// in row three.
		mejor.setItem(0, Strenght );
		mejor.setItem(9, Speed);
		mejor.setItem(18, Regen );
		
	return mejor;
}
	
	public Inventory getLista(){
	
		return lista();
	}
}
