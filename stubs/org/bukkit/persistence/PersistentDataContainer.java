package org.bukkit.persistence;

import org.bukkit.NamespacedKey;

/** Spigot API stand-in: custom values kept with an item. */
public interface PersistentDataContainer {

    <P, C> void set(NamespacedKey key, PersistentDataType<P, C> type, C value);
}
