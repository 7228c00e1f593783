// Stand-in for the simulation library's JSliderDouble, written from its callers.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JSlider;

/**
 * A JSlider over double values from a minimum to a maximum, in steps of a hundredth of a unit,
 * with a number of evenly spaced ticks labelled through a format.
 */
public class JSliderDouble extends JSlider {
  private static final double STEPS_PER_UNIT = 100.0;
  private double minimum = 0.0;
  private double maximum = 1.0;
  private int ticks = 0;
  private DecimalFormat ticksFormat = new DecimalFormat("0.##");

  public JSliderDouble() {
    setRange();
  }

  public double getDoubleValue() { return getValue()/STEPS_PER_UNIT; }
  public void setDoubleValue(double value) { setValue(steps(value)); }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
    setRange();
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
    setRange();
  }

  public void setTicks(int ticks) {
    this.ticks = ticks;
    setRange();
  }

  public void setTicksFormat(DecimalFormat format) {
    ticksFormat = format;
    setRange();
  }

  private static int steps(double value) { return (int) Math.round(value*STEPS_PER_UNIT); }

  /** Applies the range and the ticks, keeping the value within the range. */
  private void setRange() {
    int low = steps(minimum), high = steps(maximum);
    getModel().setRangeProperties(Math.max(low, Math.min(high, getValue())), 0, low, high, false);
    boolean hasTicks = ticks>1;
    setPaintTicks(hasTicks);
    setPaintLabels(hasTicks);
    if (!hasTicks) return;
    Hashtable<Integer,JLabel> labels = new Hashtable<Integer,JLabel>();
    for (int i = 0; i<ticks; i++) {
      double tick = minimum+i*(maximum-minimum)/(ticks-1);
      labels.put(steps(tick), new JLabel(ticksFormat.format(tick)));
    }
    setLabelTable(labels);
    setMajorTickSpacing(Math.max(1, steps((maximum-minimum)/(ticks-1))));
  }
}
