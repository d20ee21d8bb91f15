/*
 * Runs the combining logic of the menu built by Gui, with slot 10 for the item, slot 12 for the
 * potion and slot 16 for the result. checkgui previews the result by adding the potion's base
 * effect to the item's lore as an '§e-<name> ~1' line under an '§6Effects:' header. checkguioutput
 * empties both inputs once a result exists, and dropguiitems puts the menu's items into the world.
 */
package zalmebex.at.gui;

import zalmebex.at.main.lang;
import zalmebex.at.main.potiontranslate;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;

public class GuiHandler {
	
	
	/**
	 * A missing input or a non-effect potion clears slot 16. An effect already listed, or lore
	 * without the header, returns early and leaves slot 16 as it was.
	 */
	public static void checkgui(Player p, Inventory inv) {
		ItemStack item = inv.getItem(10);
		ItemStack potion = inv.getItem(12);
		if(item != null) {
			if(potion != null) {
				// A potion whose base type has no effect type is handled like a missing potion.
				if(potion.getType() == Material.POTION && ((PotionMeta) potion.getItemMeta()).getBasePotionData().getType().getEffectType() != null) {
					ItemMeta im = item.getItemMeta();
					if(im.hasLore()) {
						List<String>lore = im.getLore();
						if(lore.contains("§6Effects:")) {
							PotionMeta pm = (PotionMeta) potion.getItemMeta();
							String potionname = pm.getBasePotionData().getType().getEffectType().getName();
							// The effect name is looked up in the translation table and rendered
							// in the language chosen by lang.langid.
							String translated = potiontranslate.langh.get(potionname).get(lang.langid);
							for(String s : lore) {
								// An item that already lists this effect gets no second line for
								// it.
								if(s.startsWith("§e-" + translated)) {
									return;
								}
							}
							lore.add("§e-" + translated + " ~1");
							im.setLore(lore);
							item.setItemMeta(im);
							p.getOpenInventory().getTopInventory().setItem(16, item);
							// The added line is removed and the item is written back to slot 10,
							// so the input keeps its old lore while slot 16 shows the combined
							// item.
							lore.remove("§e-" + translated + " ~1");
							im.setLore(lore);
							item.setItemMeta(im);
							p.getOpenInventory().getTopInventory().setItem(10, item);
						}else {
							return;
						}
					}else {
						
						PotionMeta pm = (PotionMeta) potion.getItemMeta();
						String potionname = pm.getBasePotionData().getType().getEffectType().getName();
						String translated = potiontranslate.langh.get(potionname).get(lang.langid);
						List<String> lore = new ArrayList<>();
						lore.add("§6Effects:");
						lore.add("§e-" + translated + " ~1");
						im.setLore(lore);
						item.setItemMeta(im);
						
						p.getOpenInventory().getTopInventory().setItem(16, item);
						// Clearing the lore returns the input item in slot 10 to having none.
						im.setLore(null);
						item.setItemMeta(im);
						p.getOpenInventory().getTopInventory().setItem(10, item);
					}
				}else {
					p.getOpenInventory().getTopInventory().setItem(16, new ItemStack(Material.AIR, 1));
				}
			}else {
				p.getOpenInventory().getTopInventory().setItem(16, new ItemStack(Material.AIR, 1));
			}
		}else {
			p.getOpenInventory().getTopInventory().setItem(16, new ItemStack(Material.AIR, 1));
		}
		
		
	}
	
	
	public static void checkguioutput(Player p, Inventory inv) {
		if(inv.getItem(16) != null && inv.getItem(16).getType() != Material.AIR) {
			inv.setItem(10, new ItemStack(Material.AIR, 1));
			inv.setItem(12, new ItemStack(Material.AIR, 1));
		}
	}
	
	public static void dropguiitems(Player p, Inventory inv) {
		boolean itemDropped = false;
		boolean potionDropped = false;
		if(inv.getItem(10) != null && inv.getItem(10).getType() != Material.AIR) {
			itemDropped = true;
			p.getWorld().dropItem(p.getLocation(), inv.getItem(10)).setPickupDelay(20);
		}
		if(inv.getItem(12) != null && inv.getItem(12).getType() != Material.AIR) {
			potionDropped = true;
			p.getWorld().dropItem(p.getLocation(), inv.getItem(12)).setPickupDelay(20);
		}
		if(inv.getItem(16) != null && inv.getItem(16).getType() != Material.AIR) {
			// If both inputs were dropped, slot 16 holds only the preview built from them and is
			// skipped. An output whose inputs are already gone, as checkguioutput leaves it, is
			// dropped. Every drop waits 20 ticks before it can be picked up.
			if(itemDropped && potionDropped) {
				return;
			}else {
				p.getWorld().dropItem(p.getLocation(), inv.getItem(16)).setPickupDelay(20);
			}
		}
	}

}
