package org.bukkit.inventory;

/** Spigot API stand-in: an inventory that a player has open. */
public abstract class InventoryView {
}
