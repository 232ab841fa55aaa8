package org.bukkit.inventory;

/** Spigot API stand-in: the hands that an interaction comes from. */
public enum EquipmentSlot {
    /**
     * Only the two hands; Spigot also lists armour slots.
     */
    HAND,
    OFF_HAND
}
