// Stand-in for the Bukkit API and the Minecraft server, not part of the plug-in's jar: only what ItemEffects calls.
package org.bukkit.craftbukkit.v1_16_R3;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionType;

public class CraftMetaItem implements ItemMeta {

    private String displayName;
    private List<String> lore;

    /** A new item's meta: a potion's meta is a PotionMeta. */
    public static ItemMeta of(Material type) {
        return type == Material.POTION ? new CraftMetaPotion() : new CraftMetaItem();
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public CraftMetaItem clone() {
        try {
            CraftMetaItem copy = (CraftMetaItem) super.clone();
            copy.setLore(lore);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class CraftMetaPotion extends CraftMetaItem implements PotionMeta {

        /**
         * A new potion's meta starts as a water bottle in this stub, unlike CraftBukkit, which
         * starts it as UNCRAFTABLE.
         */
        private PotionData data = new PotionData(PotionType.WATER);

        @Override
        public PotionData getBasePotionData() {
            return data;
        }

        @Override
        public void setBasePotionData(PotionData data) {
            // This stub has no null check, unlike CraftBukkit, which rejects a null PotionData.
            this.data = data;
        }

        @Override
        public CraftMetaPotion clone() {
            return (CraftMetaPotion) super.clone();
        }
    }
}
