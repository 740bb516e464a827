// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

public class PlayerInventory {
	private ItemStack mainHand = new ItemStack(null, 0);

	public ItemStack getItemInMainHand() { return mainHand; }
	/**
	 * A null item is stored as is, whereas Bukkit treats null as empty.
	 */
	public void setItemInMainHand(ItemStack item) { mainHand = item; }
}
