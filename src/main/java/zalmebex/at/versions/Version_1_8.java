/*
 * Fills Main.potions with 23 lowercase effect names, the smallest table among the Versions
 * classes, then calls Main.loadTabCompleterPotions. Each name maps to a PotionEffect of its Bukkit
 * type with the same duration, amplifier and ambient flag.
 */
package zalmebex.at.versions;

import zalmebex.at.main.Main;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Version_1_8  implements Versions
{
	public void loadPotions() 
	{
		// Clearing removes names that only a larger table defines, such as glowing or levitation.
		Main.potions.clear();
		// The duration is 999999 ticks, about 13.9 hours; amplifier 1 shows as level II; ambient
		// is true.
		Main.potions.put("absorption", new PotionEffect(PotionEffectType.ABSORPTION, 999999, 1, true));
		Main.potions.put("blindness", new PotionEffect(PotionEffectType.BLINDNESS, 999999, 1, true));
		Main.potions.put("fire_resistance", new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 999999, 1, true));
		Main.potions.put("haste", new PotionEffect(PotionEffectType.FAST_DIGGING, 999999, 1, true));
		Main.potions.put("health_boost", new PotionEffect(PotionEffectType.HEALTH_BOOST, 999999, 1, true));
		Main.potions.put("hunger", new PotionEffect(PotionEffectType.HUNGER, 999999, 1, true));
		Main.potions.put("instant_damage", new PotionEffect(PotionEffectType.HARM, 999999, 1, true));
		Main.potions.put("instant_health", new PotionEffect(PotionEffectType.HEAL, 999999, 1, true));
		Main.potions.put("jump_boost", new PotionEffect(PotionEffectType.JUMP, 999999, 1, true));
		Main.potions.put("invisibility", new PotionEffect(PotionEffectType.INVISIBILITY, 999999, 1, true));
		Main.potions.put("mining_fatigue", new PotionEffect(PotionEffectType.SLOW_DIGGING, 999999, 1, true));
		Main.potions.put("nausea", new PotionEffect(PotionEffectType.CONFUSION, 999999, 1, true));
		Main.potions.put("night_vision", new PotionEffect(PotionEffectType.NIGHT_VISION, 999999, 1, true));
		Main.potions.put("poison", new PotionEffect(PotionEffectType.POISON, 999999, 1, true));
		Main.potions.put("regeneration", new PotionEffect(PotionEffectType.REGENERATION, 999999, 1, true));
		Main.potions.put("resistance", new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 1, true));
		Main.potions.put("saturation", new PotionEffect(PotionEffectType.SATURATION, 999999, 1, true));
		Main.potions.put("slowness", new PotionEffect(PotionEffectType.SLOW, 999999, 1, true));
		Main.potions.put("speed", new PotionEffect(PotionEffectType.SPEED, 999999, 1, true));
		Main.potions.put("strength", new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 1, true));
		Main.potions.put("water_breathing", new PotionEffect(PotionEffectType.WATER_BREATHING, 999999, 1, true));
		Main.potions.put("weakness", new PotionEffect(PotionEffectType.WEAKNESS, 999999, 1, true));
		Main.potions.put("wither", new PotionEffect(PotionEffectType.WITHER, 999999, 1, true));
		// Comes after the map is filled, so the completion step works on this final set.
		Main.loadTabCompleterPotions();
	}
}
