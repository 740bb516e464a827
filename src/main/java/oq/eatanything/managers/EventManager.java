/*
 * Turns main-hand right-clicks in air into eating: when the held item's lowercase material name is
 * a key under the config's edible section, one item is consumed and the optional burp sound and
 * particles play. Configured health and hunger are then added, capped at maximum health and at a
 * food level of 20, and any configured console commands run with {name} replaced by the player's
 * name while command feedback is muted in every world.
 */
package oq.eatanything.managers;

import java.util.HashMap;
import java.util.Map;

import oq.eatanything.EatAnything;

import org.bukkit.Bukkit;
import org.bukkit.GameRule;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class EventManager implements Listener {

	EatAnything pl;

	public EventManager(EatAnything pl) {
		this.pl = pl;
	}

	@EventHandler
	public void playerInteractEvent(PlayerInteractEvent e) {

		// Only main-hand right-clicks into air count; clicks on a block are left alone.
		if (!e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getHand() != EquipmentSlot.HAND)
			return;

		Player player = e.getPlayer();

		ItemStack itemStack = player.getInventory().getItemInMainHand();
		Material material = itemStack.getType();
		String mName = material.name().toLowerCase();

		// Only direct keys under edible count, matched against material names lowercased, so
		// OAK_LOG needs the key oak_log.
		if (!pl.getConfig().getConfigurationSection("edible").getKeys(false).contains(mName))
			return;

		// One item is consumed on each qualifying click; no cooldown applies.
		itemStack.setAmount(itemStack.getAmount() - 1);

		if (pl.getConfig().getBoolean("sound"))
			player.playSound(player.getLocation(), Sound.ENTITY_PLAYER_BURP, 1, 1);

		if (pl.getConfig().getBoolean("particle")) {
			// Block materials crumble with their own texture; other items use brown concrete,
			// since BLOCK_DUST needs block data.
			if (material.isBlock())
				player.getWorld().spawnParticle(Particle.BLOCK_DUST, player.getEyeLocation().add(new Vector(0, -0.4, 0)), 20, material.createBlockData());
			else
				player.getWorld().spawnParticle(Particle.BLOCK_DUST, player.getEyeLocation().add(new Vector(0, -0.4, 0)), 20, Material.BROWN_CONCRETE.createBlockData());
		}

		if (pl.getConfig().getDouble("edible." + mName + ".health") != 0) {

			// Example: 19 health plus a configured 4 gives min(23, max health), so 20 for a
			// default player.
			player.setHealth(Math.min(pl.getConfig().getDouble("edible." + mName + ".health") + player.getHealth(), player.getMaxHealth()));

		}

		if (pl.getConfig().getInt("edible." + mName + ".hunger") != 0) {
			// Example: food level 18 plus hunger 6 gives min(24, 20) = 20.
			player.setFoodLevel(Math.min(pl.getConfig().getInt("edible." + mName + ".hunger") + player.getFoodLevel(), 20));
		}

		if (pl.getConfig().getStringList("edible." + mName + ".commands").isEmpty())
			return;

		// Silence command feedback while the configured commands run, then restore it
		Map<World, Boolean> defaultGameRule = new HashMap<>();
		Bukkit.getWorlds().forEach(world -> {
			defaultGameRule.put(world, world.getGameRuleValue(GameRule.SEND_COMMAND_FEEDBACK));
			world.setGameRule(GameRule.SEND_COMMAND_FEEDBACK, false);
		});

		for (String currentCmd : pl.getConfig().getStringList("edible." + mName + ".commands")) {
			currentCmd = currentCmd.replace("{name}", player.getName());
			Bukkit.dispatchCommand(Bukkit.getConsoleSender(), currentCmd);
		}
		
		defaultGameRule.entrySet().forEach(entry -> {
			entry.getKey().setGameRule(GameRule.SEND_COMMAND_FEEDBACK, entry.getValue());
		});
		
	}

}
