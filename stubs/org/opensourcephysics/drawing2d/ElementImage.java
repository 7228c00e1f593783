// Stand-in for the simulation library's ElementImage, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.tools.ResourceLoader;

/** An image, found through ResourceLoader, scaled to fill its box. */
public class ElementImage extends Element {
  private String file;
  private Image image;

  /** Loads the image, unless it is the one already shown (resets set the same file again). */
  public void setImageFile(String file) {
    if (file.equals(this.file)) return;
    this.file = file;
    image = ResourceLoader.getImage(file);
  }

  @Override
  protected void draw(DrawingPanel2D panel, Graphics2D g2) {
    if (image==null) return;
    Rectangle2D box = pixelBox(panel);
    g2.drawImage(image, (int) Math.round(box.getX()), (int) Math.round(box.getY()),
        (int) Math.round(box.getWidth()), (int) Math.round(box.getHeight()), null);
  }
}
