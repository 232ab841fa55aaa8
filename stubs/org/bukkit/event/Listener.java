package org.bukkit.event;

/** Spigot API stand-in: a holder of event handlers. */
public interface Listener {
}
