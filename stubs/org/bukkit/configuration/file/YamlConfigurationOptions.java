package org.bukkit.configuration.file;

/** Spigot API stand-in: how a YAML configuration is saved. */
public class YamlConfigurationOptions {

    String header;
    boolean copyDefaults;

    public YamlConfigurationOptions header(String value) {
        this.header = value;
        return this;
    }

    public YamlConfigurationOptions copyDefaults(boolean value) {
        this.copyDefaults = value;
        return this;
    }
}
