// Stand-in for the simulation library's ControlShape2D, written from its callers.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/** A shape in a drawing panel. */
public class ControlShape2D extends ControlElement2D {
  @Override
  protected Object createObject() { return new ElementShape(); }

  @Override
  protected void apply(String property, Object value) {
    if ("style".equals(property)) ((ElementShape) getObject()).setStyle(value.toString());
    else super.apply(property, value);
  }
}
