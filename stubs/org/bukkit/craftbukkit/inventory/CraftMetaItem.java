/*
 * Holds an item's name, lore, model data and persistent values, and compares only these, unlike
 * CraftBukkit's meta, which holds many more fields.
 */
package org.bukkit.craftbukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

/** Stand-in for the Spigot server: the meta of an item, compared by value. */
public class CraftMetaItem implements ItemMeta {

    private String displayName;
    private List<String> lore;
    private Integer customModelData;
    private Map<String, Object> persistentData = new HashMap<>();

    @Override
    public String getDisplayName() {
        return displayName == null ? "" : displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public void setCustomModelData(Integer data) {
        this.customModelData = data;
    }

    @Override
    public PersistentDataContainer getPersistentDataContainer() {
        return new PersistentDataContainer() {
            @Override
            public <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value) {
                // The type argument is ignored and the raw value is kept under the key's text.
                persistentData.put(key.toString(), value);
            }
        };
    }

    @Override
    public CraftMetaItem clone() {
        try {
            CraftMetaItem meta = (CraftMetaItem) super.clone();
            meta.setLore(lore);
            meta.persistentData = new HashMap<>(persistentData);
            return meta;
        } catch (CloneNotSupportedException exception) {
            throw new AssertionError(exception);
        }
    }

    private List<Object> state() {
        return Arrays.asList(displayName, lore, customModelData, persistentData);
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof CraftMetaItem meta && state().equals(meta.state());
    }

    @Override
    public int hashCode() {
        return state().hashCode();
    }

    @Override
    public String toString() {
        return "\"" + getDisplayName() + "\" lore=" + lore + " customModelData=" + customModelData;
    }
}
