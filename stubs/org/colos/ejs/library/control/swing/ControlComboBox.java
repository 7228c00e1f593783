// Stand-in for the simulation library's ControlComboBox, written from its callers.
package org.colos.ejs.library.control.swing;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import org.colos.ejs.library.control.ControlElement;

/**
 * A combo box over the options (entries split at ';') that shows a String variable; the user's
 * choice sets the variable. A value that is no option leaves the choice as it is.
 */
public class ControlComboBox extends ControlElement {
  private String options;

  @Override
  protected Object createObject() {
    JComboBox<String> box = new JComboBox<String>();
    box.addActionListener(event -> {
      if (!applying && box.getSelectedItem()!=null) userChanged("variable", box.getSelectedItem().toString());
    });
    return box;
  }

  @Override
  protected void apply(String property, Object value) {
    @SuppressWarnings("unchecked")
    JComboBox<String> box = (JComboBox<String>) getObject();
    switch (property) {
      case "options":
        if (value.toString().equals(options)) break;
        options = value.toString();
        Object selected = box.getSelectedItem();
        box.setModel(new DefaultComboBoxModel<String>(options.isEmpty() ? new String[0] : options.split(";")));
        if (selected!=null) box.setSelectedItem(selected);
        break;
      case "variable":
      case "value": box.setSelectedItem(value.toString()); break;
      default: super.apply(property, value);
    }
  }
}
