package org.bukkit.event;

/** Spigot API stand-in: something that happened on the server, handed to the listeners. */
public abstract class Event {
}
