/*
 * Plugin entry point. On enable it registers the Death, Join, Score and Special listeners and
 * itself, binds /kitstats and /kitrestart to their executors, stores itself as kitcore.instance
 * and prepares the config file. The static instance is how stats, restart, Score and Death reach
 * the shared config and saveConfig(). The class also listens for right clicks itself to open the
 * Upgrades menu.
 */
package me.evroto;

import me.evroto.commands.restart;
import me.evroto.commands.stats;
import me.evroto.events.Death;
import me.evroto.events.Join;
import me.evroto.events.Kits;
import me.evroto.events.Special;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class kitcore extends JavaPlugin implements Listener{

	public static kitcore instance; 
	
	@Override
	public void onEnable() {
		System.out.println("---------------------");
		System.out.println("SUPER KIT PVP ENABLED");
		System.out.println("-----CREATED BY------");
		System.out.println("-----EXAMPLEDEV------");
		// Listeners get getConfig() at registration time. Their handlers use kitcore.instance only
		// when events fire, which happens after onEnable has set it.
		getServer().getPluginManager().registerEvents(new Death(getConfig()), this);
		getServer().getPluginManager().registerEvents(new Join(getConfig()), this);
		getServer().getPluginManager().registerEvents(new Score(getConfig()), this);
		getServer().getPluginManager().registerEvents(this, this);
		getServer().getPluginManager().registerEvents(new Special(), this);
		getServer().getPluginCommand("kitstats").setExecutor(new stats());
		getServer().getPluginCommand("kitrestart").setExecutor(new restart());
		instance = this;
		loadConfig();
		saveDefaultConfig();
	}		

	/**
	 * With copyDefaults on, the Stats.user entries are added to the config's values when missing,
	 * and saveConfig writes them out.
	 */
	public void loadConfig() {
		
		FileConfiguration confg = getConfig();
		
		confg.options().copyDefaults(true);
		
		confg.addDefault("Stats.user.kills", 1);
		confg.addDefault("Stats.user.deaths", -1);
		saveConfig();
		
	}

	/**
	 * A right click with the kit book or the kit stick opens the Upgrades menu.
	 */
	@EventHandler
	public void menu(PlayerInteractEvent e){
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
			// Only the material is checked, so any book or stick opens the menu, not just the
			// named kit items. getLista builds a new inventory for each click.
			Material m = e.getPlayer().getItemInHand().getType();
			if(m == Material.BOOK || m == Material.STICK){
				e.getPlayer().openInventory(Kits.getinstance().getLista());
			}
		}
	}
}
