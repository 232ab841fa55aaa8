package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Spigot API stand-in: a player left. */
public class PlayerQuitEvent extends PlayerEvent {

    public PlayerQuitEvent(Player who) {
        super(who);
    }
}
