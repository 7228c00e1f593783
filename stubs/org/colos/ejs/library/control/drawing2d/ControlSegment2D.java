// Stand-in for the simulation library's ControlSegment2D, written from its callers.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSegment;

/** A segment in a drawing panel. */
public class ControlSegment2D extends ControlElement2D {
  @Override
  protected Object createObject() { return new ElementSegment(); }
}
