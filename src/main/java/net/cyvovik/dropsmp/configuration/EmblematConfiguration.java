/*
 * Loads emblemats.yml from the plugin data folder into a Bukkit YamlConfiguration, first copying
 * the default bundled in the plugin jar when no file exists; reloadConfig rereads it.
 * DropSMP.instance must be set before construction.
 */
package net.cyvovik.dropsmp.configuration;

import java.io.File;

import lombok.SneakyThrows;

import net.cyvovik.dropsmp.DropSMP;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class EmblematConfiguration {

    private File configFile;
    private FileConfiguration config;

    public EmblematConfiguration() {
        createConfig();
    }

    @SneakyThrows
    private void createConfig() {
        // Tworze file folder ze plikiem
        configFile = new File(DropSMP.getInstance().getDataFolder(), "emblemats.yml");
        // Copying only when the file is missing keeps an administrator's edits in place.
        if (!configFile.exists()) {
            // Tworze rodzic folder
            configFile.getParentFile().mkdirs();

            // Kopiuje plik ze paczki pluginu
            DropSMP.getInstance().saveResource("emblemats.yml", false);
        }

        config = new YamlConfiguration();
        config.load(configFile);
    }

    @SneakyThrows
    public void reloadConfig() {
        configFile = new File(DropSMP.getInstance().getDataFolder(), "emblemats.yml");
        config = new YamlConfiguration();
        config.load(configFile);
    }

    public FileConfiguration getConfig() {
        return config;
    }

}
