// Stand-in for the simulation library's drawing elements, written from the callers of its
// subclasses: the properties that they share.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** An element drawn in the drawing panel named by its parent. */
public abstract class ControlElement2D extends ControlElement {
  @Override
  protected void apply(String property, Object value) {
    Element element = (Element) getObject();
    switch (property) {
      case "parent": ((DrawingPanel2D) control.getElement(value.toString()).getObject()).addElement(element); break;
      case "x": element.setX(toDouble(value)); break;
      case "y": element.setY(toDouble(value)); break;
      case "sizeX": element.setSizeX(toDouble(value)); break;
      case "sizeY": element.setSizeY(toDouble(value)); break;
      case "visible": element.setVisible(toBoolean(value)); break;
      case "elementposition": element.setElementPosition(value.toString()); break;
      case "enabledPosition":
        element.setEnabledY("ENABLED_Y".equals(value), () -> userChanged("y", element.getY()));
        break;
      case "lineColor": element.setLineColor(toColor(value)); break;
      case "fillColor": element.setFillColor(toColor(value)); break;
      case "lineWidth": element.setLineWidth(toDouble(value)); break;
      default:
    }
  }
}
