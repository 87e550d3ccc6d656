/*
 * Answers /kitstats by sending the calling player a four-line summary of their own kill and death
 * counts, read from the plugin config under Stats.<name>.
 */
package me.evroto.commands;

import me.evroto.kitcore;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class stats implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)){
			sender.sendMessage("You must be a player to do this!");
			return true;
		}

		if(args.length == 0){

				Player p = (Player) sender;
				// getInt gives 0 for a player with no stored entry, so such a player lands in the
				// first branch.
				int kills = kitcore.instance.getConfig().getInt("Stats." + p.getName() + ".kills");
				int deaths = kitcore.instance.getConfig().getInt("Stats." + p.getName() + ".deaths");
				// The first three branches cover the cases where either count is 0, the last one the
				// rest.
				if(kills == 0 && deaths == 0 ){
					// The header mixes raw § formatting codes with ChatColor constants.
					sender.sendMessage("§a" + "------- §2" + "Your Stats " + "§a" + "------");
					// The display name is shown here, while the stats key uses the plain player
					// name.
					sender.sendMessage(ChatColor.YELLOW + "Player :" + ChatColor.RED + p.getDisplayName());
					sender.sendMessage(ChatColor.AQUA + "Kills: " + ChatColor.RED + "0");
					sender.sendMessage(ChatColor.AQUA + "Deaths: " + ChatColor.RED +"0");
					return true;
				}
				if(kills != 0 && deaths == 0){
					sender.sendMessage("§a" + "------- §2" + "Your Stats " + "§a" + "------");
					sender.sendMessage(ChatColor.YELLOW + "Player :" + ChatColor.RED + p.getDisplayName());
					sender.sendMessage(ChatColor.AQUA + "Kills: " + ChatColor.RED + kills);
					sender.sendMessage(ChatColor.AQUA + "Deaths: " + ChatColor.RED + "0");
					return true;
				}
				if(kills == 0 && deaths != 0){
					sender.sendMessage("§a" + "------- §2" + "Your Stats " + "§a" + "------");
					sender.sendMessage(ChatColor.YELLOW + "Player :" + ChatColor.RED + p.getDisplayName());
					sender.sendMessage(ChatColor.AQUA + "Kills: " + ChatColor.RED + "0");
					sender.sendMessage(ChatColor.AQUA + "Deaths: " + ChatColor.RED + deaths);
					return true;
				}
				if(kills != 0 && deaths != 0){
					sender.sendMessage("§a" + "------- §2" + "Your Stats " + "§a" + "------");
					sender.sendMessage(ChatColor.YELLOW + "Player :" + ChatColor.RED + p.getDisplayName());
					sender.sendMessage(ChatColor.AQUA + "Kills: " + ChatColor.RED + kills);
					sender.sendMessage(ChatColor.AQUA + "Deaths: " + ChatColor.RED + deaths);
					return true;
				}
		}
		// Reached when arguments were given; false makes Bukkit send the plugin.yml usage.
		return false;
	}

	
	
}
