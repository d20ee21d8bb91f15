// Stand-in for the Bukkit API and the Minecraft server, not part of the plug-in's jar: only what ItemEffects calls.
package org.bukkit.command;

public abstract class Command {

    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
