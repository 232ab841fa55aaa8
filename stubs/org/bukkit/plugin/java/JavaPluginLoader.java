/*
 * Reads plugin.yml from the classpath instead of a jar and makes its main class the single loaded
 * plug-in; enable and disable only flip a flag around the hooks, firing no events.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/** Spigot API stand-in: loads the plug-in that plugin.yml on the classpath names. */
public final class JavaPluginLoader {

    @SuppressWarnings("unchecked")
    public JavaPlugin loadPlugin(File pluginsFolder) {
        try (InputStream in = JavaPluginLoader.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            Map<String, Object> description = new Yaml().load(in);
            JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
            plugin.name = (String) description.get("name");
            plugin.dataFolder = new File(pluginsFolder, plugin.name);
            plugin.commands = new HashMap<>();
            ((Map<String, Object>) description.getOrDefault("commands", Map.of())).keySet()
                    .forEach(command -> plugin.commands.put(command, new PluginCommand()));
            JavaPlugin.loaded = plugin;
            return plugin;
        } catch (Exception exception) {
            throw new IllegalStateException("Could not load the plug-in from plugin.yml", exception);
        }
    }

    public void enablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).enabled = true;
        ((JavaPlugin) plugin).onEnable();
    }

    public void disablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).onDisable();
        ((JavaPlugin) plugin).enabled = false;
    }
}
