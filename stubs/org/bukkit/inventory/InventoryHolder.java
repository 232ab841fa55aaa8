package org.bukkit.inventory;

/** Spigot API stand-in: whatever owns an inventory. */
public interface InventoryHolder {

    Inventory getInventory();
}
