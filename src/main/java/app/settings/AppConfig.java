/*
 * Lazily created singleton exposing read-only request settings; with no setters, each getter
 * returns the default set below.
 */
package app.settings;

/**
 * Fixed request settings: language, retry count and timeouts.
 */
public class AppConfig {

  private static AppConfig instance;

  public static AppConfig getInstance() {
    // The first call creates the instance; later calls return that same object.
    if (instance == null) {
      instance = new AppConfig();
    }
    return instance;
  }

  private String language = "zh-CN";
  private int retryCount = 1;
  private int connectTimeout = 20000;
  private int readTimeout = 20000;

  private AppConfig() {
  }

  public int getConnectTimeout() {
    return connectTimeout;
  }

  public String getLanguage() {
    return language;
  }

  public int getRetryCount() {
    return retryCount;
  }

  public int getReadTimeout() {
    return readTimeout;
  }

}
