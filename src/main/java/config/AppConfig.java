package config;

import java.util.HashMap;

/**
 * App-wide settings, set once when the application starts.
 */
public final class AppConfig {

    private static final HashMap<ConfigKey, Object> CONFIGS = new HashMap<>();

    private AppConfig() {
    }

    public static void put(ConfigKey key, Object value) {
        CONFIGS.put(key, value);
    }

    public static Object get(ConfigKey key) {
        return CONFIGS.get(key);
    }
}
