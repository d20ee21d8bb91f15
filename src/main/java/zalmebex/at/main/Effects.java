/*
 * Turns effect lines in item lore into potion effects on a player, separately for worn armor, the
 * main hand and the off hand; each is switched on by its own config boolean. Only lore that
 * potiontranslate.check accepts is read, from the line after potiontranslate.index to the end. In
 * each line, a first token starting with '§e-' names the effect in translated form, and
 * potiontranslate.translate maps that name back to a PotionEffectType name. A '~' token gives the
 * level through roman_numerals.nr_to_int. Each effect is added with a 999999-tick duration and the
 * ambient flag.
 */
package zalmebex.at.main;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Effects {

	public static void updateArmor(Player p) {
		if(!Main.plugin.getConfig().getBoolean("armor")) {
			return;
		}

		// Walks each worn armor piece, skipping null and air slots.
		for(ItemStack item : p.getInventory().getArmorContents()) {
			if(item == null || item.getType() == Material.AIR) {
				continue;
			}
			// Items without meta or lore are skipped before any parsing.
			if(item.hasItemMeta()) {
				if(item.getItemMeta().hasLore()) {
					List<String> lore = item.getItemMeta().getLore();
					if(potiontranslate.check(lore)) {
						int size = lore.size();
						int start = potiontranslate.index(lore);
						// Lines from the one after the header index to the last are parsed; lines
						// whose first token lacks '§e-' are ignored.
						for(int i = start + 1; i <= size-1;i++) {
							String s = lore.get(i);
							// For a line like '§e-<name> ~II', argsA[0] is '§e-<name>' and
							// argsA[1] is '~II'.
							String[] argsA = s.split(" ");
							if(argsA[0].startsWith("§e-")) {
								String effect = argsA[0].replace("§e-", "");
								// The translated lore name is mapped back to an effect name and
								// uppercased before getByName.
								PotionEffectType pet = PotionEffectType.getByName(potiontranslate.translate(effect).toUpperCase());
								String Samplifier = argsA[1].replace("~","");
								// Bukkit amplifiers start at 0 for level I, so one is subtracted:
								// if nr_to_int returns 2 for 'II', the amplifier is 1.
								int amplifier = roman_numerals.nr_to_int(Samplifier);
								if(pet.getName().startsWith("HEALTH_BOOST")) {
									if(p.hasPotionEffect(pet)) {
										// Adding health boost can alter the player's health, so
										// the value is read first and written back after the
										// effect is added.
										double health = p.getHealth();
										PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier - 1, true);
										p.addPotionEffect(pe1);
										p.setHealth(health);
									}else {
										double health = p.getHealth();
										PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier - 1, true);
										p.addPotionEffect(pe1);
										p.setHealth(health);
									}
								}else {
									// Whether or not the effect is already active, the same effect
									// is added.
									if(p.hasPotionEffect(pet)) {
										PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier -1, true);
										p.addPotionEffect(pe1);
									}else {
										PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier - 1, true);
										p.addPotionEffect(pe1);
									}
								}
							}
							
						}
					}
				}
			}
		}
	}
	
	/**
	 * The suppressed warning comes from getItemInHand, which serves 1.8 servers that have no
	 * main/off-hand split.
	 */
	@SuppressWarnings("deprecation")
	public static void updateMainHand(Player p) {
		if(!Main.plugin.getConfig().getBoolean("main-hand")) {
			return;
		}

		if(Main.version.startsWith("v1_8")) {
			if(p.getInventory().getItemInHand() != null && p.getInventory().getItemInHand().getType() != Material.AIR) {
				ItemMeta im = p.getInventory().getItemInHand().getItemMeta();
				if(im.hasLore()) {
					List<String> lore = im.getLore();
					if(potiontranslate.check(lore)) {
						int size = lore.size();
						int start = potiontranslate.index(lore);
						for(int i = start + 1; i <= size-1;i++) {
							String s = lore.get(i);
							String[] argsA = s.split(" ");
							if(argsA[0].startsWith("§e-")) {
								String effect = argsA[0].replace("§e-", "");
								PotionEffectType pet = PotionEffectType.getByName(potiontranslate.translate(effect).toUpperCase());
								// A line without a '~' level token is applied at level I,
								// amplifier 0.
								if(argsA[1].startsWith("~")) {
									String Samplifier = argsA[1].replace("~","");
									int amplifier = roman_numerals.nr_to_int(Samplifier);
									if(pet.getName().startsWith("HEALTH_BOOST")) {
										if(p.hasPotionEffect(pet)) {
											double health = p.getHealth();
											PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier - 1, true);
											p.addPotionEffect(pe1);
											p.setHealth(health);
										}else {
											double health = p.getHealth();
											PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier - 1, true);
											p.addPotionEffect(pe1);
											p.setHealth(health);
										}
									}else {
										if(p.hasPotionEffect(pet)) {
											PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier -1, true);
											p.addPotionEffect(pe1);
										}else {
											PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier - 1, true);
											p.addPotionEffect(pe1);
										}
									}
								}else {
									PotionEffect pe = new PotionEffect(pet, 999999,0,true);
									p.addPotionEffect(pe);
								}
							}
							
						}
					}
				}
			}
		}else {
			// Servers other than 1.8 read the main-hand item; each lore line is handled as in the
			// 1.8 branch.
			if(p.getInventory().getItemInMainHand() != null && p.getInventory().getItemInMainHand().getType() != Material.AIR) {
				ItemMeta im = p.getInventory().getItemInMainHand().getItemMeta();
				if(im.hasLore()) {
					List<String> lore = im.getLore();
					if(potiontranslate.check(lore)) {
						int size = lore.size();
						int start = potiontranslate.index(lore);
						for(int i = start + 1; i <= size-1;i++) {
							String s = lore.get(i);
							String[] argsA = s.split(" ");
							if(argsA[0].startsWith("§e-")) {
								String effect = argsA[0].replace("§e-", "");
								PotionEffectType pet = PotionEffectType.getByName(potiontranslate.translate(effect));
								if(argsA[1].startsWith("~")) {
									String Samplifier = argsA[1].replace("~","");
									int amplifier = roman_numerals.nr_to_int(Samplifier);
									if(pet.getName().startsWith("HEALTH_BOOST")) {
										if(p.hasPotionEffect(pet)) {
											double health = p.getHealth();
											PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier - 1, true);
											p.addPotionEffect(pe1);
											p.setHealth(health);
										}else {
											double health = p.getHealth();
											PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier - 1, true);
											p.addPotionEffect(pe1);
											p.setHealth(health);
										}
									}else {
										if(p.hasPotionEffect(pet)) {
											PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier -1, true);
											p.addPotionEffect(pe1);
										}else {
											PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier - 1, true);
											p.addPotionEffect(pe1);
										}
									}
								}else {
									PotionEffect pe = new PotionEffect(pet, 999999,0,true);
									p.addPotionEffect(pe);
								}
								
								
							}
							
						}
					}
				}
			}
		}
			
	}
	
	public static void updateOffHand(Player p) {
		if(!Main.plugin.getConfig().getBoolean("off-hand")) {
			return;
		}

		// Off-hand slots do not exist before 1.9, so 1.8 servers get no off-hand effects.
		if(Main.version.startsWith("v1_8")) {
			return;
		}else {
			// The off-hand item's lore is parsed the same way as in updateMainHand.
			if(p.getInventory().getItemInOffHand() != null && p.getInventory().getItemInOffHand().getType() != Material.AIR) {
				ItemMeta im = p.getInventory().getItemInOffHand().getItemMeta();
				if(im.hasLore()) {
					List<String> lore = im.getLore();
					if(potiontranslate.check(lore)) {
						int size = lore.size();
						int start = potiontranslate.index(lore);
						for(int i = start + 1; i <= size-1;i++) {
							String s = lore.get(i);
							String[] argsA = s.split(" ");
							if(argsA[0].startsWith("§e-")) {
								String effect = argsA[0].replace("§e-", "");
								PotionEffectType pet = PotionEffectType.getByName(potiontranslate.translate(effect).toUpperCase());
								if(argsA[1].startsWith("~")) {
									String Samplifier = argsA[1].replace("~","");
									int amplifier = roman_numerals.nr_to_int(Samplifier);
									// Health boost from the off hand also leaves the player's
									// current health unchanged.
									if(pet.getName().startsWith("HEALTH_BOOST")) {
										if(p.hasPotionEffect(pet)) {
											double health = p.getHealth();
											PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier - 1, true);
											p.addPotionEffect(pe1);
											p.setHealth(health);
										}else {
											double health = p.getHealth();
											PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier - 1, true);
											p.addPotionEffect(pe1);
											p.setHealth(health);
										}
										continue;
									}else {
										if(p.hasPotionEffect(pet)) {
											PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier -1, true);
											p.addPotionEffect(pe1);
										}else {
											PotionEffect pe1 = new PotionEffect(pet, 999999, amplifier - 1, true);
											p.addPotionEffect(pe1);
										}
									}
								}else {
									PotionEffect pe = new PotionEffect(pet, 999999,0,true);
									p.addPotionEffect(pe);
								}
								
								
							}
							
						}
					}
				}
			}
		}
	}
	
}
