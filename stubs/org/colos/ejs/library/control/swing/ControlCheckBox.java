// Stand-in for the simulation library's ControlCheckBox, written from its callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A check box that shows a boolean variable; ticking it sets the variable. */
public class ControlCheckBox extends ControlElement {
  @Override
  protected Object createObject() {
    JCheckBox box = new JCheckBox();
    box.addActionListener(event -> userChanged("variable", box.isSelected()));
    return box;
  }

  @Override
  protected void apply(String property, Object value) {
    JCheckBox box = (JCheckBox) getObject();
    switch (property) {
      case "variable":
      case "selected": box.setSelected(toBoolean(value)); break;
      case "text": box.setText(value.toString()); break;
      default: super.apply(property, value);
    }
  }
}
