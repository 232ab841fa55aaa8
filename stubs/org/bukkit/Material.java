package org.bukkit;

/** Spigot API stand-in: the item types that the plug-in, its emblems and its libraries name. */
public enum Material {
    AIR, PAPER, NETHER_STAR, LEATHER_HELMET, LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS
}
