package org.bukkit.persistence;

/** Spigot API stand-in: the type of a value kept in a persistent data container. */
public interface PersistentDataType<P, C> {

    PersistentDataType<String, String> STRING = new PersistentDataType<>() {
    };
}
