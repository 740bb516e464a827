/*
 * Drives the EatAnything plugin through the stub server. Each test starts a fresh server and may
 * write its own config.yml into a temporary plugins folder. It then loads the plugin, fires
 * right-clicks or commands, and checks the held amount, health, food, game rules and printed text.
 * The stubs report sounds, particles, messages and unmatched commands by printing, so System.out
 * is captured into out before the plugin loads.
 */
package oq.eatanything;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class EatAnythingTest {
	@TempDir
	Path plugins;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Player player = new Player("Steve");
	EatAnything pl;

	void enable(String config) throws Exception {
		// Resets the static server state, so the listeners and game rules from an earlier enable
		// in the same test are gone.
		Bukkit.start();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		if (config != null)
			Files.write(Files.createDirectories(file("")).resolve("config.yml"), config.getBytes());
		pl = (EatAnything) Bukkit.loadPlugin(plugins.toFile());
	}

	Path file(String name) {
		// The folder name must match the name in plugin.yml, because loadPlugin uses that name for
		// the data folder.
		return plugins.resolve("EatAnything/" + name);
	}

	/**
	 * Puts 2 of the material in the main hand and fires one event per hand, HAND then OFF_HAND. A
	 * result of 1 means exactly one item was used across both events.
	 */
	int click(Material material, Action action) throws Exception {
		player.getInventory().setItemInMainHand(new ItemStack(material, 2));
		for (EquipmentSlot hand : EquipmentSlot.values())
			Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, action, hand));
		return player.getInventory().getItemInMainHand().getAmount();
	}

	@Test
	void enableCopiesOnlyAbsentFilesAndFillsMissingKeys() throws Exception {
		enable(null);
		assertTrue(Files.exists(file("config.yml")) && Files.exists(file("messages.yml")));
		enable("sound: false\n");
		assertEquals("sound: false\n", new String(Files.readAllBytes(file("config.yml"))));
		// The expected order is the user's key first, then the default keys it lacked.
		assertEquals("[sound, negateformat, particle, edible]", pl.getConfig().getKeys(false).toString());
	}

	@Test
	void eatingUsesOneItemAndFeedsUpToTwenty() throws Exception {
		enable(null);
		player.setHealth(17);
		player.setFoodLevel(15);
		assertEquals(1, click(DIRT, RIGHT_CLICK_AIR));
		// The default edible.dirt.hunger is 4, as the last test checks, so 15 + 4 = 19.
		assertEquals(19, player.getFoodLevel());
		click(DIRT, RIGHT_CLICK_AIR);
		// Both values are capped at 20, so health 20 plus food 20 gives 40.
		assertEquals(40, player.getHealth() + player.getFoodLevel());
		assertTrue(out.toString().startsWith("Steve hears ENTITY_PLAYER_BURP\n20 BLOCK_DUST of DIRT at 0.00 65.22 0.00\n"));
	}

	@Test
	void itemRunsCommandsAsConsoleAndPutsTheGameRuleBack() throws Exception {
		enable(null);
		World world = Bukkit.getWorlds().get(0);
		// Running the item's commands must leave the rule as it was found, whether that was false
		// or true.
		world.setGameRule(GameRule.SEND_COMMAND_FEEDBACK, false);
		click(STICK, RIGHT_CLICK_AIR);
		assertFalse(world.getGameRuleValue(GameRule.SEND_COMMAND_FEEDBACK));
		world.setGameRule(GameRule.SEND_COMMAND_FEEDBACK, true);
		click(STICK, RIGHT_CLICK_AIR);
		assertTrue(world.getGameRuleValue(GameRule.SEND_COMMAND_FEEDBACK));
		assertTrue(out.toString().endsWith("BROWN_CONCRETE at 0.00 65.22 0.00\nCONSOLE issued server command: /say Steve ate a stick\n"));
	}

	@Test
	void switchedOffEffectsBlockClicksAndUnlistedItems() throws Exception {
		enable("sound: false\nparticle: false\n");
		// A block click and an unlisted item both leave 2 in hand, and with sound and particle off
		// nothing is printed.
		assertEquals(2, click(DIRT, RIGHT_CLICK_BLOCK));
		assertEquals(2, click(BROWN_CONCRETE, RIGHT_CLICK_AIR));
		assertEquals(1, click(DIRT, RIGHT_CLICK_AIR));
		assertEquals("", out.toString());
	}

	@Test
	void reloadAndItsMessages() throws Exception {
		enable(null);
		Files.write(file("config.yml"), "edible: {dirt: {health: 7}}".getBytes());
		Path messages = Files.write(file("messages.yml"), "messageformat: '<{message}>'\nusage: '&cuse {usage}'\nnopermissions: '!!no'".getBytes());
		// Console reloads succeed, while the player gets the usage text for an extra argument and
		// the no-permission text without one. Once messages.yml is deleted, the default messages
		// come back.
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eatanythingreload");
		assertEquals(7, pl.getConfig().getInt("edible.dirt.health"));
		Bukkit.dispatchCommand(player, "eareload x");
		Bukkit.dispatchCommand(player, "eatanythingrl");
		Files.delete(messages);
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "earl");
		assertEquals("[to CONSOLE] <Plugin has been reloaded!>\n[to Steve] <\u00a7cuse /eatanythingreload>\n[to Steve] no\n"
				+ "[to CONSOLE] \u00a76[EatAnything] \u00a7fPlugin has been reloaded!\n", out.toString("UTF-8"));
	}

	@Test
	void savedDataIsReadBackAndAFailureIsOnlyLogged() throws Exception {
		enable(null);
		pl.fileManager.saveData("data", pl.getConfig());
		assertEquals(4, pl.fileManager.getData("data").getInt("edible.dirt.hunger"));
		// A directory named bad.yml makes the save fail, and the test passes only if saveData does
		// not throw.
		Files.createDirectories(file("bad.yml"));
		pl.fileManager.saveData("bad", pl.getConfig());
	}
}
