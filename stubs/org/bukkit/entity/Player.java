// Stand-in for the Bukkit API: an online player; what it is sent is printed as [NAME] text and kept.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
	public final String name;
	public final Inventory inventory = new Inventory(36, "inventory");
	public final List<PotionEffect> effects = new ArrayList<>();
	public final List<String> messages = new ArrayList<>();
	public final List<Fireball> launched = new ArrayList<>();
	public boolean op;
	public int level, held;
	public Player killer;
	public Scoreboard scoreboard;
	public Inventory open;
	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public boolean isOp() { return op; }
	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; }
	public Player getKiller() { return killer; }
	public void addPotionEffect(PotionEffect e) { effects.removeIf(o -> o.type() == e.type()); effects.add(e); }
	public List<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects); }
	public void removePotionEffect(PotionEffectType t) { effects.removeIf(o -> o.type() == t); }
	public void setScoreboard(Scoreboard s) { scoreboard = s; }
	public Inventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { ItemStack s = inventory.items[held]; return s == null ? new ItemStack(Material.AIR) : s; }
	/**
	 * Does nothing here, while Bukkit resends the inventory to the client.
	 */
	public void updateInventory() {}
	public void openInventory(Inventory i) { open = i; }
	/**
	 * Always makes a Fireball whatever the type, so asking for another type throws here, unlike
	 * Bukkit.
	 */
	public <T> T launchProjectile(Class<T> type) { Fireball f = new Fireball(); launched.add(f); return type.cast(f); }
	public void sendMessage(String m) { messages.add(m); System.out.println("[" + name + "] " + m); }
}
