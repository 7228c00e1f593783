// Stand-in for the simulation library's ControlLabel, written from its callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  @Override
  protected Object createObject() { return new JLabel(); }

  @Override
  protected void apply(String property, Object value) {
    JLabel label = (JLabel) getObject();
    switch (property) {
      case "text": label.setText(value.toString()); break;
      case "alignment": label.setHorizontalAlignment(alignment(value)); break;
      default: super.apply(property, value);
    }
  }

  /** LEFT, CENTER or RIGHT */
  private static int alignment(Object value) {
    try {
      return SwingConstants.class.getField(value.toString().toUpperCase()).getInt(null);
    } catch (ReflectiveOperationException ex) {
      throw new IllegalArgumentException("Not an alignment: "+value);
    }
  }
}
