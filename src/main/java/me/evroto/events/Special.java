/*
 * Gives a killer a diamond axe and a nether star when their experience level is exactly 5 at the
 * time of the kill. A right click with a diamond axe then spends those items on a fireball. The
 * level comes from Death's handler, which adds one level per kill and resets the victim's level to
 * 0.
 */
package me.evroto.events;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Special implements Listener {

	@EventHandler
	public void onkill(PlayerDeathEvent e){
		Player k = e.getEntity().getKiller();
		// A null killer covers deaths not caused by a player. The check is for equality, so the
		// reward is tied to level 5 alone, not to 5 or more.
		if (k != null && k.getLevel() == 5 ){
			k.getInventory().addItem(new ItemStack(Material.DIAMOND_AXE, 1 ));
			k.getInventory().addItem(new ItemStack(Material.NETHER_STAR, 1 ));
			k.updateInventory();
		}	
	}
	
	
	@EventHandler
	public void especial(PlayerInteractEvent e){

		Player p = e.getPlayer();
		// Both air and block right clicks count. Left clicks and physical actions are ignored.
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){

			if(p.getItemInHand().getType() == Material.DIAMOND_AXE){
				// contains searches the whole inventory, so the star may sit in any slot.
				if(!p.getInventory().contains(Material.NETHER_STAR)){

					p.sendMessage(ChatColor.RED + "You need a Nether Start to launch a projectile");

				} else {

					// setIsIncendiary(false) keeps the blast from starting fires, and the yield of
					// 6 sets its explosion power.
					final Fireball fireball = p.launchProjectile(Fireball.class);
					fireball.setIsIncendiary(false);
					fireball.setYield(6);
					// The launch uses up every diamond axe and nether star.
					p.getInventory().remove(Material.DIAMOND_AXE);
					p.getInventory().remove(Material.NETHER_STAR);
					p.updateInventory();
				}
			}

		} 
	}
}
