// Stand-in for the simulation library's DrawingPanel2D, written from its callers.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Maps a fixed world box (y up) onto its area and paints its elements in the order added. The
 * user can drag in y the topmost element that allows it.
 */
public class DrawingPanel2D extends JPanel {
  private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  private boolean antialiasing;
  private final List<Element> elements = new ArrayList<Element>();
  private Element dragged;
  private double dragOffsetY;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        double x = toWorldX(event.getX()), y = toWorldY(event.getY());
        for (int i = elements.size()-1; i>=0 && dragged==null; i--) {
          Element element = elements.get(i);
          if (element.isEnabledY() && element.isVisible() && element.contains(x, y)) {
            dragged = element;
            dragOffsetY = y-element.getY();
          }
        }
      }
      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged==null) return;
        dragged.moveToY(toWorldY(event.getY())-dragOffsetY);
        repaint();
      }
      @Override
      public void mouseReleased(MouseEvent event) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void setMinimumX(double value) { minimumX = value; repaint(); }
  public void setMaximumX(double value) { maximumX = value; repaint(); }
  public void setMinimumY(double value) { minimumY = value; repaint(); }
  public void setMaximumY(double value) { maximumY = value; repaint(); }
  public void setAntialiasing(boolean value) { antialiasing = value; repaint(); }

  public void addElement(Element element) {
    elements.add(element);
    repaint();
  }

  public double toPixelX(double x) { return (x-minimumX)*getWidth()/(maximumX-minimumX); }
  public double toPixelY(double y) { return (maximumY-y)*getHeight()/(maximumY-minimumY); }
  public double toWorldX(double pixel) { return minimumX+pixel*(maximumX-minimumX)/getWidth(); }
  public double toWorldY(double pixel) { return maximumY-pixel*(maximumY-minimumY)/getHeight(); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g2 = (Graphics2D) graphics.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        antialiasing ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
    for (Element element : elements)
      if (element.isVisible()) element.draw(this, g2);
    g2.dispose();
  }
}
