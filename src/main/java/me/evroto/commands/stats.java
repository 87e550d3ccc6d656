package me.evroto.commands;

import me.evroto.kitcore;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /kitstats shows the sender's kills and deaths from config. Missing entries read as 0.
 */
public class stats implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)){
			sender.sendMessage("You must be a player to do this!");
			return true;
		}

		if(args.length == 0){

				Player p = (Player) sender;
				int kills = kitcore.instance.getConfig().getInt("Stats." + p.getName() + ".kills");
				int deaths = kitcore.instance.getConfig().getInt("Stats." + p.getName() + ".deaths");
				// The first three branches cover the cases where either count is 0. When both
				// counts are nonzero and either is negative, no branch matches and nothing prints.
				// For example, kills 3 with deaths -1.
				if(kills == 0 && deaths == 0 ){
					sender.sendMessage("§a" + "------- §2" + "Your Stats " + "§a" + "------");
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
				// This branch does not return true, so flow reaches return false and Bukkit also
				// prints the usage.
				if(kills >= 1 && deaths >= 1){
					sender.sendMessage("§a" + "------- §2" + "Your Stats " + "§a" + "------");
					sender.sendMessage(ChatColor.YELLOW + "Player :" + ChatColor.RED + p.getDisplayName());
					sender.sendMessage(ChatColor.AQUA + "Kills: " + ChatColor.RED + kills);
					sender.sendMessage(ChatColor.AQUA + "Deaths: " + ChatColor.RED + deaths);
				}
		}
		// Reached when arguments were given or after the last branch; false makes Bukkit send the
		// plugin.yml usage.
		return false;
	}

	
	
}
