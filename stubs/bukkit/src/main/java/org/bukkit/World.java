// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.*;
import org.bukkit.block.data.BlockData;

public class World {
	private final Map<GameRule<?>, Object> gameRules = new HashMap<>();

	public <T> T getGameRuleValue(GameRule<T> rule) { return (T) gameRules.getOrDefault(rule, rule.defaultValue); }
	public <T> boolean setGameRule(GameRule<T> rule, T value) { gameRules.put(rule, value); return true; }

	public <T> void spawnParticle(Particle particle, Location location, int count, T data) {
		// This stub only prints, whereas Bukkit's World sends the particles to players.
		System.out.println(count + " " + particle + " of " + ((BlockData) data).getMaterial() + " at " + location);
	}
}
