// Stand-in for the simulation library's ControlFrame, written from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window (a JFrame on the control's default screen) or, for the control's replacement name, a
 * panel with the same layout and children. Closing the window runs its onExit action and, with
 * exit set, ends the program; otherwise it hides it. With waitForReset the window shows only once
 * the control's first reset is done.
 */
public class ControlFrame extends ControlElement {
  private JFrame frame;
  private Container container;
  private boolean captured;

  @Override
  protected Object createObject() {
    if (name.equals(control.getReplaceName())) {
      container = new JPanel(new BorderLayout());
      return container;
    }
    frame = new JFrame(screen());
    container = frame.getContentPane();
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        control.invokeAction(getProperty("onExit"));
        if ("true".equals(getProperty("exit"))) System.exit(0);
        frame.setVisible(false);
      }
    });
    return frame;
  }

  private static GraphicsConfiguration screen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    return screen>=0 && screen<screens.length ? screens[screen].getDefaultConfiguration() : null;
  }

  @Override
  protected Container getContainer() { return container; }

  /**
   * Hands what this element shows to a host, such as an applet: the panel, or the window's
   * content, after which the window stays hidden.
   */
  public Container capture() {
    if (frame!=null) {
      captured = true;
      frame.setVisible(false);
      frame.setContentPane(new JPanel());
    }
    return container;
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "layout": container.setLayout(toLayout(value)); break;
      case "background": container.setBackground(toColor(value)); break;
      case "title": if (frame!=null) frame.setTitle(value.toString()); break;
      case "size":
        if (frame!=null) frame.setSize(toDimension(value));
        else container.setPreferredSize(toDimension(value));
        break;
      case "visible":
        if (frame!=null && (control.isResetDone() || !"true".equals(getProperty("waitForReset"))))
          frame.setVisible(toBoolean(value) && !captured);
        break;
      default:
    }
  }
}
