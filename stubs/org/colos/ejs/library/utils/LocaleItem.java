// Stand-in for the simulation library's LocaleItem, written from its callers.
package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A locale that the model's pages can be written for. The names known are "default", the default
 * item (pages for no locale in particular), and every locale that Java has, written as
 * Locale.toString() gives it ("en", "es", "en_US", ...). There is one item per name, so items for
 * one locale are equal.
 */
public class LocaleItem {
  private static final String DEFAULT_NAME = "default";
  private static Map<String,LocaleItem> items;
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  /** The item for that locale name, or null for a name that names no locale. */
  public static synchronized LocaleItem getLocaleItem(String name) {
    if (items==null) {
      items = new HashMap<String,LocaleItem>();
      items.put(DEFAULT_NAME, new LocaleItem(DEFAULT_NAME));
      for (Locale locale : Locale.getAvailableLocales()) {
        String localeName = locale.toString();
        if (!localeName.isEmpty()) items.put(localeName, new LocaleItem(localeName));
      }
    }
    return items.get(name);
  }

  public boolean isDefaultItem() { return DEFAULT_NAME.equals(name); }

  @Override
  public String toString() { return name; }
}
