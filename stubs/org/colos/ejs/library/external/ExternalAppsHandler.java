// Stand-in for the simulation library's ExternalAppsHandler, written from its callers.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  private final Model model;

  public ExternalAppsHandler(Model model) { this.model = model; }

  /** Plain: this program links no external application, so there are no initial conditions to reset. */
  public void resetIC() {}
}
