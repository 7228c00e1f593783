// Stand-in for the simulation library's ControlArrow2D, written from its callers.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/** An arrow in a drawing panel. */
public class ControlArrow2D extends ControlElement2D {
  @Override
  protected Object createObject() { return new ElementArrow(); }
}
