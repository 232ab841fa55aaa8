package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

/** Spigot API stand-in: anything that lives in a world. */
public interface Entity {

    UUID getUniqueId();

    Location getLocation();
}
