/*
 * Drives the KitCore plugin end to end, without mocks of its own. Each test builds a new Server,
 * whose constructor reads plugin.yml and enables the plugin. The test then plays joins, kills,
 * right-clicks and typed commands, and checks the items, menus, sidebar lines, messages and
 * config.yml that result. config.yml is deleted before each start so saved stats never carry over
 * between tests. The saved helper reads the file back from disk to check what was actually
 * written.
 */
package me.evroto;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import me.evroto.events.Kits;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.*;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.*;
import org.yaml.snakeyaml.Yaml;

/** The plugin's features, through kitcore enabled on the stand-in server. */
class KitcoreTest {

	/**
	 * The data folder is plugins/ plus the name in plugin.yml, so that name must stay KitCore for
	 * these tests to read the right file.
	 */
	static final Path CONFIG = Path.of("plugins/KitCore/config.yml");
	Server server;

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(CONFIG);
		server = new Server();
	}

	/** The value at a dotted path of config.yml as it is on disk. */
	static Object saved(String path) throws Exception {
		// Walks the nested maps one dotted segment at a time; for example "Stats.bob.kills" reads
		// root, then Stats, then bob, then kills.
		Object o = new Yaml().load(Files.readString(CONFIG));
		// A missing key gives null, and null stays null for the remaining segments, so an absent
		// player yields null rather than an exception; a non-map value met midway would throw
		// ClassCastException.
		for (String k : path.split("\\.")) o = o == null ? null : ((Map<?, ?>) o).get(k);
		return o;
	}

	@Test
	void enableWritesConfigAndJoinGivesKit() throws Exception {
		assertEquals("{Killer} has killed {Death}", saved("message.global"));
		assertEquals("A player died", saved("message.unknown"));
		assertEquals("KitPvP", saved("score.name"));
		assertEquals("www.example.com", saved("score.web"));
		// These values are on disk before anyone joins, so enabling the plugin alone must save
		// them.
		assertEquals(Map.of("kills", 1, "deaths", -1), saved("Stats.user"));
		Player a = server.join("alice");
		// Join fills the empty inventory in order, so the menu book is in slot 0 and the upgrade
		// stick in slot 1.
		assertEquals("§aClick to Display menu", a.inventory.items[0].name);
		assertEquals("§aClick to Upgrade", a.inventory.items[1].name);
	}

	@Test
	void kitItemsOpenUpgradesMenu() throws Exception {
		Player a = server.join("alice");
		// Slot 8 is empty after join, so right-clicking with nothing held must open no menu.
		server.click("alice", 8);
		assertNull(a.open);
		server.click("alice", 1);
		assertNotNull(a.open);
		// Only the inventory open after this click is checked.
		server.click("alice", 0);
		Inventory m = a.open;
		assertEquals("§aUpgrades", m.title);
		assertEquals(27, m.items.length);
		// Slots 0, 9 and 18 start the three 9-wide rows, so the upgrades form a column; assertSame
		// demands the very Kits instances, and every other slot must be Kits.lock.
		for (int i = 0; i < 27; i++) assertSame(i == 0 ? Kits.Strenght : i == 9 ? Kits.Speed : i == 18 ? Kits.Regen : Kits.lock, m.items[i]);
	}

	@Test
	void sidebarAfterJoin() throws Exception {
		// Both counters show 0, and only the trailing §r keeps the kills entry apart from the
		// deaths entry, since sidebar entries are keyed by their text.
		assertEquals(List.of("§6 [ §cInfo§6] ", "§bPlayer name's", "§6alice", "§bServer:", "§6KitPvP", "§7------------", "§9Stats:",
				"§bDeaths", "§6>> 0", "§bKills", "§6>> 0§r", "", "§awww.example.com"), server.join("alice").scoreboard.sidebar());
	}

	@Test
	void pvpKillCountsAndSavesAndOtherDeathsDoNot() throws Exception {
		Player a = server.join("alice"), b = server.join("bob");
		// Level 3 makes the server offer 7 * 3 = 21 exp (capped at 100), which the plugin must
		// bring down to 0.
		a.level = 3;
		PlayerDeathEvent e = server.kill("alice", "bob");
		assertEquals("bob has killed alice", e.message);
		assertEquals(List.of(), e.drops);
		assertEquals(0, e.exp);
		// One kill leaves the killer with regeneration at level 1 and the victim at level 0.
		assertEquals(PotionEffectType.REGENERATION, b.effects.get(0).type());
		assertEquals(1, b.level);
		assertEquals(0, a.level);
		assertEquals(1, saved("Stats.bob.kills"));
		assertEquals(1, saved("Stats.alice.deaths"));
		// Index 10 is the kills line, as in sidebarAfterJoin, and it must already show the new
		// count.
		assertEquals("§6>> 1§r", b.scoreboard.sidebar().get(10));
		// A death with no killer gets the unknown message in red and must leave the stats alone:
		// bob gains no deaths entry and keeps 1 kill.
		assertEquals("§cA player died", server.kill("bob", null).message);
		assertNull(saved("Stats.bob.deaths"));
		assertEquals(1, saved("Stats.bob.kills"));
	}

	@Test
	void fifthKillInARowGivesAxeAndStar() throws Exception {
		Player b = server.join("bob");
		server.join("alice");
		// Four kills in a row are not enough; only the fifth must add the diamond axe and the
		// nether star.
		for (int i = 0; i < 4; i++) server.kill("alice", "bob");
		assertFalse(b.inventory.contains(Material.DIAMOND_AXE));
		server.kill("alice", "bob");
		assertTrue(b.inventory.contains(Material.DIAMOND_AXE) && b.inventory.contains(Material.NETHER_STAR));
	}

	@Test
	void axeLaunchesFireballOnlyWithStar() throws Exception {
		Player b = server.join("bob");
		// The axe is held in slot 2 with no nether star anywhere in the inventory.
		b.inventory.setItem(2, new ItemStack(Material.DIAMOND_AXE));
		server.click("bob", 2);
		assertEquals(List.of("§cYou need a Nether Start to launch a projectile"), b.messages);
		// With two stars in slot 3, clicking slot 0, which holds the kit book, must neither launch
		// nor use up the axe or stars.
		b.inventory.setItem(3, new ItemStack(Material.NETHER_STAR, 2));
		server.click("bob", 0);
		assertTrue(b.inventory.contains(Material.DIAMOND_AXE) && b.inventory.contains(Material.NETHER_STAR));
		assertTrue(b.launched.isEmpty());
		// Holding the axe with stars present launches one fireball with yield 6 that sets no fire,
		// and afterwards both the axe and the whole two-star stack are gone.
		server.click("bob", 2);
		Fireball f = b.launched.get(0);
		assertEquals(6, f.yield);
		assertFalse(f.incendiary);
		assertFalse(b.inventory.contains(Material.DIAMOND_AXE) || b.inventory.contains(Material.NETHER_STAR));
	}

	@Test
	void kitstatsForPlayersOnly() throws Exception {
		Player a = server.join("alice");
		server.join("bob");
		server.kill("alice", "bob");
		server.kill("bob", "alice");
		server.command(a, "/kitstats");
		// After the two kills each player has one kill and one death.
		assertEquals(List.of("§a------- §2Your Stats §a------", "§ePlayer :§calice", "§bKills: §c1", "§bDeaths: §c1"), a.messages);
		server.command(a, "/kitstats all");
		// With an argument the reply is "/kitstats", the fifth message after the four stat lines.
		assertEquals("/kitstats", a.messages.get(4));
		List<String> console = new ArrayList<>();
		// A lambda serves as a console sender, since CommandSender has only sendMessage;
		// non-players must be refused.
		server.command(console::add, "/kitstats");
		assertEquals(List.of("You must be a player to do this!"), console);
	}

	@Test
	void kitrestartForOperatorsOnly() throws Exception {
		Player b = server.join("bob");
		server.join("alice");
		server.kill("alice", "bob");
		server.kill("bob", "alice");
		server.command(b, "/kitrestart");
		// Without op the command is refused and the saved stats are untouched.
		assertEquals(List.of("§cYou must be a operator to do this"), b.messages);
		assertEquals(1, saved("Stats.bob.kills"));
		b.op = true;
		server.command(b, "/kitrestart");
		// As operator the command resets the saved kills and deaths to 0 rather than removing
		// them.
		assertEquals(0, saved("Stats.bob.kills"));
		assertEquals(0, saved("Stats.bob.deaths"));
	}
}
