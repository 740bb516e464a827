// Stand-in for Bukkit's Bukkit and for the server.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
	private static PluginManager pluginManager;
	private static List<World> worlds;
	private static CommandSender console;
	private static JavaPlugin plugin;
	private static FileConfiguration commands;

	public static void start() {
		pluginManager = new PluginManager();
		worlds = Collections.singletonList(new World());
		console = new CommandSender("CONSOLE");
	}

	public static JavaPlugin loadPlugin(File pluginsFolder) throws ReflectiveOperationException {
		FileConfiguration yml = new FileConfiguration(Bukkit.class.getResourceAsStream("/plugin.yml"));
		commands = yml.getConfigurationSection("commands");
		plugin = (JavaPlugin) Class.forName(yml.getString("main")).newInstance();
		plugin.init(new File(pluginsFolder, yml.getString("name")));
		plugin.onEnable();
		return plugin;
	}

	public static PluginManager getPluginManager() { return pluginManager; }
	public static List<World> getWorlds() { return worlds; }
	public static CommandSender getConsoleSender() { return console; }

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		String label = words[0].toLowerCase();
		for (String name : commands.getKeys(false))
			if (name.equals(label) || commands.getStringList(name + ".aliases").contains(label))
				return plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
		// Unmatched commands are only printed and return true here, whereas Bukkit runs the
		// matching server command.
		System.out.println(sender.getName() + " issued server command: /" + commandLine);
		return true;
	}
}
