// Stand-in for the simulation library's ElementArrow, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/** An arrow from (x, y) to (x + sizeX, y + sizeY): a line in the line colour, its head filled. */
public class ElementArrow extends ElementSegment {
  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g2) {
    double x1 = panel.toPixelX(x), y1 = panel.toPixelY(y);
    double x2 = panel.toPixelX(x+sizeX), y2 = panel.toPixelY(y+sizeY);
    double length = Math.hypot(x2-x1, y2-y1);
    if (length<1) return;
    double head = Math.min(length, 6+2*lineWidth);
    double ux = (x2-x1)/length, uy = (y2-y1)/length;
    double baseX = x2-ux*head, baseY = y2-uy*head;
    super.draw(panel, g2); // the line
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x2, y2);
    tip.lineTo(baseX-uy*head/2, baseY+ux*head/2);
    tip.lineTo(baseX+uy*head/2, baseY-ux*head/2);
    tip.closePath();
    g2.setColor(fillColor);
    g2.fill(tip);
  }
}
