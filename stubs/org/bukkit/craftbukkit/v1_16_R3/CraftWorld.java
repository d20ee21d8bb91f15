// Stand-in for the Bukkit API and the Minecraft server, not part of the plug-in's jar: only what ItemEffects calls.
package org.bukkit.craftbukkit.v1_16_R3;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class CraftWorld implements World {

    public final List<Item> dropped = new ArrayList<>();

    @Override
    public Item dropItem(Location location, ItemStack stack) {
        final ItemStack kept = stack.clone();
        Item item = new Item() {
            @Override
            public ItemStack getItemStack() {
                return kept;
            }

            @Override
            public void setPickupDelay(int delay) {
            }
        };
        dropped.add(item);
        return item;
    }
}
