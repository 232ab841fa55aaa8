package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Spigot API stand-in: a player joined. */
public class PlayerJoinEvent extends PlayerEvent {

    public PlayerJoinEvent(Player playerJoined) {
        super(playerJoined);
    }
}
