// Stand-in for the simulation library's ControlSlider, written from its callers.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

/** A slider that shows a number variable; moving it sets the variable. */
public class ControlSlider extends ControlElement {
  @Override
  protected Object createObject() {
    JSliderDouble slider = new JSliderDouble();
    slider.addChangeListener(event -> {
      if (!applying) userChanged("variable", slider.getDoubleValue());
    });
    return slider;
  }

  @Override
  protected void apply(String property, Object value) {
    JSliderDouble slider = (JSliderDouble) getObject();
    switch (property) {
      case "variable":
      case "value": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "orientation":
        slider.setOrientation("VERTICAL".equalsIgnoreCase(value.toString()) ? JSlider.VERTICAL : JSlider.HORIZONTAL);
        break;
      case "ticks": slider.setTicks(Integer.parseInt(value.toString())); break;
      case "ticksFormat": slider.setTicksFormat(new DecimalFormat(value.toString())); break;
      default: super.apply(property, value);
    }
  }
}
