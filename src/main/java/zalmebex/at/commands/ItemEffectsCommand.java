/*
 * Handles the itemeffects command for players with the "itemeffects" permission, choosing a branch
 * by args[0]. The add, remove and clear branches edit the lore of the item in hand. In that lore a
 * gold header line (potiontranslate.EFFECTS_HEADER) starts a block of rows shaped "§e-<name>
 * ~<level>", and these branches also apply or remove the matching potion effect on the player. An
 * effect name must be a key of Main.potions. The lore text comes from potiontranslate.langh,
 * picked by lang.langid, and the effect type comes from potiontranslate.translate. The reload
 * branch refreshes the config, the language, the translations and Main.prefix, and every path
 * returns true.
 */
package zalmebex.at.commands;

import zalmebex.at.main.Main;
import zalmebex.at.main.lang;
import zalmebex.at.main.potiontranslate;
import zalmebex.at.main.roman_numerals;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds no fields; all shared state sits in static members of Main, lang and potiontranslate, so
 * any change there is seen by every later call.
 */
public class ItemEffectsCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only a player holds an item and can receive effects; any other sender gets an error
        // message at the end.
        if (sender instanceof Player) {
            Player p = (Player) sender;
	        // A player without the permission gets the "noperm" text from the config, after the
	        // prefix.
	        if (p.hasPermission("itemeffects")) {
		        // With no arguments the help message is shown instead.
		        if (args.length >= 1) {
			        // Subcommand names are matched ignoring case; an unknown name falls through
			        // every branch and sends nothing.
			        if (args[0].equalsIgnoreCase("add")) {
				        // Every add form needs a non-air item in hand; otherwise holdItemMessage
				        // is sent.
				        if (p.getItemInHand().getType() != Material.AIR) {
					        // The "add <effect>" form writes level 1 and applies amplifier 0.
					        if (args.length == 2) {
                                // The name must match a key of Main.potions exactly, since
                                // containsKey compares case sensitively; otherwise the valid keys
                                // are listed.
                                if (Main.potions.containsKey(args[1])) {
                                    ItemMeta im = p.getItemInHand().getItemMeta();
                                    if(im.hasLore()) {
                                        // langh maps the inverted, lower-cased name to a list of
                                        // display names, one per language, indexed by lang.langid.
                                        List<String> names = potiontranslate.langh.get(potiontranslate.translateinverted(args[1].toLowerCase()));
                                        String langname = names.get(lang.langid);
                                        List<String> lore = im.getLore();
                                        // check looks for the header in the existing lore, so the
                                        // header is written only once and the new row is appended
                                        // at the end of the lore.
                                        if(!potiontranslate.check(lore)) lore.add("§6" + potiontranslate.EFFECTS_HEADER);
                                        // The level after "~" is "I" or "1" depending on
                                        // Main.romanNumerals; remove and clear read only the text
                                        // before the first space.
                                        if(Main.romanNumerals) {
                                            lore.add("§e-" + langname + " ~I");
                                        }else{
                                            lore.add("§e-" + langname + " ~1");
                                        }
                                        // Changes to im reach the item only once they are written
                                        // back with setItemMeta.
                                        im.setLore(lore);
                                        p.getItemInHand().setItemMeta(im);
                                        // getByName takes the Bukkit constant name, so the
                                        // translated name is upper-cased first.
                                        PotionEffectType pet = PotionEffectType.getByName(potiontranslate.translate(args[1]).toUpperCase());
                                        // 999999 ticks is about 13.9 hours at 20 ticks per second;
                                        // amplifier 0 means level I, and the ambient flag is set.
                                        PotionEffect pe = new PotionEffect(pet, 999999, 0, true);
                                        // With "main-hand" false the lore still changes, but no
                                        // effect is applied here.
                                        if(Main.plugin.getConfig().getBoolean("main-hand")){
                                            p.addPotionEffect(pe);
                                        }
                                    }else{
                                        List<String> names = potiontranslate.langh.get(potiontranslate.translateinverted(args[1].toLowerCase()));
                                        String langname = names.get(lang.langid);
                                        // The item has no lore yet, so a fresh list starts with
                                        // the header and then holds the one row.
                                        List<String> lore = new ArrayList<>();
                                        lore.add("§6" + potiontranslate.EFFECTS_HEADER);
                                        if(Main.romanNumerals) {
                                            lore.add("§e-" + langname + " ~I");
                                        }else{
                                            lore.add("§e-" + langname + " ~1");
                                        }
                                        im.setLore(lore);
                                        p.getItemInHand().setItemMeta(im);
                                        PotionEffectType pet = PotionEffectType.getByName(potiontranslate.translate(args[1]).toUpperCase());
                                        PotionEffect pe = new PotionEffect(pet, 999999, 0, true);
                                        if(Main.plugin.getConfig().getBoolean("main-hand")){
                                            p.addPotionEffect(pe);
                                        }
                                    }
                                }
                                else{
                                    // Joins the keys with ", ", and the first flag keeps a
                                    // separator off the front: keys a, b and c give "a, b, c".
                                    StringBuilder sb = new StringBuilder();
                                    boolean first = true;
                                    for(String s : Main.potions.keySet()){
                                        if (first) {
                                            sb.append(s);
                                            first = false;
                                        } else {
                                            sb.append(", " + s);
                                        }
                                    }
                                    // The usage message is sent first, then the list of valid
                                    // effect names.
                                    lang.useEffectsMessage(p);
                                    p.sendMessage(sb.toString());
                                }
					        }else if (args.length == 3) {
                                if (Main.potions.containsKey(args[1])) {
                                    // The word "hidden" in the level position only sends a notice
                                    // and changes nothing.
                                    if (args[2].equalsIgnoreCase("hidden")) {
                                        p.sendMessage(Main.prefix + "§6This feature is not available in the current version! There will be an update for this soon!");
                                    } else {
                                        int i;
                                        // A non-numeric level becomes 0 and so falls into the
                                        // range message below.
                                        try { i = Integer.valueOf(args[2]); } catch (NumberFormatException e) { i = 0; }
                                        // Levels 1 to 255 are accepted; "0", "300" or "abc" send
                                        // levelRangeMessage and change nothing.
                                        if (i > 0 && i < 256) {
                                            ItemMeta im = p.getItemInHand().getItemMeta();
                                            if(im.hasLore()) {
                                                List<String> names = potiontranslate.langh.get(potiontranslate.translateinverted(args[1].toLowerCase()));
                                                String langname = names.get(lang.langid);
                                                List<String> lore = im.getLore();
                                                if(!potiontranslate.check(lore)) lore.add("§6" + potiontranslate.EFFECTS_HEADER);
                                                // Roman numerals are used only below 16. Level 12
                                                // with romanNumerals on writes "~" plus
                                                // int_to_nr(12); level 20 sends romanRangeMessage
                                                // and writes "~20".
                                                if(Main.romanNumerals&&i<16) {
                                                    lore.add("§e-"+langname+" ~"+roman_numerals.int_to_nr(i));
                                                }else{
                                                    if(Main.romanNumerals){
                                                        lang.romanRangeMessage(p);
                                                    }
                                                    lore.add("§e-" + langname + " ~" + i);
                                                }
                                                im.setLore(lore);
                                                p.getItemInHand().setItemMeta(im);
                                                PotionEffectType pet = PotionEffectType.getByName(potiontranslate.translate(args[1]).toUpperCase());
                                                // The amplifier is the level minus one, so level 3
                                                // gives amplifier 2.
                                                PotionEffect pe = new PotionEffect(pet, 999999, i - 1, true);
                                                if (Main.plugin.getConfig().getBoolean("main-hand")) {
                                                    p.addPotionEffect(pe);
                                                }
                                            }else{
                                                List<String> names = potiontranslate.langh.get(potiontranslate.translateinverted(args[1].toLowerCase()));
                                                String langname = names.get(lang.langid);
                                                List<String> lore = new ArrayList<>();
                                                lore.add("§6"+potiontranslate.EFFECTS_HEADER);
                                                if(Main.romanNumerals&&i<16) {
                                                    lore.add("§e-"+langname+" ~"+roman_numerals.int_to_nr(i));
                                                }else{
                                                    if(Main.romanNumerals){
                                                        lang.romanRangeMessage(p);
                                                    }
                                                    lore.add("§e-" + langname + " ~" + i);
                                                }
                                                im.setLore(lore);
                                                p.getItemInHand().setItemMeta(im);
                                                PotionEffectType pet = PotionEffectType.getByName(potiontranslate.translate(args[1]).toUpperCase());
                                                PotionEffect pe = new PotionEffect(pet, 999999, i - 1, true);
                                                if(Main.plugin.getConfig().getBoolean("main-hand")){
                                                    p.addPotionEffect(pe);
                                                }
                                            }
                                        } else {
                                            lang.levelRangeMessage(p);
                                        }
                                    }
                                }else{
                                    // Sends the same list of valid effect names as the
                                    // two-argument form.
                                    StringBuilder sb = new StringBuilder();
                                    boolean first = true;
                                    for(String s : Main.potions.keySet()){
                                        if (first) {
                                            sb.append(s);
                                            first = false;
                                        } else {
                                            sb.append(", " + s);
                                        }
                                    }
                                    lang.useEffectsMessage(p);
                                    p.sendMessage(sb.toString());
                                }
					        }else if (args.length == 4) {
					        	// Four arguments only send a notice.
					        	p.sendMessage(Main.prefix+"§6This feature is not available in the current version! There will be an update for this soon!");
					        }
				        }else {
                            lang.holdItemMessage(p);
                        }
			        }else if(args[0].equalsIgnoreCase("remove")) {
				        // The "remove <row>" form, where row counts effect rows from 1, starting
				        // directly below the header.
				        if(args.length == 2) {
                            int row;
                            // A non-numeric row sends the usage message and returns at once.
                            try { row = Integer.parseInt(args[1]); } catch (NumberFormatException e) { lang.removeUsageMessage(p); return true; }
                            // Row 0 is rejected with startWithOneMessage, because counting starts
                            // at 1.
                            if(row != 0) {
                                if(p.getItemInHand().hasItemMeta()) {
                                    if(p.getItemInHand().getItemMeta().hasLore()) {
                                        if(potiontranslate.check(p.getItemInHand().getItemMeta().getLore())) {
                                            List<String> al = p.getItemInHand().getItemMeta().getLore();
                                            // start is the header's position as returned by
                                            // potiontranslate.index, so the row sits at lore index
                                            // start + row.
                                            int start = potiontranslate.index(al);
                                            // only rows that exist below the effect header
                                            if(row > 0 && start + row < al.size() && al.get(start + row) != null) {
                                                // The first space-separated token, minus the "§e-"
                                                // marker, is the stored effect name, which is
                                                // translated back to a type.
                                                String[] argsA = al.get(start + row).split(" ");
                                                PotionEffectType pet = PotionEffectType.getByName(potiontranslate.translate(argsA[0].replace("§e-","")).toUpperCase());
                                                // Removes any active effect of that type from the
                                                // player, whatever its level or source.
                                                if(p.hasPotionEffect(pet)) {
                                                    p.removePotionEffect(pet);
                                                }
                                                al.remove(start + row);
                                                // If the header is now the last line, no rows follow
                                                // it, so it is removed too: a header at 0 with one
                                                // row leaves size 1, which equals 0 + 1.
                                                if(al.size() == start + 1) {
                                                    al.remove(start);
                                                }
                                                // An emptied lore is stored as null rather than as
                                                // an empty list.
                                                if(!al.isEmpty()) {
                                                    ItemMeta im = p.getItemInHand().getItemMeta();
                                                    im.setLore(al);
                                                    p.getItemInHand().setItemMeta(im);
                                                }else{
                                                    ItemMeta im = p.getItemInHand().getItemMeta();
                                                    im.setLore(null);
                                                    p.getItemInHand().setItemMeta(im);
                                                }
                                                // Sent only after a row was actually removed.
                                                lang.removedMessage(p);
                                            }
                                        } else {
                                            lang.noEffectsMessage(p);
                                        }
                                    } else {
                                        lang.noEffectsMessage(p);
                                    }
                                }else{
                                    lang.noEffectsMessage(p);
                                }
                            } else {
                                lang.startWithOneMessage(p);
                            }
				        }else{
                            lang.removeUsageMessage(p);
                        }
                    }else if(args[0].equalsIgnoreCase("clear")){
                    	// Items without meta, lore or the header are left alone, and no message is
                    	// sent.
                    	if(p.getItemInHand().hasItemMeta()) {
		                    if(p.getItemInHand().getItemMeta().hasLore()) {
		                    	if(potiontranslate.check(p.getItemInHand().getItemMeta().getLore())) {
					                List<String> al = p.getItemInHand().getItemMeta().getLore();
					                int size = al.size();
                                    int start = potiontranslate.index(al);
					                // Walks every line after the header; only lines starting with
					                // "§e-" are read as effects.
					                for(int i = start + 1;i<=size-1;i++) {
						                String s = al.get(i);
                                        String[] argsA = s.split(" ");
						                if(argsA[0].startsWith("§e-")) {
							                String effect = argsA[0].replace("§e-", "");
                                            PotionEffectType pet = PotionEffectType.getByName(potiontranslate.translate(effect).toUpperCase());
                                            if(p.hasPotionEffect(pet)) {
                                                p.removePotionEffect(pet);
                                            }
                                        }
					                }
					                // Removes the header and every line after it, effect or not;
					                // lore before the header stays, and an empty list is stored if
					                // the header was the first line.
					                al.subList(start, size).clear();
                                    ItemMeta im = p.getItemInHand().getItemMeta();
                                    im.setLore(al);
                                    p.getItemInHand().setItemMeta(im);
			                    }
		                    }
	                    }
                    }else if(args[0].equalsIgnoreCase("help")){
                    	lang.helpMessage(p);
                    } else if(args[0].equalsIgnoreCase("invisible")) {
	                    p.sendMessage(Main.prefix+"§6This feature is not available in the current version! There will be an update for this soon!");
                    } else if(args[0].equalsIgnoreCase("potion")) {
	                    p.sendMessage(Main.prefix+"§6This feature is not available in the current version! There will be an update for this soon!");
                    } else if(args[0].equalsIgnoreCase("reload")){
                    	// The config is reloaded first so that lang.loadlang reads the new values.
                    	Main.plugin.reloadConfig();
                        lang.loadlang();
                        lang.reloadMessage(p);
                        // A false result from loadlang skips reloading the potion translations and
                        // lists the accepted languages instead.
                        if(!lang.loadlang()){
                        	p.sendMessage("§cWrong language in config! Use: de/en/fr/ru/tr");
                        }else{
                            potiontranslate.load();
                        }
                        // Main.prefix is read again so that later messages use the new prefix.
                        Main.prefix = Main.plugin.getConfig().getString("prefix");
                    }
                    else if(args[0].equalsIgnoreCase("info")) {
                        lang.infoMessage(p);
                    }
                }else{
			        lang.helpMessage(p);
		        }
	        }else {
		        p.sendMessage(Main.prefix + Main.plugin.getConfig().getString("noperm"));
	        }
        }else{
            sender.sendMessage(Main.prefix+"§cCommand must be sent from a player!");
        }
        // Returning true keeps Bukkit from printing the command's usage text.
        return true;
    }

}
