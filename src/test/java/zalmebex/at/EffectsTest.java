/*
 * Each test puts an effect on an item, clears the player's effects with milk so the command's
 * immediate grant is gone, then advances 20 ticks to check that the repeating task in Main gives
 * the effect back.
 */
package zalmebex.at;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/** Every 20 ticks the effects written on worn and held items are given again. */
class EffectsTest extends ConsoleTest {

    @Test
    void armour() throws Exception {
        start();
        // Level 2 is stored as amplifier 1, one less than the level typed.
        run("hand DIAMOND_HELMET", "/itemeffects add night_vision 2", "wear", "milk");
        assertTrue(server.steve.effects.isEmpty());
        run("tick 20");
        assertEquals(1, effect(PotionEffectType.NIGHT_VISION).getAmplifier());
    }

    @Test
    void mainHand() throws Exception {
        start();
        run("hand DIAMOND_SWORD", "/itemeffects add speed", "milk", "tick 20");
        assertEquals(0, effect(PotionEffectType.SPEED).getAmplifier());
    }

    @Test
    void offHand() throws Exception {
        start();
        // After swap the sword is in the off hand; strength maps to INCREASE_DAMAGE, and level 3
        // maps to amplifier 2.
        run("hand IRON_SWORD", "/itemeffects add health_boost", "/itemeffects add strength 3", "swap", "milk", "tick 20");
        assertEquals(0, effect(PotionEffectType.HEALTH_BOOST).getAmplifier());
        assertEquals(2, effect(PotionEffectType.INCREASE_DAMAGE).getAmplifier());
    }

    @Test
    void switchedOffArmourGivesNothing() throws Exception {
        // "armor: false" replaces that key's line in config.yml, and after that a worn helmet's
        // effect is not given.
        start("armor: false");
        run("hand DIAMOND_HELMET", "/itemeffects add night_vision 2", "wear", "milk", "tick 20");
        assertNull(effect(PotionEffectType.NIGHT_VISION));
    }

    @Test
    void romanLevel() throws Exception {
        start("roman-numerals: true");
        // The lore reads "~III", yet the amplifier is 2, so the level is read back from the Roman
        // numeral.
        run("hand DIAMOND_HELMET", "/itemeffects add speed 3", "wear", "milk", "tick 20");
        assertEquals(2, effect(PotionEffectType.SPEED).getAmplifier());
    }
}
