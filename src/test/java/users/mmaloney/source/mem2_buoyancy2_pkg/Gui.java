package users.mmaloney.source.mem2_buoyancy2_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.concurrent.Callable;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Starts the model as main does, and works its Swing controls as a user does. */
final class Gui {
  private Gui() {}

  static mem2_buoyancy2 start(String... args) {
    mem2_buoyancy2._common_initialization(args);
    return new mem2_buoyancy2(args);
  }

  static void edt(Runnable task) throws Exception { SwingUtilities.invokeAndWait(task); }

  static <T> T read(Callable<T> task) throws Exception {
    Object[] result = new Object[1];
    SwingUtilities.invokeAndWait(() -> {
      try { result[0] = task.call(); } catch (Exception ex) { throw new RuntimeException(ex); }
    });
    @SuppressWarnings("unchecked") T value = (T) result[0];
    return value;
  }

  /** Types the text into the field, then presses Enter if asked to. */
  static void type(JTextField field, String text, boolean enter) throws Exception {
    edt(() -> {
      field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, text.charAt(0)));
      field.setText(text);
      if (enter) field.postActionEvent();
    });
  }

  /** The first component of that type in the tree, depth first. */
  static <T> T find(Component root, Class<T> type) {
    if (type.isInstance(root)) return type.cast(root);
    if (root instanceof Container)
      for (Component child : ((Container) root).getComponents()) {
        T found = find(child, type);
        if (found!=null) return found;
      }
    return null;
  }
}
