package eu.okaeri.configs;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import eu.okaeri.configs.annotation.Comment;
import eu.okaeri.configs.yaml.bukkit.YamlBukkitConfigurer;

/** Replaces okaeri-configs: each public field is a key of the file, its assigned value the default. */
public abstract class OkaeriConfig {

    private YamlBukkitConfigurer configurer;
    private File bindFile;
    private boolean removeOrphans;
    private final Map<String, Object> orphans = new LinkedHashMap<>();

    public OkaeriConfig withConfigurer(YamlBukkitConfigurer configurer) {
        this.configurer = configurer;
        return this;
    }

    public OkaeriConfig withBindFile(File bindFile) {
        this.bindFile = bindFile;
        return this;
    }

    /** With true, keys of the file that match no field are dropped when it is saved. */
    public OkaeriConfig withRemoveOrphans(boolean removeOrphans) {
        this.removeOrphans = removeOrphans;
        return this;
    }

    public OkaeriConfig saveDefaults() {
        if (!bindFile.exists()) {
            save();
        }
        return this;
    }

    /** Reads the fields from the file; with update, saves it back, so missing keys get their defaults. */
    public OkaeriConfig load(boolean update) {
        try {
            Map<String, Object> values = configurer.load(Files.readString(bindFile.toPath()));
            for (Field field : fields()) {
                if (values.containsKey(field.getName())) {
                    // The file's value is put into the field as YAML read it, with no conversion,
                    // unlike okaeri-configs, which converts it to the field's type.
                    field.set(this, values.remove(field.getName()));
                }
            }
            orphans.putAll(values);
        } catch (Exception exception) {
            throw new IllegalStateException("Could not load " + bindFile, exception);
        }
        if (update) {
            save();
        }
        return this;
    }

    public OkaeriConfig save() {
        Map<String, Object> values = new LinkedHashMap<>();
        Map<String, String[]> comments = new HashMap<>();
        try {
            for (Field field : fields()) {
                values.put(field.getName(), field.get(this));
                if (field.isAnnotationPresent(Comment.class)) {
                    comments.put(field.getName(), field.getAnnotation(Comment.class).value());
                }
            }
            if (!removeOrphans) {
                values.putAll(orphans);
            }
            bindFile.getAbsoluteFile().getParentFile().mkdirs();
            Files.writeString(bindFile.toPath(), configurer.write(values, comments));
        } catch (Exception exception) {
            throw new IllegalStateException("Could not save " + bindFile, exception);
        }
        return this;
    }

    private List<Field> fields() {
        return Arrays.stream(getClass().getDeclaredFields())
                .filter(field -> Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers()))
                .toList();
    }
}
