package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

/** Spigot API stand-in: a key under the namespace of the plug-in that owns it. */
public final class NamespacedKey {

    private final String namespace;
    private final String key;

    public NamespacedKey(Plugin plugin, String key) {
        this.namespace = plugin.getName().toLowerCase(Locale.ROOT);
        // Bukkit rejects invalid keys; this stub doesn't.
        this.key = key.toLowerCase(Locale.ROOT);
    }

    @Override
    public String toString() {
        return namespace + ":" + key;
    }
}
