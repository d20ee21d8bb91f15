/*
 * Offers tab completions for the item effects command. The first argument gets the subcommand
 * names, the second argument of add gets the shared effects list, and the fourth gets "hidden";
 * every other position gets null.
 */
package zalmebex.at.commands;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class TabCompleter implements org.bukkit.command.TabCompleter {

    final String[] commands = {"add","remove","clear","help","reload"};
    final String[] hidden = {"hidden"};
    /**
     * Static and filled elsewhere; it is returned as is, not filtered by what was typed.
     */
    public static List<String> effects = new ArrayList<>();

    @Override
    public List<String> onTabComplete(@NotNull CommandSender commandSender, @NotNull Command command, @NotNull String s, @NotNull String[] args) {
        if(args.length <=1){
            return Arrays.asList(commands);
        }
        switch (args[0].toLowerCase()) {
            case "add":
                if(args.length == 2){
                    return effects;
                }
                if(args.length == 4){
                    return Arrays.asList(hidden);
                }
                break;
        }
        // Returning null lets Bukkit fall back to its default completion of online player names.
        return null;
    }
}
