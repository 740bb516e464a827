// Stand-in for Bukkit's Material.
package org.bukkit;

import org.bukkit.block.data.BlockData;

public enum Material {
	/**
	 * Only four of Bukkit's many materials exist here.
	 */
	AIR(true), BROWN_CONCRETE(true), DIRT(true), STICK(false);
	private final boolean block;
	Material(boolean block) { this.block = block; }
	public boolean isBlock() { return block; }
	public BlockData createBlockData() { return () -> this; }
}
