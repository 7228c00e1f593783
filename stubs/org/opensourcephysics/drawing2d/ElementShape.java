// Stand-in for the simulation library's ElementShape, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/** A RECTANGLE, or an ellipse (WHEEL: with a cross) that fills its box and is outlined. */
public class ElementShape extends Element {
  private String style = "ELLIPSE";

  public void setStyle(String style) { this.style = style; }

  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g2) {
    Rectangle2D box = pixelBox(panel);
    Shape shape = "RECTANGLE".equals(style) ? box : new Ellipse2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight());
    g2.setColor(fillColor);
    g2.fill(shape);
    g2.setColor(lineColor);
    g2.setStroke(stroke());
    g2.draw(shape);
    if ("WHEEL".equals(style)) {
      g2.draw(new Line2D.Double(box.getMinX(), box.getCenterY(), box.getMaxX(), box.getCenterY()));
      g2.draw(new Line2D.Double(box.getCenterX(), box.getMinY(), box.getCenterX(), box.getMaxY()));
    }
  }
}
