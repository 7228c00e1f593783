package users.mmaloney.source.mem2_buoyancy2_pkg;

import javax.swing.JComboBox;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/** Each test starts the program as main does, and leaves it at the end. */
abstract class WindowTest {
  protected mem2_buoyancy2 model;
  protected mem2_buoyancy2View view;

  @BeforeEach
  void start() {
    model = Gui.start();
    view = model._view;
  }

  @AfterEach
  void close() { model._onExit(); }

  /** Picks the item in the combo box, as the user does. */
  protected static void choose(JComboBox<?> box, String item) throws Exception {
    Gui.edt(() -> box.setSelectedItem(item));
  }

  /** Moves the depth slider. */
  protected void depth(double y) throws Exception {
    Gui.edt(() -> view.depth_slider.setDoubleValue(y));
  }
}
