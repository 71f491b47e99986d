package config;

/**
 * Keys of the app-wide settings held by {@link AppConfig}.
 */
public enum ConfigKey {
    API_HOST, INTERCEPTORS
}
