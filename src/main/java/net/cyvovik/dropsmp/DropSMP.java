/*
 * Bootstraps the plugin: on enable it loads config.yml through okaeri, starts bStats metrics,
 * opens the SQLite database, loads the emblem and tombstone YAML files, builds the emblem items,
 * then registers a repeating task, the mysterybox command and two listeners. The created objects
 * live in static fields read elsewhere through static getters, so they are only usable after
 * onEnable has assigned them, and construction order matters because later objects read earlier
 * ones through those getters.
 */
package net.cyvovik.dropsmp;

import eu.okaeri.configs.ConfigManager;
import eu.okaeri.configs.yaml.bukkit.YamlBukkitConfigurer;

import java.io.File;

import net.cyvovik.dropsmp.command.MysteryboxCommand;
import net.cyvovik.dropsmp.configuration.Configuration;
import net.cyvovik.dropsmp.configuration.EmblematConfiguration;
import net.cyvovik.dropsmp.configuration.TombstoneConfiguration;
import net.cyvovik.dropsmp.database.Database;
import net.cyvovik.dropsmp.database.SQLiteDatabase;
import net.cyvovik.dropsmp.emblemat.EmblematFactory;
import net.cyvovik.dropsmp.listener.PlayerInteractListener;
import net.cyvovik.dropsmp.listener.PlayerJoinQuitListener;
import net.cyvovik.dropsmp.statistic.StatisticFactory;
import net.cyvovik.dropsmp.task.SendActionbarTask;

import org.bstats.bukkit.Metrics;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class DropSMP extends JavaPlugin {

    public static DropSMP instance;

    public static EmblematFactory emblematFactory;
    public static EmblematConfiguration emblematConfiguration;
    public static TombstoneConfiguration tombstoneConfiguration;
    public static StatisticFactory statisticFactory;
    public static Configuration configuration;
    public static Database database;

    @Override
    public void onEnable() {
        // Assigned first because SQLiteDatabase and the YAML configuration classes call
        // getInstance() to find the data folder.
        instance = this;

        configuration = ConfigManager.create(Configuration.class, (it) -> {
            it.withConfigurer(new YamlBukkitConfigurer());
            it.withBindFile(new File(this.getDataFolder(), "config.yml"));
            it.withRemoveOrphans(true);
            it.saveDefaults();
            it.load(true);
        });

        int pluginId = 16393;
        new Metrics(this, pluginId);

        database = new SQLiteDatabase();
        statisticFactory = new StatisticFactory();
        emblematConfiguration = new EmblematConfiguration();
        tombstoneConfiguration = new TombstoneConfiguration();
        // Must come after emblematConfiguration: the EmblematFactory constructor reads
        // emblemats.yml through getEmblematConfiguration(), which would still be null before it.
        emblematFactory = new EmblematFactory();

        registerTasks();
        registerCommands();
        registerListeners();
    }
    
    @Override
    public void onDisable() {
        database.disconnect();
    }

    private void registerTasks() {
        // Starts after a 20-tick delay and repeats every 20 ticks, about once a second at the
        // normal 20 ticks per second, off the main server thread.
        new SendActionbarTask().runTaskTimerAsynchronously(this, 20, 20);
    }

    private void registerCommands() {
        // getCommand returns null when mysterybox is not declared in the plugin descriptor, so
        // this line depends on that entry.
        getCommand("mysterybox").setExecutor(new MysteryboxCommand());
    }

    private void registerListeners() {
        Bukkit.getPluginManager().registerEvents(new PlayerInteractListener(), this);
        Bukkit.getPluginManager().registerEvents(new PlayerJoinQuitListener(), this);
    }

    public static DropSMP getInstance() {
        return instance;
    }

    public static EmblematFactory getEmblematFactory() {
        return emblematFactory;
    }

    public static EmblematConfiguration getEmblematConfiguration() {
        return emblematConfiguration;
    }

    public static TombstoneConfiguration getTombstoneConfiguration() {
        return tombstoneConfiguration;
    }

    public static StatisticFactory getStatisticFactory() {
        return statisticFactory;
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static Database getDatabase() {
        return database;
    }

}
