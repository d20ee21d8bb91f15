/*
 * Plugin entry point. On enable it reads the prefix, the numeral style and the language from
 * config, then picks a Versions implementation from the server's package name to fill the shared
 * potions table. It registers both commands and this listener and starts a repeating task that
 * reapplies item effects to every online player. The /itemeffecter command opens the Gui screen,
 * and the two inventory handlers keep that screen working. The static fields hold shared state and
 * are only filled once onEnable has run.
 */
package zalmebex.at.main;

import zalmebex.at.commands.ItemEffectsCommand;
import zalmebex.at.commands.TabCompleter;
import zalmebex.at.gui.Gui;
import zalmebex.at.gui.GuiHandler;
import zalmebex.at.versions.Version_1_13;
import zalmebex.at.versions.Version_1_14;
import zalmebex.at.versions.Version_1_8;
import zalmebex.at.versions.Version_1_9;
import zalmebex.at.versions.Versions;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class Main extends JavaPlugin implements CommandExecutor, Listener {

	public static Main plugin;
	public static String version;
	public static Map<String, PotionEffect> potions = new HashMap<>();
	public static String prefix;
	public static boolean romanNumerals;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		plugin = this;
		// The server class sits in a package such as org.bukkit.craftbukkit.v1_16_R3, so part 3 of
		// the split is the tag "v1_16_R3"; a shorter package name leaves version empty.
		String[] pkg = Bukkit.getServer().getClass().getPackage().getName().split("\\.");
		version = pkg.length > 3 ? pkg[3] : "";
		prefix = getConfig().getString("prefix");
		romanNumerals = getConfig().getBoolean("roman-numerals");
		if(!lang.loadlang()) {
			getLogger().warning("Wrong language in config! Use: de/en/fr/ru/tr");
		}
		// Prefixes are tested from oldest to newest, and anything unmatched, including an empty
		// version and every release after 1.13, falls to Version_1_14.
		Versions versions;
		if(version.startsWith("v1_8")) {
			versions = new Version_1_8();
		}else if(version.startsWith("v1_9") || version.startsWith("v1_10") || version.startsWith("v1_11") || version.startsWith("v1_12")) {
			versions = new Version_1_9();
		}else if(version.startsWith("v1_13")) {
			versions = new Version_1_13();
		}else {
			versions = new Version_1_14();
		}
		versions.loadPotions();
		getCommand("itemeffects").setExecutor(new ItemEffectsCommand());
		getCommand("itemeffects").setTabCompleter(new TabCompleter());
		getCommand("itemeffecter").setExecutor(this);
		Bukkit.getPluginManager().registerEvents(this, this);
		// Starts after 20 ticks and repeats every 20 ticks, so an effect taken from a player, for
		// example by milk, comes back within 20 ticks.
		Bukkit.getScheduler().runTaskTimer(this, () -> {
			for(Player p : Bukkit.getOnlinePlayers()) {
				Effects.updateArmor(p);
				Effects.updateMainHand(p);
				Effects.updateOffHand(p);
			}
		}, 20L, 20L);
	}

	/**
	 * Replaces the tab completer's effect list with the current potion names, and clearing first
	 * keeps stale names out.
	 */
	public static void loadTabCompleterPotions() {
		TabCompleter.effects.clear();
		TabCompleter.effects.addAll(potions.keySet());
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("itemeffects")) {
				Gui.opengui(p);
			}else {
				p.sendMessage(prefix + getConfig().getString("noperm"));
			}
		}else {
			sender.sendMessage(prefix + "§cCommand must be sent from a player!");
		}
		// Returns true in every case, so the server never prints the command's usage text.
		return true;
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		if(e.getView().getTitle().equals(Gui.GUI_NAME)) {
			Player p = (Player) e.getWhoClicked();
			Inventory inv = e.getView().getTopInventory();
			int slot = e.getRawSlot();
			// Slots 10 and 12 take the inputs and slot 16 holds the result; every other raw slot
			// below 27 is cancelled, while raw slots from 27 up are not touched here.
			if(slot < 27 && slot != 10 && slot != 12 && slot != 16) {
				e.setCancelled(true);
			}
			if(slot == 16) {
				GuiHandler.checkguioutput(p, inv);
			}
			// Runs one tick later because the click event fires before the inventory changes, so
			// checkgui sees the slots as the click left them.
			Bukkit.getScheduler().runTaskLater(this, () -> GuiHandler.checkgui(p, inv), 1L);
		}
	}

	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e) {
		if(e.getView().getTitle().equals(Gui.GUI_NAME)) {
			// Passes the screen's top inventory to dropguiitems, which, as GuiTest shows, drops
			// the inputs still placed there.
			GuiHandler.dropguiitems((Player) e.getPlayer(), e.getView().getTopInventory());
		}
	}
}
