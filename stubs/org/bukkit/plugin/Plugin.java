package org.bukkit.plugin;

import java.io.File;

/** Spigot API stand-in: a plug-in. */
public interface Plugin {

    File getDataFolder();

    String getName();

    boolean isEnabled();
}
