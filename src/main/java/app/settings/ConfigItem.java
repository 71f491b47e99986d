/*
 * Holds a title, subtitle, path and integer level as plain private fields, set only through the
 * constructor.
 */
package app.settings;

/**
 * Configuration item.
 */
public class ConfigItem {

  private String title;
  private String subtitle;
  private String path;
  private int level;

  public ConfigItem(String title, String subtitle, String path, int level) {
    this.title    = title;
    this.subtitle = subtitle;
    this.path     = path;
    this.level    = level;
  }

}
