package eu.okaeri.configs.yaml.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;

/** Replaces okaeri-configs: reads and writes a configuration's YAML through the server's YamlConfiguration. */
public class YamlBukkitConfigurer {

    public Map<String, Object> load(String contents) {
        YamlConfiguration yaml = new YamlConfiguration();
        yaml.loadFromString(contents);
        Map<String, Object> values = new LinkedHashMap<>();
        yaml.getKeys(false).forEach(key -> values.put(key, yaml.get(key)));
        return values;
    }

    /** The values as YAML, each key's comment lines written above it. */
    public String write(Map<String, Object> values, Map<String, String[]> comments) {
        YamlConfiguration yaml = new YamlConfiguration();
        values.forEach(yaml::set);
        StringBuilder contents = new StringBuilder();
        for (String line : yaml.saveToString().split("\n")) {
            for (String comment : comments.getOrDefault(line.split(":")[0], new String[0])) {
                contents.append("# ").append(comment).append('\n');
            }
            contents.append(line).append('\n');
        }
        return contents.toString();
    }
}
