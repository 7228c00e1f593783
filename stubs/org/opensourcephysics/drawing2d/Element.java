// Stand-in for the simulation library's drawing element, written from the callers of its
// subclasses: what they share.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * An element at (x, y) of size sizeX by sizeY. Elements that fill a box put the point of it that
 * their position names (CENTERED, NORTH_EAST, SOUTH, SOUTH_EAST, WEST, ...) at (x, y).
 */
public abstract class Element {
  protected double x, y, sizeX = 1, sizeY = 1;
  private boolean visible = true;
  private boolean enabledY;
  private String position = "CENTERED";
  protected Color lineColor = Color.BLACK;
  protected Color fillColor = Color.BLACK;
  protected float lineWidth = 1;
  private Runnable onMoved;

  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public double getY() { return y; }
  public double getSizeY() { return sizeY; }
  public void setSizeX(double sizeX) { this.sizeX = sizeX; }
  public void setSizeY(double sizeY) { this.sizeY = sizeY; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isVisible() { return visible; }
  public void setElementPosition(String position) { this.position = position; }
  public void setLineColor(Color color) { lineColor = color; }
  public void setFillColor(Color color) { fillColor = color; }
  public void setLineWidth(double width) { lineWidth = (float) width; }

  /** Lets the user drag the element in y; onMoved runs after each move. */
  public void setEnabledY(boolean enabled, Runnable onMoved) {
    enabledY = enabled;
    this.onMoved = onMoved;
  }
  public boolean isEnabledY() { return enabledY; }

  void moveToY(double y) {
    this.y = y;
    if (onMoved!=null) onMoved.run();
  }

  /** The box in world coordinates: left, bottom, width, height. */
  protected double[] box() {
    double width = Math.abs(sizeX), height = Math.abs(sizeY);
    double left = position.endsWith("EAST") ? x-width : position.endsWith("WEST") ? x : x-width/2;
    double bottom = position.startsWith("NORTH") ? y-height : position.startsWith("SOUTH") ? y : y-height/2;
    return new double[] { left, bottom, width, height };
  }

  boolean contains(double worldX, double worldY) {
    double[] box = box();
    return worldX>=box[0] && worldX<=box[0]+box[2] && worldY>=box[1] && worldY<=box[1]+box[3];
  }

  /** The box in pixels. */
  protected Rectangle2D pixelBox(DrawingPanel2D panel) {
    double[] box = box();
    double left = panel.toPixelX(box[0]), top = panel.toPixelY(box[1]+box[3]);
    return new Rectangle2D.Double(left, top, panel.toPixelX(box[0]+box[2])-left, panel.toPixelY(box[1])-top);
  }

  protected BasicStroke stroke() { return new BasicStroke(lineWidth); }

  protected abstract void draw(DrawingPanel2D panel, Graphics2D g2);
}
