package eu.okaeri.configs;

import java.util.function.Consumer;

/** Replaces okaeri-configs: creates a configuration and hands it to its initializer. */
public final class ConfigManager {

    private ConfigManager() {
    }

    public static <T extends OkaeriConfig> T create(Class<T> clazz, Consumer<OkaeriConfig> initializer) {
        try {
            T config = clazz.getDeclaredConstructor().newInstance();
            initializer.accept(config);
            return config;
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Could not create " + clazz.getName(), exception);
        }
    }
}
