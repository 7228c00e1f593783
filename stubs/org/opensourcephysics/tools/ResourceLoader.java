// Stand-in for the simulation library's ResourceLoader, written from its callers.
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Finds images under its search paths: a path plus the name ("./" at its start dropped) is looked
 * for on the class path, as a file, and as a URL, in that order; the name alone comes last.
 */
public class ResourceLoader {
  private static final Set<String> searchPaths = new LinkedHashSet<String>();

  public static synchronized void addSearchPath(String path) { searchPaths.add(path); }
  /** An applet's paths are on its class path, which addSearchPath looks at too. */
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The image of that name, or null where none is found. */
  public static synchronized Image getImage(String name) {
    String file = name.startsWith("./") ? name.substring(2) : name;
    Set<String> paths = new LinkedHashSet<String>(searchPaths);
    paths.add("");
    for (String path : paths) {
      String full = path+file;
      try {
        URL url = ResourceLoader.class.getResource("/"+(full.startsWith("/") ? full.substring(1) : full));
        if (url==null && new File(full).isFile()) url = new File(full).toURI().toURL();
        if (url==null && full.contains(":/")) url = new URL(full);
        Image image = url==null ? null : ImageIO.read(url);
        if (image!=null) return image;
      } catch (IOException notThere) {
      }
    }
    return null;
  }
}
