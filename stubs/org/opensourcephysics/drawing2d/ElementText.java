// Stand-in for the simulation library's ElementText, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/** A text, in the fill colour, as high as its box, starting at the box's left side. */
public class ElementText extends Element {
  private String text = "";

  public void setText(String text) { this.text = text; }

  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g2) {
    Rectangle2D box = pixelBox(panel);
    g2.setColor(fillColor);
    g2.setFont(g2.getFont().deriveFont((float) box.getHeight()));
    g2.drawString(text, (float) box.getX(), (float) (box.getMaxY()-g2.getFontMetrics().getDescent()));
  }
}
