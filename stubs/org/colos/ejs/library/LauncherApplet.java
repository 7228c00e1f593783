// Stand-in for the simulation library's LauncherApplet, written from its callers.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlFrame;

/** An applet that shows a simulation's window inside itself. */
public class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  /** The subclass builds the model. */
  @Override
  public void init() {}

  /** The Frame that holds the applet, or null. */
  public Frame getParentFrame() {
    Container parent = getParent();
    while (parent!=null && !(parent instanceof Frame)) parent = parent.getParent();
    return (Frame) parent;
  }

  /** Shows the content of the model's window of that name inside the applet; the window stays hidden. */
  public void captureWindow(Model model, String name) {
    ControlFrame window = (ControlFrame) model._getView().getElement(name);
    EjsControl.onEdt(() -> {
      getContentPane().add(window.capture(), BorderLayout.CENTER);
      getContentPane().validate();
    });
  }

  // For a page's script; the subclass resets and initializes its model.
  public void _reset() {}
  public void _initialize() {}
}
