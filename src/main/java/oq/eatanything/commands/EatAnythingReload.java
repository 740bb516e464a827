/*
 * Admin reload command: with no arguments and the eatanything.admin permission, it reloads
 * config.yml, recreates messages.yml from the bundled copy if it was deleted, loads it into the
 * plugin's shared msgConfig, and confirms to the sender.
 */
package oq.eatanything.commands;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashSet;

import oq.eatanything.EatAnything;
import oq.eatanything.abstracts.PluginCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class EatAnythingReload extends PluginCommand {

	public EatAnythingReload(EatAnything pl) {
		super(pl);

		this.name = "eatanythingreload";
		
		this.usage = "/"+this.name;
		
		this.correctArgs = 0;
		
		String[] aliasInit = {"earl", "eatanythingrl", "eareload"};
		// Stored lowercase to match the lowercased name that onCommand looks up.
		this.aliases = new HashSet<>(Arrays.asList(aliasInit));
	}

	@Override
	public void execute(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		// Any argument at all sends the usage line instead of reloading.
		if(!isArgsNumberCorrect(args.length, sender)) {
			sendUsage(sender); return;
		}
		
		if(!sender.hasPermission("eatanything.admin")) {
			sender.sendMessage(pl.utils.format(pl.msgConfig.getString("nopermissions"))); return;
		}
		
		pl.reloadConfig();
		try {
			pl.fileManager.init("messages");
			pl.msgConfig = pl.fileManager.getData("messages");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		sender.sendMessage(pl.utils.format("Plugin has been reloaded!"));
	}

}
