/*
 * Base for the plugin's commands: subclasses set name, aliases, usage and the expected argument
 * count in their constructor and implement execute, which the main class calls once the name or an
 * alias matches.
 */
package oq.eatanything.abstracts;

import java.util.Set;

import oq.eatanything.EatAnything;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class PluginCommand {
	public EatAnything pl;
			
	public String name;
	public Set<String> aliases;
	
	public String usage;
	
	public int correctArgs;
	
	public abstract void execute(CommandSender sender, Command cmd, String commandLabel, String[] args);
	
	public PluginCommand(EatAnything pl) {
		this.pl = pl;
	}
	
	public boolean isArgsNumberCorrect(int testedArgsNumb, CommandSender sender) {
		
		if(this.correctArgs == testedArgsNumb)
			return true;
		
		return false;
		
	}
	
	public void sendUsage(CommandSender target) {
		
		// Fills {usage} into the messages.yml usage text before formatting it.
		target.sendMessage(pl.utils.format(pl.msgConfig.getString("usage").replace("{usage}", usage)));
		
	}
	
	
	
}
