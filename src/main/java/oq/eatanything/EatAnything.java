/*
 * Main plugin class: enabling it registers the interaction listener, writes the default config,
 * makes sure messages.yml exists in the data folder and loads it into msgConfig, then registers
 * the reload command. Incoming commands are matched by lowercase name against the registered
 * PluginCommand list, and the listener and commands all reach shared config through this instance.
 */
package oq.eatanything;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

import oq.eatanything.abstracts.PluginCommand;
import oq.eatanything.commands.EatAnythingReload;
import oq.eatanything.managers.EventManager;
import oq.eatanything.managers.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class EatAnything extends JavaPlugin {
	
	public final String version = "1.1.0";
	
	
	/**
	 * Searched in insertion order by onCommand; the first entry whose name or alias matches
	 * handles the command.
	 */
	public ArrayList<PluginCommand> commandList = new ArrayList<PluginCommand>();
	public FileManager fileManager = new FileManager(this);
	public Utils utils = new Utils(this);
	
	/**
	 * Null until onEnable loads messages.yml; the reload command replaces it.
	 */
	public FileConfiguration msgConfig;
	
	@Override
	public void onEnable() {
		
		Bukkit.getPluginManager().registerEvents(new EventManager(this), this);
		
		saveDefaultConfig();
		getConfig().options().copyDefaults(true);
		
		
		
		try {
			fileManager.init("messages");
			this.msgConfig = fileManager.getData("messages");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		commandList.add(new EatAnythingReload(this));
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		String sentCmd = cmd.getName().toLowerCase();
		
		for(PluginCommand currentCmd : commandList) {
			if(sentCmd.equals(currentCmd.name) || currentCmd.aliases.contains(sentCmd)) {
				currentCmd.execute(sender, cmd, commandLabel, args);
				return true;
			}
		}
		
		
		return false;
		
	}
	
	
}
