// Stand-in for the Minecraft server: loads the plugin named in plugin.yml, enables it,
// and plays the console lines that main() reads as player actions.
package org.bukkit;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static Server instance;
	public final Map<String, Player> players = new LinkedHashMap<>();
	public final Path folder;
	private final PluginManager events = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();

	/**
	 * The plugin is enabled right away with onEnable alone; a real server calls onLoad first and
	 * onDisable at shutdown, which never happens here.
	 */
	@SuppressWarnings("unchecked")
	public Server() throws Exception {
		instance = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		folder = Files.createDirectories(Path.of("plugins", "" + yml.get("name")));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((n, c) -> commands.put(n, new Command(n, c.get("usage"))));
		((JavaPlugin) Class.forName("" + yml.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}
	public PluginManager getPluginManager() { return events; }
	public Command getPluginCommand(String name) { return commands.get(name); }
	Player player(String name) { return Objects.requireNonNull(players.get(name), name + " is not online"); }

	public Player join(String name) throws Exception {
		Player p = new Player(name);
		players.put(name, p);
		events.callEvent(new PlayerJoinEvent(p));
		return p;
	}
	/** The victim's items leave its inventory as drops, with the exp of its level. */
	public PlayerDeathEvent kill(String victim, String killer) throws Exception {
		Player p = player(victim);
		p.killer = killer == null ? null : player(killer);
		List<ItemStack> drops = new ArrayList<>();
		for (ItemStack s : p.inventory.items) if (s != null) drops.add(s);
		Arrays.fill(p.inventory.items, null);
		PlayerDeathEvent e = new PlayerDeathEvent(p, drops, Math.min(100, 7 * p.level));
		events.callEvent(e);
		System.out.println("death message: " + e.message + "\ndrops: " + drops + "\nexp: " + e.exp);
		return e;
	}
	public void respawn(String name) throws Exception { events.callEvent(new PlayerRespawnEvent(player(name))); }
	/** The player holds hotbar slot SLOT and right-clicks the air. */
	public void click(String name, int slot) throws Exception {
		Player p = player(name);
		int before = p.launched.size();
		p.held = slot;
		events.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
		for (Fireball f : p.launched.subList(before, p.launched.size())) System.out.println(name + " launched a fireball: yield " + f.yield + ", incendiary " + f.incendiary);
	}
	/** A typed line such as "/kitstats", from a player or the console. */
	public void command(CommandSender sender, String line) {
		String[] w = line.substring(1).split(" +");
		Command c = commands.get(w[0]);
		if (c == null) sender.sendMessage("Unknown command");
		else c.execute(sender, Arrays.copyOfRange(w, 1, w.length));
	}

	public static void main(String[] args) throws Exception {
		Server s = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String l; (l = in.readLine()) != null && !(l = l.trim()).equals("stop");) {
			String[] w = l.split(" +");
			try {
				switch (w[0]) {
					case "join" -> s.join(w[1]);
					case "op" -> s.player(w[1]).op = true;
					case "kill" -> s.kill(w[1], w.length > 2 ? w[2] : null);
					case "respawn" -> s.respawn(w[1]);
					case "click" -> s.click(w[1], Integer.parseInt(w[2]));
					case "show" -> {
						Player p = s.player(w[1]);
						System.out.println(p.name + ": level " + p.level + ", effects " + p.effects + "\n" + p.inventory + "\nopen: " + p.open);
						System.out.println("sidebar: " + String.join("\n  ", p.scoreboard == null ? List.of() : p.scoreboard.sidebar()));
					}
					default -> {
						if (l.startsWith("/")) s.command(m -> System.out.println("[console] " + m), l);
						else if (w.length > 1 && w[1].startsWith("/")) s.command(s.player(w[0]), l.substring(l.indexOf('/')));
						else System.out.println("unknown line: " + l);
					}
				}
			} catch (Exception x) {
				System.out.println("error: " + (x.getCause() == null ? x : x.getCause()));
			}
		}
	}
}
