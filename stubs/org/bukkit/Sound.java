package org.bukkit;

/** Spigot API stand-in: the sounds that the plug-in plays. */
public enum Sound {
    ITEM_TOTEM_USE
}
