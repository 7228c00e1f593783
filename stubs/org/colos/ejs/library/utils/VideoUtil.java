// Stand-in for the simulation library's VideoUtil, written from its callers: the simulation only
// creates one, so it holds nothing.
package org.colos.ejs.library.utils;

public class VideoUtil {
  public VideoUtil() {}
}
