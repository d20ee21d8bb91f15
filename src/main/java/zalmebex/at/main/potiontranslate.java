/*
 * Keeps name tables for potion effects shown in item lore. load reads, for each of 32 effect
 * constants, a config list of display names into langh, and picks a localized effects header from
 * lang.langid. translate turns a display name back into its constant by scanning those lists,
 * while translateinverted maps the fixed lowercase Main.potions keys to the same constants. check
 * and index find any of five §6-prefixed headers, so lore written in any of the five languages is
 * recognised. load must run before translate, since langh starts empty.
 */
package zalmebex.at.main;

import java.util.HashMap;
import java.util.List;

public class potiontranslate 
{
	/**
	 * Filled only by load and read by translate; each value is the list of names accepted for that
	 * key.
	 */
	public static HashMap<String, List<String>> langh = new HashMap<>();
	/**
	 * Holds the header word without the §6 prefix that check and index search for; it keeps its
	 * last value when lang.langid is outside 0 to 4.
	 */
	public static String EFFECTS_HEADER = "Effects:";
	
	/**
	 * Needs Main.plugin's config and lang.langid ready first; calling it again rereads every list.
	 */
	public static void load()
	{
		// Clearing first drops any key outside the 32 put below, so after each load langh holds
		// exactly this set.
		langh.clear();
		// Each key is both the config path read and the constant translate returns, so renaming
		// one side alone breaks the lookup.
		langh.put("CONFUSION", Main.plugin.getConfig().getStringList("CONFUSION"));
		langh.put("NIGHT_VISION", Main.plugin.getConfig().getStringList("NIGHT_VISION"));
		langh.put("SPEED", Main.plugin.getConfig().getStringList("SPEED"));
		langh.put("ABSORPTION", Main.plugin.getConfig().getStringList("ABSORPTION"));
		langh.put("UNLUCK", Main.plugin.getConfig().getStringList("UNLUCK"));
		langh.put("BAD_OMEN", Main.plugin.getConfig().getStringList("BAD_OMEN"));
		langh.put("BLINDNESS", Main.plugin.getConfig().getStringList("BLINDNESS"));
		langh.put("CONDUIT_POWER", Main.plugin.getConfig().getStringList("CONDUIT_POWER"));
		langh.put("DOLPHINS_GRACE", Main.plugin.getConfig().getStringList("DOLPHINS_GRACE"));
		langh.put("FIRE_RESISTANCE", Main.plugin.getConfig().getStringList("FIRE_RESISTANCE"));
		langh.put("GLOWING", Main.plugin.getConfig().getStringList("GLOWING"));
		langh.put("FAST_DIGGING", Main.plugin.getConfig().getStringList("FAST_DIGGING"));
		langh.put("HEALTH_BOOST", Main.plugin.getConfig().getStringList("HEALTH_BOOST"));
		langh.put("HUNGER", Main.plugin.getConfig().getStringList("HUNGER"));
		langh.put("HARM", Main.plugin.getConfig().getStringList("HARM"));
		langh.put("HEAL", Main.plugin.getConfig().getStringList("HEAL"));
		langh.put("HERO_OF_THE_VILLAGE", Main.plugin.getConfig().getStringList("HERO_OF_THE_VILLAGE"));
		langh.put("INVISIBILITY", Main.plugin.getConfig().getStringList("INVISIBILITY"));
		langh.put("JUMP", Main.plugin.getConfig().getStringList("JUMP"));
		langh.put("LEVITATION", Main.plugin.getConfig().getStringList("LEVITATION"));
		langh.put("LUCK", Main.plugin.getConfig().getStringList("LUCK"));
		langh.put("SLOW_DIGGING", Main.plugin.getConfig().getStringList("SLOW_DIGGING"));
		langh.put("POISON", Main.plugin.getConfig().getStringList("POISON"));
		langh.put("REGENERATION", Main.plugin.getConfig().getStringList("REGENERATION"));
		langh.put("DAMAGE_RESISTANCE", Main.plugin.getConfig().getStringList("DAMAGE_RESISTANCE"));
		langh.put("SATURATION", Main.plugin.getConfig().getStringList("SATURATION"));
		langh.put("SLOW_FALLING", Main.plugin.getConfig().getStringList("SLOW_FALLING"));
		langh.put("SLOW", Main.plugin.getConfig().getStringList("SLOW"));
		langh.put("INCREASE_DAMAGE", Main.plugin.getConfig().getStringList("INCREASE_DAMAGE"));
		langh.put("WATER_BREATHING", Main.plugin.getConfig().getStringList("WATER_BREATHING"));
		langh.put("WEAKNESS", Main.plugin.getConfig().getStringList("WEAKNESS"));
		langh.put("WITHER", Main.plugin.getConfig().getStringList("WITHER"));
		// Ids 0 to 4 pick English, German, French, Russian and Turkish; any other id leaves the
		// previous header, which is the English default on a first load.
		if(lang.langid == 1) EFFECTS_HEADER = "Effekte:";
		else if(lang.langid == 2) EFFECTS_HEADER = "Effets:";
		else if(lang.langid == 3) EFFECTS_HEADER = "Эффекты:";
		else if(lang.langid == 4) EFFECTS_HEADER = "Etkileri:";
		else if(lang.langid == 0) EFFECTS_HEADER = "Effects:";
	}
	
	/**
	 * Returns the first key whose list holds name, ignoring case, or "" if none does. For example,
	 * if the list under SPEED held "Schnell", translate("SCHNELL") gives "SPEED". HashMap order is
	 * unspecified, so a name listed under two keys has no fixed result.
	 */
	public static String translate(String name)
	{
		for(String s : langh.keySet())
		{
			List<String> list = langh.get(s);
			if(list.stream().anyMatch(l -> l.equalsIgnoreCase(name))) return s;
		}
		return "";
	}
	
	/**
	 * Matches only whole entries with the §6 prefix and trailing colon; a null lore throws.
	 */
	public static boolean check(List<String> lore)
	{
		if(lore.contains("§6Effects:") || lore.contains("§6Effekte:") || lore.contains("§6Effets:") || lore.contains("§6Эффекты:") || lore.contains("§6Etkileri:")) return true;
		else return false;
	}
	
	/**
	 * Returns the header position, or -1 if none is found. Headers are tried in a fixed language
	 * order, not by position: for lore [x, §6Effets:, §6Effects:] the result is 2, not 1.
	 */
	public static int index(List<String> lore)
	{
		int i = lore.indexOf("§6Effects:");
		if(i == -1) 
		{
			i = lore.indexOf("§6Effekte:");
			if(i == -1)
			{
				i = lore.indexOf("§6Effets:");
				if(i == -1)
				{
					i = lore.indexOf("§6Эффекты:");
					if(i == -1)
					{
						i = lore.indexOf("§6Etkileri:");
					}
				}
			}	
		}
		return i;
	}

	/**
	 * Maps lowercase names to langh keys, ignoring case; "Haste" gives "FAST_DIGGING" and unknown
	 * names give "". A null name throws, since equalsIgnoreCase is called on it.
	 */
	public static String translateinverted(String name)
	{
		// Covers the same 32 constants load puts in langh, so each result is a valid langh key.
		if(name.equalsIgnoreCase("nausea")) return "CONFUSION";
		else if(name.equalsIgnoreCase("night_vision")) return "NIGHT_VISION";
		else if(name.equalsIgnoreCase("speed")) return "SPEED";
		else if(name.equalsIgnoreCase("absorption")) return "ABSORPTION";
		else if(name.equalsIgnoreCase("bad_luck")) return "UNLUCK";
		else if(name.equalsIgnoreCase("bad_omen")) return "BAD_OMEN";
		else if(name.equalsIgnoreCase("blindness")) return "BLINDNESS";
		else if(name.equalsIgnoreCase("conduit_power")) return "CONDUIT_POWER";
		else if(name.equalsIgnoreCase("dolphins_grace")) return "DOLPHINS_GRACE";
		else if(name.equalsIgnoreCase("fire_resistance")) return "FIRE_RESISTANCE";
		else if(name.equalsIgnoreCase("glowing")) return "GLOWING";
		else if(name.equalsIgnoreCase("haste")) return "FAST_DIGGING";
		else if(name.equalsIgnoreCase("health_boost")) return "HEALTH_BOOST";
		else if(name.equalsIgnoreCase("hunger")) return "HUNGER";
		else if(name.equalsIgnoreCase("instant_damage")) return "HARM";
		else if(name.equalsIgnoreCase("instant_health")) return "HEAL";
		else if(name.equalsIgnoreCase("hero_of_the_village")) return "HERO_OF_THE_VILLAGE";
		else if(name.equalsIgnoreCase("invisibility")) return "INVISIBILITY";
		else if(name.equalsIgnoreCase("jump_boost")) return "JUMP";
		else if(name.equalsIgnoreCase("levitation")) return "LEVITATION";
		else if(name.equalsIgnoreCase("luck")) return "LUCK";
		else if(name.equalsIgnoreCase("mining_fatigue")) return "SLOW_DIGGING";
		else if(name.equalsIgnoreCase("poison")) return "POISON";
		else if(name.equalsIgnoreCase("regeneration")) return "REGENERATION";
		else if(name.equalsIgnoreCase("resistance")) return "DAMAGE_RESISTANCE";
		else if(name.equalsIgnoreCase("saturation")) return "SATURATION";
		else if(name.equalsIgnoreCase("slow_falling")) return "SLOW_FALLING";
		else if(name.equalsIgnoreCase("slowness")) return "SLOW";
		else if(name.equalsIgnoreCase("strength")) return "INCREASE_DAMAGE";
		else if(name.equalsIgnoreCase("water_breathing")) return "WATER_BREATHING";
		else if(name.equalsIgnoreCase("weakness")) return "WEAKNESS";
		else if(name.equalsIgnoreCase("wither")) return "WITHER";
		else return "";
	}
}
