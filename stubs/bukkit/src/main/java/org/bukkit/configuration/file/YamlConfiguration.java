// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.*;

public class YamlConfiguration {
	public static FileConfiguration loadConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			// Bad YAML throws here, whereas Bukkit logs it and returns an empty configuration.
			return new FileConfiguration(in);
		} catch (IOException e) {
			return new FileConfiguration(null);
		}
	}
}
