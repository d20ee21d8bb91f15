/*
 * Covers /itemeffects add, remove, clear, help, info and reload, along with the permission checks
 * and tab completion. Results are read from the held item's lore, which starts with an "Effects:"
 * header followed by one "-Name ~level" line per effect. They are also read from the player's
 * effects, which the command grants at once without waiting for the timer.
 */
package zalmebex.at;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class ItemEffectsCommandTest extends ConsoleTest {

    @Test
    void addWritesTheLoreAndGivesTheEffect() throws Exception {
        start();
        run("hand DIAMOND_SWORD", "/itemeffects add speed");
        // With no level typed the level is 1, stored as amplifier 0.
        assertEquals(Arrays.asList("§6Effects:", "§e-Speed ~1"), lore());
        assertEquals(0, effect(PotionEffectType.SPEED).getAmplifier());

        // A second add appends a line under the same header rather than writing a new header.
        run("/itemeffects add strength 3");
        assertEquals(Arrays.asList("§6Effects:", "§e-Speed ~1", "§e-Strength ~3"), lore());
        assertEquals(2, effect(PotionEffectType.INCREASE_DAMAGE).getAmplifier());
    }

    @Test
    void romanNumeralsUpToFifteen() throws Exception {
        start("roman-numerals: true");
        run("hand DIAMOND_SWORD", "/itemeffects add speed 3");
        assertEquals("§e-Speed ~III", lore().get(1));
        // Beyond 15 there is no numeral, so a warning is sent and the level is written in digits
        // instead.
        assertTrue(run("/itemeffects add strength 20").contains("Roman numerals are supported in range of: 1-15"));
        assertEquals("§e-Strength ~20", lore().get(2));
    }

    @Test
    void addErrors() throws Exception {
        start();
        run("hand DIAMOND_SWORD");
        String unknown = run("/itemeffects add nonsense");
        // An unknown name is answered with the list of accepted names.
        assertTrue(unknown.contains("Please use these effects") && unknown.contains("bad_omen"));
        // Levels 0 and 256 fall outside 1–255, and a non-number gets the same message.
        assertTrue(run("/itemeffects add speed 0").contains("Please use numbers from 1-255!"));
        assertTrue(run("/itemeffects add speed 256").contains("Please use numbers from 1-255!"));
        assertTrue(run("/itemeffects add speed x").contains("Please use numbers from 1-255!"));
        // None of the failed adds gave the sword any meta.
        assertFalse(server.steve.getItemInHand().hasItemMeta());
        assertTrue(run("hand AIR", "/itemeffects add speed").contains("Please hold an item in your main-hand!"));
    }

    @Test
    void removeTakesTheLineItsEffectAndTheLastHeader() throws Exception {
        start();
        run("hand DIAMOND_SWORD", "/itemeffects add speed", "/itemeffects add strength");
        // Ids start at 1 and count effect lines, not the header, so 1 here is Speed.
        assertTrue(run("/itemeffects remove 1").contains("Removed effect from item!"));
        assertEquals(Arrays.asList("§6Effects:", "§e-Strength ~1"), lore());
        assertNull(effect(PotionEffectType.SPEED));
        run("/itemeffects remove 1");
        // With the last effect gone the header goes too, which leaves no lore at all because the
        // sword had no other lines.
        assertNull(lore());
        assertNull(effect(PotionEffectType.INCREASE_DAMAGE));
    }

    @Test
    void removeErrors() throws Exception {
        start();
        run("hand DIAMOND_SWORD");
        assertTrue(run("/itemeffects remove 1").contains("This item does not have any effects!"));
        // Id 0 is rejected with its own message, while a missing or non-numeric id gets the usage
        // text.
        assertTrue(run("/itemeffects remove 0").contains("Plase start with 1!"));
        assertTrue(run("/itemeffects remove").contains("Please use: /itemeffects remove [id]"));
        assertTrue(run("/itemeffects remove x").contains("Please use: /itemeffects remove [id]"));
    }

    @Test
    void clearTakesEveryEffect() throws Exception {
        start();
        run("hand DIAMOND_SWORD", "/itemeffects add speed", "/itemeffects add strength", "/itemeffects clear");
        // clear leaves the sword without lore and the player without effects.
        assertFalse(server.steve.getItemInHand().getItemMeta().hasLore());
        assertTrue(server.steve.effects.isEmpty());
    }

    @Test
    void otherLoreLinesStay() throws Exception {
        start();
        run("hand DIAMOND_SWORD");
        ItemMeta meta = server.steve.getItemInHand().getItemMeta();
        meta.setLore(Arrays.asList("§7Sharp"));
        server.steve.getItemInHand().setItemMeta(meta);
        run("/itemeffects add speed");
        // Lore the item already had stays above the header, and clear removes only the header and
        // the effect lines.
        assertEquals(Arrays.asList("§7Sharp", "§6Effects:", "§e-Speed ~1"), lore());
        run("/itemeffects clear");
        assertEquals(Arrays.asList("§7Sharp"), lore());
    }

    @Test
    void helpAndInfoInTheConfiguredLanguage() throws Exception {
        start("lang: de");
        assertTrue(run("/itemeffects help").contains("/itemeffecter - Gui um Effekte hinzuzufügen"));
        assertTrue(run("/itemeffects info").contains("Plugin gemacht von Alex, Sam"));
        run("hand DIAMOND_SWORD", "/itemeffects add speed");
        // The language changes the header and the effect names written to lore, not just the
        // messages.
        assertEquals(Arrays.asList("§6Effekte:", "§e-Schnelligkeit ~1"), lore());
    }

    @Test
    void reloadReadsTheLanguageAgain() throws Exception {
        start();
        // Rewrites the data folder's config while the plug-in runs, and reload must read it again
        // for the French help to appear.
        configure(config(), "lang: fr");
        assertTrue(run("/itemeffects reload").contains("La configuration a été rechargée."));
        assertTrue(run("/itemeffects help").contains("Aider"));
        configure(config(), "lang: xx");
        // An unknown language code gives the same warning as at enable.
        assertTrue(run("/itemeffects reload").contains("Wrong language in config!"));
    }

    @Test
    void onlyPlayersWithThePermission() throws Exception {
        start();
        // A non-player sender is refused for both commands.
        assertTrue(run("console /itemeffects help").contains("[Console] §8[§6ItemEffects§8] §r§cCommand must be sent from a player!"));
        assertTrue(run("console /itemeffecter").contains("Command must be sent from a player!"));
        String refused = run("perm off", "/itemeffects help", "/itemeffecter");
        assertFalse(refused.contains("Help"));
        // split with limit -1 gives one piece more than the number of matches, so 2 means each of
        // the two commands was refused once.
        assertEquals(2, refused.split("You do not have the permission to do this!", -1).length - 1);
        assertNull(server.steve.getOpenInventory());
    }

    @Test
    void tabCompletion() throws Exception {
        start();
        // With nothing typed after the command, the five subcommands are offered.
        assertTrue(run("tab /itemeffects ").contains("[Tab] [add, remove, clear, help, reload]"));
        String effects = run("tab /itemeffects add sp");
        // jump_boost is expected even though it does not start with "sp", so the effect list is
        // not narrowed to the typed prefix.
        assertTrue(effects.contains("speed") && effects.contains("jump_boost"));
    }
}
