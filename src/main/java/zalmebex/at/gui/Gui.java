/*
 * Builds and opens a 27-slot chest menu for a player. Every slot first gets a named dirt filler.
 * Slots 10, 12 and 16 are then emptied so they can serve as the item input, potion input and
 * result slots that GuiHandler reads and writes.
 */
package zalmebex.at.gui;

import zalmebex.at.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Gui {
	
	public static String GUI_NAME = "§3§lItem-Effecter";
	
	/**
	 * Holds the inventory made by the latest opengui call; each call replaces it.
	 */
	private static Inventory inventory = null;

	public static void opengui(Player p) {
		// Servers on these version strings get a message and no menu.
		if(Main.version.equals("v1_8_R1") || Main.version.equals("v1_8_R2") || Main.version.equals("v1_8_R3") || Main.version.equals("v1_9_R1") || Main.version.equals("v1_9_R2") || Main.version.equals("v1_17_R1")) {
			p.sendMessage(Main.prefix + "§6We are sorry, this feature is not supported for 1.8.x, 1.9.x, 1.17.x!");
			return;
		}
		  // A null holder means the menu is tied to no block or entity.
		  inventory = Bukkit.createInventory(null, 27, GUI_NAME);
		  try {
		      ItemStack filler = new ItemStack(Material.DIRT, 1);
		      ItemMeta im = filler.getItemMeta();
		      im.setDisplayName("§r§6ItemEffecter");
		      filler.setItemMeta(im);
		      for (int j = 0; j < 27; j++)
		      {
		        inventory.setItem(j, filler);
		      } } catch (Exception e) { e.printStackTrace(); }
		
		  	 ItemStack air = new ItemStack(Material.AIR, 1);
		     inventory.setItem(10, air);
		     inventory.setItem(12, air);
		     inventory.setItem(16, air);
		     p.openInventory(inventory);
		
	}

}
