// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import org.bukkit.Bukkit;

public class CommandSender {
	private final String name;

	public CommandSender(String name) { this.name = name; }
	public String getName() { return name; }
	public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
	/**
	 * Only the console has any permission here, whereas Bukkit checks the sender's actual
	 * permissions.
	 */
	public boolean hasPermission(String permission) { return this == Bukkit.getConsoleSender(); }
}
