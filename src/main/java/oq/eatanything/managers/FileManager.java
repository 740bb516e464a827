/*
 * Resolves named YAML files in the plugin's data folder: init copies the bundled resource of the
 * same name when the file is missing, getData parses the file into a new configuration, and
 * saveData writes one back, logging rather than throwing on I/O failure.
 */
package oq.eatanything.managers;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;

import oq.eatanything.EatAnything;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	public EatAnything pl;

	public FileManager(EatAnything pl) {

		this.pl = pl;
	}

	public FileConfiguration getData(String path) throws UnsupportedEncodingException {

		File tmp = new File(pl.getDataFolder(), path + ".yml");

		return YamlConfiguration.loadConfiguration(tmp);
	}

	public void saveData(String path, FileConfiguration newData) {

		try {
			newData.save(new File(pl.getDataFolder(), path + ".yml"));
		} catch (IOException ex) {
			pl.getLogger().log(Level.SEVERE, "Could not save config to the yml: " + path, ex);
		}

	}

	public void init(String path) throws UnsupportedEncodingException {

		File tmp = new File(pl.getDataFolder(), path + ".yml");

		if (!tmp.exists()) {
			// Call init before getData so a first run reads the bundled defaults.
			pl.saveResource(path + ".yml", false);
		}

	}

}
