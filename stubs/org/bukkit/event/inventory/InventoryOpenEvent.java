package org.bukkit.event.inventory;

import org.bukkit.event.Event;

/** Spigot API stand-in: taken by GUI listeners, never raised here. */
public class InventoryOpenEvent extends Event {
}
