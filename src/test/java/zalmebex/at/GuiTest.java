/*
 * Drives the /itemeffecter screen through console lines such as "hand", "click" and "close". The
 * tests pin down the layout that Main's listener relies on: dirt filler, inputs in slots 10 and
 * 12, and the result in slot 16.
 */
package zalmebex.at;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import zalmebex.at.gui.Gui;
import zalmebex.at.main.Main;

class GuiTest extends ConsoleTest {

    /** Opens the screen and puts a sword in slot 10 and a strength potion in slot 12. */
    private Inventory screenWithInputs() throws Exception {
        start();
        // The sword goes in slot 10 and the strength potion in slot 12, after which the listener's
        // delayed checkgui fills slot 16.
        run("hand DIAMOND_SWORD", "/itemeffecter", "click 10", "hand POTION:STRENGTH", "click 12");
        return server.steve.getOpenInventory().getTopInventory();
    }

    @Test
    void opensWithTheFiller() throws Exception {
        start();
        run("/itemeffecter");
        assertEquals(Gui.GUI_NAME, server.steve.getOpenInventory().getTitle());
        Inventory screen = server.steve.getOpenInventory().getTopInventory();
        assertEquals(Material.DIRT, screen.getItem(0).getType());
        assertNull(screen.getItem(10));
        assertNull(screen.getItem(12));
        assertNull(screen.getItem(16));
    }

    @Test
    void resultBesideThePlainItem() throws Exception {
        Inventory screen = screenWithInputs();
        // Slot 16 gets a copy that carries the lore, while the sword in slot 10 keeps none, so the
        // input is not changed in place.
        assertEquals(Arrays.asList("§6Effects:", "§e-Strength ~1"), screen.getItem(16).getItemMeta().getLore());
        assertEquals(Material.DIAMOND_SWORD, screen.getItem(10).getType());
        assertFalse(screen.getItem(10).getItemMeta().hasLore());
    }

    @Test
    void takingTheResultUsesUpTheInputsAndItGivesTheEffect() throws Exception {
        Inventory screen = screenWithInputs();
        // Taking the result puts it in the hand and empties both input slots.
        run("click 16");
        assertEquals(Arrays.asList("§6Effects:", "§e-Strength ~1"), lore());
        assertNull(screen.getItem(10));
        assertNull(screen.getItem(12));
        run("close", "milk", "tick 20");
        assertEquals(0, effect(PotionEffectType.INCREASE_DAMAGE).getAmplifier());
        // Nothing is dropped on close because the inputs were used up.
        assertTrue(server.world.dropped.isEmpty());
    }

    @Test
    void aWaterBottleTakesTheResultAway() throws Exception {
        Inventory screen = screenWithInputs();
        // Swapping the strength potion for a water bottle removes the result, so slot 16 is
        // cleared when there is no effect to add.
        run("hand POTION:WATER", "click 12");
        assertNull(screen.getItem(16));
    }

    @Test
    void aClickOnTheFillerIsCancelled() throws Exception {
        start();
        run("hand DIAMOND_SWORD", "/itemeffecter", "click 3");
        // Slot 3 is filler, so the click is cancelled and both the dirt and the held sword stay
        // put.
        assertEquals(Material.DIRT, server.steve.getOpenInventory().getTopInventory().getItem(3).getType());
        assertEquals(Material.DIAMOND_SWORD, server.steve.getItemInHand().getType());
    }

    @Test
    void closingDropsTheInputsUnchanged() throws Exception {
        screenWithInputs();
        run("close");
        // Closing drops one item per input, each without lore.
        assertEquals(2, server.world.dropped.size());
        for (Item item : server.world.dropped) {
            assertFalse(item.getItemStack().getItemMeta().hasLore());
        }
    }

    @Test
    void notSupportedOnOldServers() throws Exception {
        start();
        // Set after start, so the version check happens when the command runs, not at enable.
        Main.version = "v1_8_R3";
        assertTrue(run("/itemeffecter").contains("this feature is not supported"));
        assertNull(server.steve.getOpenInventory());
    }
}
