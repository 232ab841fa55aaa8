package org.bukkit;

/** Spigot API stand-in: a place in a world; the stand-in has no worlds, so it holds nothing. */
public class Location {
}
