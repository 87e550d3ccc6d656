/*
 * Handles /kitrestart for player senders, letting operators clear their own stats and turning away
 * everyone else.
 */
package me.evroto.commands;

import me.evroto.kitcore;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /kitrestart sets the sender's own kills and deaths to 0 and saves the file.
 */
public class restart implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Console and other non-player senders have no stats entry, so they stop here.
		if (!(sender instanceof Player)){
			sender.sendMessage("You must be a player to do this!");
			return true;
		}
		Player p = (Player) sender;
		// Only an operator with no arguments gets the reset. An operator who passes any argument
		// falls through to return false.
		if(args.length == 0 && p.isOp()){
			
			kitcore.instance.getConfig().set("Stats." + p.getName() + ".kills", 0);
			kitcore.instance.getConfig().set("Stats." + p.getName() + ".deaths", 0);
			kitcore.instance.saveConfig();
			sender.sendMessage(ChatColor.GREEN + "You stats has been restart");
			return true;
		}
		// A non-operator with zero or one argument gets the refusal. With two or more arguments
		// the method returns false, as it does for an operator with arguments, so Bukkit shows the
		// command's usage.
		if(args.length <= 1 && !p.isOp()){
			p.sendMessage(ChatColor.RED + "You must be a operator to do this");
			return true;
		}
		
		return false;
	}

}
