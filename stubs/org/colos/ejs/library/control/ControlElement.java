// Stand-in for the simulation library's ControlElement, written from its callers.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.LayoutManager;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One element of the view: it builds its object and applies its properties to it. A value
 * between % signs binds the property to a variable, or to a method with target.method(). A bare
 * value that names a variable binds it only where the property takes a number or a boolean; every
 * other value is a constant. Bound properties are applied again on each update of the control.
 */
public abstract class ControlElement {
  private static final Set<String> BARE_BINDING = new HashSet<String>(
      Arrays.asList("x", "y", "sizeX", "sizeY", "visible", "selected", "value", "variable"));

  protected EjsControl control;
  protected String name;
  private Object object;
  private final Map<String,String> properties = new LinkedHashMap<String,String>();
  private final Map<String,Object> applied = new HashMap<String,Object>();
  /** True while a value from the program is applied, so that Swing's events are not the user's. */
  protected boolean applying;

  final void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    object = createObject();
  }

  protected abstract Object createObject();

  public Object getObject() { return object; }

  /** The container that the children of this element go into. */
  protected Container getContainer() { return (Container) object; }

  public String getProperty(String property) { return properties.get(property); }

  public ControlElement setProperty(String property, String value) {
    EjsControl.onEdt(() -> {
      properties.put(property, value);
      applied.clear();
      applyValue(property, resolve(property, value));
    });
    return this;
  }

  /** Applies the bound properties whose values changed since they were last applied. */
  void update() {
    for (Map.Entry<String,String> entry : properties.entrySet()) {
      if (!isBound(entry.getKey(), entry.getValue())) continue;
      Object value = resolve(entry.getKey(), entry.getValue());
      if (applied.containsKey(entry.getKey()) && equal(applied.get(entry.getKey()), value)) continue;
      applied.put(entry.getKey(), value);
      applyValue(entry.getKey(), value);
    }
  }

  private static boolean equal(Object a, Object b) { return a==null ? b==null : a.equals(b); }

  private boolean isBound(String property, String value) {
    return value.length()>1 && value.startsWith("%") && value.endsWith("%") || "variable".equals(property)
        || BARE_BINDING.contains(property) && control.hasVariable(value);
  }

  /** A bound value without its % signs: a variable, or a method with target.method(). */
  private static String binding(String value) {
    return value.startsWith("%") ? value.substring(1, value.length()-1) : value;
  }

  private Object resolve(String property, String value) {
    if (!isBound(property, value)) return value;
    String binding = binding(value);
    return binding.endsWith(")") ? control.invokeAction(binding) : control.getValue(binding);
  }

  /** The variable that the property is bound to, or null. */
  protected String variableOf(String property) {
    String value = properties.get(property);
    if (value==null || !isBound(property, value) || binding(value).endsWith(")")) return null;
    return binding(value);
  }

  private void applyValue(String property, Object value) {
    if (value==null) return; // a variable that the model has not given yet
    applying = true;
    try {
      apply(property, value);
    } finally {
      applying = false;
    }
  }

  /** The user changed the value of the property: the control keeps it and runs the actions. */
  protected void userChanged(String property, Object value) {
    applied.put(property, value);
    control.userChanged(this, variableOf(property), value);
  }

  /** Applies one property; this base applies what all Swing components share. */
  protected void apply(String property, Object value) {
    if (!(object instanceof Component)) return;
    Component component = (Component) object;
    switch (property) {
      case "parent":
      case "position":
        String parent = properties.get("parent");
        if (parent!=null) {
          Container container = control.getElement(parent).getContainer();
          String position = properties.get("position");
          boolean border = container.getLayout() instanceof BorderLayout;
          container.add(component, border && position!=null ? capitalized(position) : null);
          container.revalidate();
        }
        break;
      case "visible":
        component.setVisible(toBoolean(value));
        if (component.getParent()!=null) component.getParent().revalidate();
        break;
      case "size": component.setPreferredSize(toDimension(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      default:
    }
  }

  private static String capitalized(String text) {
    return text.substring(0, 1).toUpperCase()+text.substring(1).toLowerCase();
  }

  // Conversions of property values

  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  public static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : "true".equalsIgnoreCase(value.toString().trim());
  }

  /** "w,h" */
  public static Dimension toDimension(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }

  /** "r,g,b" or the name of a colour in java.awt.Color, in any case. */
  public static Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.contains(",")) {
      String[] parts = text.split(",");
      return new Color(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim()));
    }
    try {
      return (Color) Color.class.getField(text.toUpperCase()).get(null);
    } catch (ReflectiveOperationException ex) {
      throw new IllegalArgumentException("Not a colour: "+text);
    }
  }

  /** "Name,STYLE,size" */
  public static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    int style = (parts[1].contains("BOLD") ? Font.BOLD : 0) | (parts[1].contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0].trim(), style, Integer.parseInt(parts[2].trim()));
  }

  /** "border", "BORDER:hgap,vgap" or "FLOW:alignment,hgap,vgap" */
  public static LayoutManager toLayout(Object value) {
    String[] parts = value.toString().split(":");
    String[] args = parts.length>1 ? parts[1].split(",") : new String[0];
    if (parts[0].equalsIgnoreCase("border"))
      return args.length<2 ? new BorderLayout() : new BorderLayout(Integer.parseInt(args[0].trim()), Integer.parseInt(args[1].trim()));
    if (parts[0].equalsIgnoreCase("flow")) {
      int alignment = args.length<1 ? FlowLayout.CENTER
          : args[0].equalsIgnoreCase("left") ? FlowLayout.LEFT : args[0].equalsIgnoreCase("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
      return args.length<3 ? new FlowLayout(alignment) : new FlowLayout(alignment, Integer.parseInt(args[1].trim()), Integer.parseInt(args[2].trim()));
    }
    throw new IllegalArgumentException("Not a layout: "+value);
  }
}
