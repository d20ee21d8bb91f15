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
	
	private static Inventory inventory = null;

	public static void opengui(Player p) {
		if(Main.version.equals("v1_8_R1") || Main.version.equals("v1_8_R2") || Main.version.equals("v1_8_R3") || Main.version.equals("v1_9_R1") || Main.version.equals("v1_9_R2") || Main.version.equals("v1_17_R1")) {
			p.sendMessage(Main.prefix + "§6We are sorry, this feature is not supported for 1.8.x, 1.9.x, 1.17.x!");
			return;
		}
		  inventory = Bukkit.createInventory(null, 27, GUI_NAME);
		  try {
		      ItemStack item1 = new ItemStack(Material.DIRT, 1);
		      ItemMeta i1 = item1.getItemMeta();
		      i1.setDisplayName("§r§6ItemEffecter");
		      item1.setItemMeta(i1);
		      for (int j = 0; j < 27; j++)
		      {
		        inventory.setItem(j, item1);
		      } } catch (Exception e) { e.printStackTrace(); }
		
		  	 ItemStack item2 = new ItemStack(Material.AIR, 1);
		     inventory.setItem(10, item2);
		     inventory.setItem(12, item2);
		     inventory.setItem(16, item2);
		     p.openInventory(inventory);
		
	}

}
