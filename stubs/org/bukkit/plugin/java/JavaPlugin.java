// Stand-in for the Bukkit API: a plugin with its data folder plugins/<name>/ and config.yml there.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private final Server server = Server.instance;
	private final Path file = server.folder.resolve("config.yml");
	private FileConfiguration config;
	public abstract void onEnable();
	public Server getServer() { return server; }
	private InputStream bundled() { return getClass().getResourceAsStream("/config.yml"); }
	public FileConfiguration getConfig() {
		try {
			if (config == null) config = new FileConfiguration(bundled(), Files.exists(file) ? Files.readString(file) : "");
			return config;
		} catch (IOException x) { throw new UncheckedIOException(x); }
	}
	public void saveConfig() {
		try { Files.writeString(file, getConfig().dump()); } catch (IOException x) { throw new UncheckedIOException(x); }
	}
	public void saveDefaultConfig() {
		// Unlike Bukkit, which creates the data folder first, this copy throws
		// UncheckedIOException when that folder is missing.
		try { if (Files.notExists(file)) Files.copy(bundled(), file); } catch (IOException x) { throw new UncheckedIOException(x); }
	}
}
