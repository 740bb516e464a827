// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;
	private FileConfiguration defaults;

	public FileConfiguration(InputStream in) { this(in == null ? null : new Yaml().<Map<String, Object>>load(in)); }
	private FileConfiguration(Map<String, Object> values) { this.values = values == null ? new LinkedHashMap<>() : values; }
	public void setDefaults(FileConfiguration defaults) { this.defaults = defaults; }
	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean copy) {
		if (copy && defaults != null)
			defaults.values.forEach(values::putIfAbsent);
	}

	private Object get(String path) {
		Object value = values;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public int getInt(String path) { return (int) getDouble(path); }

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public List<String> getStringList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<String>) value : new ArrayList<>();
	}

	public FileConfiguration getConfigurationSection(String path) {
		Object value = get(path);
		// A section returned here loses the defaults, whereas a Bukkit section still falls back to
		// the default at its full path.
		return value instanceof Map ? new FileConfiguration((Map<String, Object>) value) : null;
	}

	/**
	 * The deep flag is ignored here, whereas in Bukkit true also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return values.keySet(); }

	public void save(File file) throws IOException {
		try (Writer writer = Files.newBufferedWriter(file.toPath())) {
			new Yaml().dump(values, writer);
		}
	}
}
