/*
 * Wraps a chat message in the messages.yml template, or drops its first two characters when it
 * starts with the negate prefix, then translates & colour codes.
 */
package oq.eatanything;

import net.md_5.bungee.api.ChatColor;

public class Utils {
	
	EatAnything pl;
	
	public Utils(EatAnything pl) {
		this.pl = pl;
	}
	
	public String format(String message) {
		
		
		if(message.startsWith(pl.getConfig().getString("negateformat")))
			message = message.substring(2);
		else
			message = pl.msgConfig.getString("messageformat").replace("{message}", message);
		
		return ChatColor.translateAlternateColorCodes('&', message);
		
	}
	
	
}
