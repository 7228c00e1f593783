// Stand-in for the simulation library's EjsControl, written from its callers: the generated view
// extends it and fills in read, propagateValues, blockVariable and reset.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;

/**
 * Keeps the view's variables by name, builds its elements and binds their properties to those
 * variables or to methods of its targets, and runs the actions that the elements name.
 */
public class EjsControl {
  /** An action or a bound method: target.method() or method("argument"). */
  private static final Pattern ACTION = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"([^\"]*)\")?\\)");
  private static int defaultScreen = -1;

  private final Simulation simulation;
  private final String replaceName;
  private final Frame replaceOwnerFrame;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,Object> values = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private boolean updateSimulation = true;
  private boolean resetDone = false;
  private URL userCodebase;

  /**
   * @param replaceName the frame element of this name is built as a panel, not a window
   * @param replaceOwnerFrame the frame of the caller that will hold that panel
   */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceOwnerFrame = replaceOwnerFrame;
  }

  /** Windows open on this screen; one that doesn't exist leaves them on the default screen. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  public static int getDefaultScreen() { return defaultScreen; }

  public String getReplaceName() { return replaceName; }
  public boolean isResetDone() { return resetDone; }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  /** Plain: there is nothing to prepare before the elements are added. */
  public void initialize() {}
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  /** Plain: kept; resources are found through ResourceLoader. */
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }
  /** Plain: this view has no elements menu. */
  public void addElementsMenuEntries() {}

  public void addListener(String variable, String action) {
    List<String> list = listeners.get(variable);
    if (list==null) listeners.put(variable, list = new ArrayList<String>());
    list.add(action);
  }

  // Filled in by the generated view.
  public void read(String variable) {}
  public void propagateValues() {}
  public void blockVariable(String variable) {}

  /** The listeners' action: copies the variable's value into the model. */
  public void apply(String variable) { read(variable); }

  public void setValue(String variable, double value) { values.put(variable, value); }
  public void setValue(String variable, boolean value) { values.put(variable, value); }
  public void setValue(String variable, String value) { values.put(variable, value); }

  public double getDouble(String variable) {
    Object value = values.get(variable);
    return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
  }
  public String getString(String variable) {
    Object value = values.get(variable);
    return value==null ? "" : value.toString();
  }
  public boolean getBoolean(String variable) { return Boolean.TRUE.equals(values.get(variable)); }

  boolean hasVariable(String variable) { return values.containsKey(variable); }
  Object getValue(String variable) { return values.get(variable); }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    onEdt(() -> element.attach(this, name));
    return element;
  }
  public ControlElement getElement(String name) { return elements.get(name); }
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element!=null && element.getObject() instanceof Component ? (Component) element.getObject() : null;
  }

  /** Copies the model's values to the variables, then to every bound property, and repaints. */
  public void update() {
    onEdt(() -> {
      propagateValues();
      for (ControlElement element : elements.values()) {
        element.update();
        if (element.getObject() instanceof JComponent) ((JComponent) element.getObject()).repaint();
      }
    });
  }

  /** The first reset shows the windows that wait for it, by applying their visible property again. */
  public void reset() {
    resetDone = true;
    for (ControlElement element : elements.values())
      if ("true".equals(element.getProperty("waitForReset")))
        element.setProperty("visible", element.getProperty("visible"));
  }

  /** A change that the user made: keeps the value and, with updates on, runs the actions. */
  void userChanged(ControlElement element, String variable, Object value) {
    if (variable!=null) values.put(variable, value);
    if (!updateSimulation) return;
    if (variable!=null && listeners.containsKey(variable))
      for (String action : listeners.get(variable)) invokeAction(action);
    invokeAction(element.getProperty("action"));
    invokeAction(element.getProperty("_ejs_SecondAction_"));
  }

  /**
   * Runs target.method() on the target added under that name, or method("argument") on this view
   * or, where it has no such method, on the simulation. Returns what the method returns.
   */
  public Object invokeAction(String action) {
    if (action==null) return null;
    Matcher matcher = ACTION.matcher(action.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not an action: "+action);
    String argument = matcher.group(3);
    Object[] candidates = matcher.group(1)!=null ? new Object[] { targets.get(matcher.group(1)) }
                                                 : new Object[] { this, simulation };
    for (Object target : candidates) {
      if (target==null) continue;
      try {
        Method method = argument==null ? target.getClass().getMethod(matcher.group(2))
                                       : target.getClass().getMethod(matcher.group(2), String.class);
        return argument==null ? method.invoke(target) : method.invoke(target, argument);
      } catch (NoSuchMethodException notHere) {
      } catch (InvocationTargetException ex) {
        throw unchecked(ex.getCause());
      } catch (IllegalAccessException ex) {
        throw new RuntimeException(ex);
      }
    }
    throw new IllegalArgumentException("No method for the action: "+action);
  }

  private static RuntimeException unchecked(Throwable cause) {
    return cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
  }

  /** Runs the task on the event dispatch thread, and waits for it. */
  public static void onEdt(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) {
      task.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(task);
    } catch (InvocationTargetException ex) {
      throw unchecked(ex.getCause());
    } catch (InterruptedException ex) {
      Thread.currentThread().interrupt();
    }
  }
}
