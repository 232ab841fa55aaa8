/*
 * Creates tombstone.yml in the data folder from the jar's bundled copy on first run, then parses
 * it into a YamlConfiguration exposed through getConfig. Needs DropSMP.instance assigned before
 * construction.
 */
package net.cyvovik.dropsmp.configuration;

import java.io.File;

import lombok.SneakyThrows;

import net.cyvovik.dropsmp.DropSMP;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class TombstoneConfiguration {

    private File configFile;
    private FileConfiguration config;

    public TombstoneConfiguration() {
        createConfig();
    }

    @SneakyThrows
    private void createConfig() {
        // Tworze file folder ze plikiem
        configFile = new File(DropSMP.getInstance().getDataFolder(), "tombstone.yml");
        // An existing tombstone.yml, edited values included, is never replaced by the bundled
        // default.
        if (!configFile.exists()) {
            // Tworze rodzic folder
            configFile.getParentFile().mkdirs();

            // Kopiuje plik ze paczki pluginu
            DropSMP.getInstance().saveResource("tombstone.yml", false);
        }

        config = new YamlConfiguration();
        config.load(configFile);
    }

    /**
     * Builds a fresh YamlConfiguration instead of clearing the old one, so code still holding an
     * object returned earlier by getConfig keeps the old values.
     */
    @SneakyThrows
    public void reloadConfig() {
        configFile = new File(DropSMP.getInstance().getDataFolder(), "tombstone.yml");
        config = new YamlConfiguration();
        config.load(configFile);
    }

    public FileConfiguration getConfig() {
        return config;
    }

}
