package me.evroto;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.Map;
import me.evroto.events.Kits;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.*;
import org.yaml.snakeyaml.Yaml;

/** The plugin's jobs, through kitcore enabled on the stand-in server. */
class KitcoreTest {

	static final Path CONFIG = Path.of("plugins/KitCore/config.yml");
	Server server;

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(CONFIG);
		server = new Server();
	}

	/** The value at a dotted path of config.yml as it is on disk. */
	static Object saved(String path) throws Exception {
		Object o = new Yaml().load(Files.readString(CONFIG));
		for (String k : path.split("\\.")) o = o == null ? null : ((Map<?, ?>) o).get(k);
		return o;
	}

	@Test
	void enableWritesConfigAndJoinGivesKit() throws Exception {
		assertEquals("{Killer} has killed {Death}", saved("message.global"));
		assertEquals("A player died", saved("message.unknown"));
		assertEquals("KitPvP", saved("score.name"));
		assertEquals("www.example.com", saved("score.web"));
		assertEquals(Map.of("kills", 1, "deaths", -1), saved("Stats.user"));
		Player a = server.join("alice");
		assertEquals("§aClick to Display menu", a.inventory.items[0].name);
		assertEquals("§aClick to Upgrade", a.inventory.items[1].name);
	}

	@Test
	void kitItemsOpenUpgradesMenu() throws Exception {
		Player a = server.join("alice");
		server.click("alice", 8);
		assertNull(a.open);
		server.click("alice", 1);
		assertNotNull(a.open);
		server.click("alice", 0);
		Inventory m = a.open;
		assertEquals("§aUpgrades", m.title);
		assertEquals(27, m.items.length);
		for (int i = 0; i < 27; i++) assertSame(i == 0 ? Kits.Strenght : i == 9 ? Kits.Speed : i == 18 ? Kits.Regen : Kits.lock, m.items[i]);
	}
}
