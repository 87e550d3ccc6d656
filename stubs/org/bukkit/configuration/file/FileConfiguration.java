// Stand-in for the Bukkit API: YAML read and written by dotted paths, over defaults.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(InputStream bundled, String saved) {
		flatten("", new Yaml().load(bundled), defaults);
		flatten("", new Yaml().load(saved), values);
	}
	private static void flatten(String path, Object o, Map<String, Object> to) {
		if (o instanceof Map<?, ?> m) m.forEach((k, v) -> flatten(path.isEmpty() ? "" + k : path + "." + k, v, to));
		else if (o != null) to.put(path, o);
	}
	private Object get(String path) { return values.containsKey(path) ? values.get(path) : defaults.get(path); }
	public int getInt(String path) { return get(path) instanceof Number n ? n.intValue() : 0; }
	public String getString(String path) { Object v = get(path); return v == null ? null : "" + v; }
	/**
	 * A null is stored here and hides the default; Bukkit's set with null removes the key.
	 */
	public void set(String path, Object v) { values.put(path, v); }
	public void addDefault(String path, Object v) { defaults.put(path, v); }
	public FileConfiguration options() { return this; }
	public void copyDefaults(boolean b) { copyDefaults = b; }

	/** The values as nested YAML, the defaults too once copyDefaults is set. */
	@SuppressWarnings("unchecked")
	public String dump() {
		Map<String, Object> all = new LinkedHashMap<>(copyDefaults ? defaults : Map.of()), root = new LinkedHashMap<>();
		all.putAll(values);
		all.forEach((path, v) -> {
			Map<String, Object> m = root;
			String[] k = path.split("\\.");
			for (int i = 0; i < k.length - 1; i++) m = (Map<String, Object>) m.computeIfAbsent(k[i], x -> new LinkedHashMap<>());
			m.put(k[k.length - 1], v);
		});
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(o).dump(root);
	}
}
