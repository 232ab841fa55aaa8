package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/** Spigot API stand-in: a player used the hand. */
public class PlayerInteractEvent extends PlayerEvent {

    private final Action action;
    private boolean cancelled;

    public PlayerInteractEvent(Player who, Action action) {
        super(who);
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }
}
