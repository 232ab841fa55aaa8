package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

/** Spigot API stand-in: hands events to the listeners that plug-ins register. */
public interface PluginManager {

    void registerEvents(Listener listener, Plugin plugin);

    void callEvent(Event event);
}
