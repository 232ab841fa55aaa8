package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

/** Spigot API stand-in: a plug-in's main class, set up by JavaPluginLoader. */
public abstract class JavaPlugin implements Plugin {

    static JavaPlugin loaded;

    String name;
    File dataFolder;
    Map<String, PluginCommand> commands;
    boolean enabled;

    @Override
    public final File getDataFolder() {
        return dataFolder;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    /** The command that plugin.yml declares under that name, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    /** Copies a file of the plug-in's jar into its data folder, unless it is there and replace is false. */
    public void saveResource(String resourcePath, boolean replace) {
        File target = new File(dataFolder, resourcePath);
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
            // An existing file with replace false is skipped without the warning Spigot logs.
            if (replace || !target.exists()) {
                target.getParentFile().mkdirs();
                Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** The plug-in whose jar holds the class: the stand-in loads one plug-in, so that one. */
    public static JavaPlugin getProvidingPlugin(Class<?> clazz) {
        return loaded;
    }
}
