// Stand-in for the Bukkit API and the Minecraft server, not part of the plug-in's jar: only what ItemEffects calls.
package org.bukkit.craftbukkit.v1_16_R3;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CraftPlayer implements Player {

    private final String name;
    private final World world;
    private final PrintStream out;
    public final Set<String> permissions = new HashSet<>();
    public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    /** The hands and the armour slots; null where empty. */
    public ItemStack mainHand;
    public ItemStack offHand;
    public final ItemStack[] armor = new ItemStack[4];
    InventoryView openView;
    private double health = 20;

    private final PlayerInventory inventory = new PlayerInventory() {
        @Override
        public ItemStack[] getArmorContents() {
            return armor.clone();
        }

        @Override
        public ItemStack getItemInHand() {
            return getItemInMainHand();
        }

        @Override
        public ItemStack getItemInMainHand() {
            return mainHand != null ? mainHand : new ItemStack(Material.AIR, 1);
        }

        @Override
        public ItemStack getItemInOffHand() {
            return offHand != null ? offHand : new ItemStack(Material.AIR, 1);
        }
    };

    public CraftPlayer(String name, World world, PrintStream out) {
        this.name = name;
        this.world = world;
        this.out = out;
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Only names added to permissions count here, unlike a real player, who also gets
        // permissions from their defaults and operator status.
        return permissions.contains(permission);
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInMainHand();
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public boolean hasPotionEffect(PotionEffectType type) {
        return effects.containsKey(type);
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    @Override
    public double getHealth() {
        return health;
    }

    @Override
    public void setHealth(double health) {
        // Any value is stored here, unlike the real setHealth, which throws for health below 0 or
        // above the maximum.
        this.health = health;
    }

    @Override
    public InventoryView openInventory(Inventory inventory) {
        // Only records the view, unlike the real call, which fires an open event and closes any
        // screen already open.
        openView = new InventoryView(this, inventory, ((CraftInventory) inventory).title);
        return openView;
    }

    @Override
    public InventoryView getOpenInventory() {
        return openView;
    }

    @Override
    public World getWorld() {
        return world;
    }

    @Override
    public Location getLocation() {
        // Always a blank Location here, not the player's actual position.
        return new Location();
    }
}
