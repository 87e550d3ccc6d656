/*
 * Handles a player death. If there is no player killer, only a configured death message is set. A
 * player kill clears the victim's drops and effects, buffs the killer and counts the kill. Stats
 * are read and written on the config passed to the constructor and saved to disk through
 * kitcore.instance.saveConfig(). The killer's experience level rises by one per kill and the
 * victim's drops to 0, which is the level that Special checks for its reward.
 */
package me.evroto.events;

import me.evroto.kitcore;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Death implements Listener {

	public FileConfiguration config;

	public Death(FileConfiguration config){
		this.config = config;
	}

	@EventHandler
	public void death(PlayerDeathEvent e){

		Player p = e.getEntity();
		Player k = p.getKiller();

		// instanceof is also false for null, so a death with no player killer ends here without
		// touching stats, drops or levels.
		if(!(k instanceof Player)){
			e.setDeathMessage(ChatColor.RED + config.getString("message.unknown"));
			return;
		}

		// Both counts are read before they are raised, so a missing entry starts at 0 and becomes
		// 1.
		final int kills = config.getInt("Stats." + k.getName() + ".kills");//agarrar datos
		final int deaths = config.getInt("Stats." + p.getName() + ".deaths");

		e.setDroppedExp(0);
		e.getDrops().clear();
		e.setDeathMessage(null);
		// The {Killer} and {Death} placeholders in message.global are replaced by the two player
		// names.
		e.setDeathMessage(config.getString("message.global").replace("{Killer}", k.getName()).replace("{Death}", p.getName()));
		// Regeneration lasts 100 ticks, which is five seconds at the normal 20 ticks per second,
		// at amplifier 1.
		k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));
		for(PotionEffect effect : p.getActivePotionEffects()) p.removePotionEffect(effect.getType());
		k.setLevel(k.getLevel() + 1);
		p.setLevel(0);
		// For a killer with 4 kills and a victim with 2 deaths, the saved values become 5 kills
		// and 3 deaths.
		config.set("Stats." + p.getName() + ".deaths", deaths + 1);
		config.set("Stats." + k.getName() + ".kills", kills + 1);
		kitcore.instance.saveConfig();
	}
}
