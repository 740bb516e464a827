// Stand-in server's console, the program's start.
package server;

import java.io.File;
import java.util.Scanner;
import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;

public class Console {
	public static void main(String[] args) throws Exception {
		Bukkit.start();
		Bukkit.loadPlugin(new File("plugins"));
		Player player = new Player("Steve");
		player.setHealth(10);
		player.setFoodLevel(10);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String line = in.nextLine();
			String[] words = line.split(" ");
			if (words[0].equals("hold"))
				player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
			else if (words[0].equals("click")) {
				// Fires one interact event per hand, as a server does for a right click, so
				// handlers see both the main and the off hand.
				for (EquipmentSlot hand : EquipmentSlot.values())
					Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, line.equals("click air") ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, hand));
				System.out.println("Steve holds " + player.getInventory().getItemInMainHand() + ", health " + player.getHealth() + ", food " + player.getFoodLevel());
			} else if (line.startsWith("/"))
				Bukkit.dispatchCommand(player, line.substring(1));
			else
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), line);
		}
	}
}
