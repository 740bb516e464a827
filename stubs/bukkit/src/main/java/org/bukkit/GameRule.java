// Stand-in for Bukkit's GameRule.
package org.bukkit;

/**
 * Holds no name or type, unlike Bukkit's GameRule, which has both.
 */
public final class GameRule<T> {
	public static final GameRule<Boolean> SEND_COMMAND_FEEDBACK = new GameRule<>(true);
	final T defaultValue;
	private GameRule(T defaultValue) { this.defaultValue = defaultValue; }
}
