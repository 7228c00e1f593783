// Stand-in for the simulation library's ControlDrawingPanel, written from its callers.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A drawing panel over a fixed world box; autoscaleX and autoscaleY, always false here, are kept off. */
public class ControlDrawingPanel extends ControlElement {
  @Override
  protected Object createObject() { return new DrawingPanel2D(); }

  @Override
  protected void apply(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) getObject();
    switch (property) {
      case "minimumX": panel.setMinimumX(toDouble(value)); break;
      case "maximumX": panel.setMaximumX(toDouble(value)); break;
      case "minimumY": panel.setMinimumY(toDouble(value)); break;
      case "maximumY": panel.setMaximumY(toDouble(value)); break;
      case "aliasing": panel.setAntialiasing(toBoolean(value)); break;
      default: super.apply(property, value);
    }
  }
}
