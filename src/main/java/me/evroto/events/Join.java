/*
 * Gives each joining player the stacks that the Kits singleton returns from getlibro and getUp,
 * then resends the inventory. They are added in that order, so an empty inventory gets them in
 * slots 0 and 1.
 */
package me.evroto.events;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Gives every joining player the kit items: the menu book and the upgrade stick.
 */
public class Join implements Listener {

	public FileConfiguration config;

	public Join(FileConfiguration config){
		this.config = config;
	}

	@EventHandler
	public void join(PlayerJoinEvent e){
		Player p = e.getPlayer();
		p.getInventory().addItem(Kits.getinstance().getlibro(), Kits.getinstance().getUp());
		p.updateInventory();
	}
}
