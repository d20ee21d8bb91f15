// Stand-in for the Bukkit API and the Minecraft server, not part of the plug-in's jar: only what ItemEffects calls.
package org.bukkit.inventory;

public interface PlayerInventory {

    ItemStack[] getArmorContents();

    ItemStack getItemInHand();

    ItemStack getItemInMainHand();

    ItemStack getItemInOffHand();
}
