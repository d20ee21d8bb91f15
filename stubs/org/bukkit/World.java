// Stand-in for the Bukkit API and the Minecraft server, not part of the plug-in's jar: only what ItemEffects calls.
package org.bukkit;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public interface World {

    Item dropItem(Location location, ItemStack item);
}
