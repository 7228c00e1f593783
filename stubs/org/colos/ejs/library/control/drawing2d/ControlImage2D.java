// Stand-in for the simulation library's ControlImage2D, written from its callers.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementImage;

/** An image in a drawing panel. */
public class ControlImage2D extends ControlElement2D {
  @Override
  protected Object createObject() { return new ElementImage(); }

  @Override
  protected void apply(String property, Object value) {
    if ("imageFile".equals(property)) ((ElementImage) getObject()).setImageFile(value.toString());
    else super.apply(property, value);
  }
}
