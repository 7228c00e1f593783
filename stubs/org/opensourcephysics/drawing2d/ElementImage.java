// Stand-in for the simulation library's ElementImage, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.tools.ResourceLoader;

/** An image, found through ResourceLoader, scaled to fill its box. */
public class ElementImage extends Element {
  private Image image;

  public void setImageFile(String file) { image = ResourceLoader.getImage(file); }

  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g2) {
    if (image==null) return;
    Rectangle2D box = pixelBox(panel);
    g2.drawImage(image, (int) Math.round(box.getX()), (int) Math.round(box.getY()),
        (int) Math.round(box.getWidth()), (int) Math.round(box.getHeight()), null);
  }
}
