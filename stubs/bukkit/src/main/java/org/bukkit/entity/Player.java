// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends CommandSender {
	private final PlayerInventory inventory = new PlayerInventory();
	private double health = 20;
	private int foodLevel = 20;

	public Player(String name) { super(name); }
	public World getWorld() { return Bukkit.getWorlds().get(0); }
	public Location getLocation() { return new Location(0, 64, 0); }
	public Location getEyeLocation() { return getLocation().add(new Vector(0, 1.62, 0)); }
	public PlayerInventory getInventory() { return inventory; }
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println(getName() + " hears " + sound); }
	public double getHealth() { return health; }
	/**
	 * There is no range check here, whereas Bukkit throws for health below 0 or above the maximum.
	 */
	public void setHealth(double health) { this.health = health; }
	public double getMaxHealth() { return 20; }
	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
}
