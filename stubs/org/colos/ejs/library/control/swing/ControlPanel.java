// Stand-in for the simulation library's ControlPanel, written from its callers.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  @Override
  protected Object createObject() { return new JPanel(); }

  @Override
  protected void apply(String property, Object value) {
    JPanel panel = (JPanel) getObject();
    switch (property) {
      case "layout": panel.setLayout(toLayout(value)); break;
      case "borderType":
        // Any borderType other than LOWERED_ETCHED leaves the border unchanged in this stub,
        // unlike the library's panel, which offers other border types.
        if ("LOWERED_ETCHED".equals(value)) panel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        break;
      default: super.apply(property, value);
    }
  }
}
