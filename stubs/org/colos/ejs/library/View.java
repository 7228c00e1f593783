// Stand-in for the simulation library's View, written from its callers.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What the model and the simulation call on their view. EjsControl implements all of it. */
public interface View {
  /** The Swing component of the element of that name. */
  Component getComponent(String name);
  ControlElement getElement(String name);
  /** Restores the view's constant properties. */
  void reset();
  /** Copies the model's values to the elements and repaints them. */
  void update();
}
