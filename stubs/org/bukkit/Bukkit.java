// Stand-in for the Bukkit API: the static calls the plugin makes.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	public static Collection<Player> getOnlinePlayers() { return Server.instance.players.values(); }
	public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
	/**
	 * The holder is ignored here, unlike Bukkit.
	 */
	public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }
}
