// Stand-in for the simulation library's TranslatorUtil, written from its callers: the model only
// creates one, so it holds nothing.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
  public TranslatorUtil() {}
}
