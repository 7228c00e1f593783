// Stand-in for the simulation library's ControlText2D, written from its callers.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

/** A text in a drawing panel. */
public class ControlText2D extends ControlElement2D {
  @Override
  protected Object createObject() { return new ElementText(); }

  @Override
  protected void apply(String property, Object value) {
    if ("text".equals(property)) ((ElementText) getObject()).setText(value.toString());
    else super.apply(property, value);
  }
}
