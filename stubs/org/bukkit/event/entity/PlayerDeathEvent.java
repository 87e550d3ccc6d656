// Stand-in for the Bukkit API: a player's death, with the drops and exp it leaves.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerDeathEvent {
	public final Player player;
	public final List<ItemStack> drops;
	public int exp;
	public String message;
	public PlayerDeathEvent(Player p, List<ItemStack> drops, int exp) { player = p; this.drops = drops; this.exp = exp; message = p.name + " died"; }
	public Player getEntity() { return player; }
	public List<ItemStack> getDrops() { return drops; }
	public void setDroppedExp(int exp) { this.exp = exp; }
	public void setDeathMessage(String message) { this.message = message; }
}
