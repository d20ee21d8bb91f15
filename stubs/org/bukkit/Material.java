// Stand-in for the Bukkit API and the Minecraft server, not part of the plug-in's jar: only what ItemEffects calls.
package org.bukkit;

public enum Material {
    AIR, DIRT, POTION, DIAMOND_SWORD, IRON_SWORD, DIAMOND_HELMET
}
