// Stand-in for the Bukkit API and the Minecraft server, not part of the plug-in's jar: only what ItemEffects calls.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    String getName();
}
