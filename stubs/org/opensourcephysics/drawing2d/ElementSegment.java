// Stand-in for the simulation library's ElementSegment, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/** A segment from (x, y) to (x + sizeX, y + sizeY). */
public class ElementSegment extends Element {
  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g2) {
    g2.setColor(lineColor);
    g2.setStroke(stroke());
    g2.draw(new Line2D.Double(panel.toPixelX(x), panel.toPixelY(y), panel.toPixelX(x+sizeX), panel.toPixelY(y+sizeY)));
  }
}
