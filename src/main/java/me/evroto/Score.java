/*
 * Shows each player a sidebar with their name, the server name, their death and kill counts and a
 * web line, rebuilt from scratch on every join, respawn and death. The counts come from the plugin
 * config reached through kitcore.instance under Stats.<name>. The server name and web text come
 * from the config passed to the constructor. Each of the three event handlers walks all online
 * players and calls updateSB for each of them, and again for the player in the event.
 */
package me.evroto;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class Score implements Listener {

	public FileConfiguration config;
	
	public Score(FileConfiguration config){
		this.config = config;
	}
	
	/**
	 * Builds a new scoreboard on every call and assigns it to the player, so there is no old
	 * objective to clear and no objective name to clash with. The sidebar lists entries from
	 * highest score to lowest, so the scores 15 down to 4 only fix the line order. Missing stats
	 * read as 0. A player with 3 kills and 2 deaths sees Deaths, >> 2, Kills, >> 3.
	 */
	void updateSB(Player p){

		final int k = kitcore.instance.getConfig().getInt("Stats." + p.getName() + ".kills");
		final int d = kitcore.instance.getConfig().getInt("Stats." + p.getName() + ".deaths");

		Scoreboard scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
		p.setScoreboard(scoreboard);
		Objective objective = scoreboard.registerNewObjective("example", "dummy");
		objective.setDisplayName(ChatColor.GOLD + " [ " + ChatColor.RED + "Info" + ChatColor.GOLD + "] ");
		objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		objective.getScore(ChatColor.AQUA + "Player name's").setScore(15);
		objective.getScore(ChatColor.GOLD + p.getName()).setScore(14);
		objective.getScore(ChatColor.AQUA + "Server:").setScore(13);
		objective.getScore(ChatColor.GOLD + config.getString("score.name")).setScore(12);
		objective.getScore(ChatColor.GRAY + "------------").setScore(11);
		objective.getScore(ChatColor.BLUE + "Stats:").setScore(10);
		objective.getScore(ChatColor.AQUA + "Deaths").setScore(9);
		// Sidebar entries are keyed by their text, so the kills value ends in a reset code to keep
		// it apart from an equal deaths value.
		objective.getScore(ChatColor.GOLD  + ">> " + d).setScore(8);
		objective.getScore(ChatColor.AQUA + "Kills").setScore(7);
		objective.getScore(ChatColor.GOLD + ">> " + k + ChatColor.RESET).setScore(6);
		// The empty-text entry shows as a blank spacer line.
		objective.getScore("").setScore(5);
		objective.getScore(ChatColor.GREEN + config.getString("score.web")).setScore(4);
	}
	@EventHandler
	public void join(PlayerJoinEvent e){

		Player p = e.getPlayer();

		// The event's player gets a fresh board once per online player, on top of their own turn
		// in the loop.
		for(Player all : Bukkit.getOnlinePlayers()){
			updateSB(all);
			updateSB(p);
		}
	}

	@EventHandler
	public void respawn(PlayerRespawnEvent e){
		Player p = e.getPlayer();
		for(Player all : Bukkit.getOnlinePlayers()){
			updateSB(all);
			updateSB(p);
		}


	}
	@EventHandler
	public void death(PlayerDeathEvent e){
		Player p = e.getEntity();
		for(Player all : Bukkit.getOnlinePlayers()){
			updateSB(all);
			updateSB(p);
		}
	}
}
