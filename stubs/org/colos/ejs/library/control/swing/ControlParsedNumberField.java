// Stand-in for the simulation library's ControlParsedNumberField, written from its callers.
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A text field that shows a number variable through its format (a DecimalFormat pattern such as
 * "#.## N"). While the user types, the variable is blocked so that updates leave the text alone.
 * Enter reads the number, with or without the format's suffix, into the variable; text that is no
 * number leaves the variable as it was and shows its value again.
 */
public class ControlParsedNumberField extends ControlElement {
  private DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
  private double value;

  @Override
  protected Object createObject() {
    JTextField field = new JTextField();
    field.addKeyListener(new KeyAdapter() {
      @Override
      public void keyTyped(KeyEvent event) {
        if (event.getKeyChar()!='\n') control.blockVariable(variableOf("variable"));
      }
    });
    field.addActionListener(event -> {
      String text = field.getText().trim();
      ParsePosition position = new ParsePosition(0);
      Number number = format.parse(text, position);
      if (number==null || position.getIndex()!=text.length()) {
        try {
          number = Double.valueOf(text);
        } catch (NumberFormatException notANumber) {
          show();
          control.read(variableOf("variable"));
          return;
        }
      }
      value = number.doubleValue();
      show();
      userChanged("variable", value);
    });
    return field;
  }

  private void show() {
    ((JTextField) getObject()).setText(format.format(value+0.0)); // +0.0 shows -0.0 as 0
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); show(); break;
      case "format": format = new DecimalFormat(value.toString(), DecimalFormatSymbols.getInstance(Locale.US)); show(); break;
      case "columns": ((JTextField) getObject()).setColumns(Integer.parseInt(value.toString())); break;
      default: super.apply(property, value);
    }
  }
}
