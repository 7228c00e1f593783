/*
 * Checks the window as WindowTest leaves it after starting the program the way main does: its
 * title and size, the combo boxes' items and picks, the depth text and slider, and which images
 * show.
 */
package users.mmaloney.source.mem2_buoyancy2_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class StartTest extends WindowTest {
  @Test
  void startingAsMainDoesShowsTheWindowWithTheResetValues() throws Exception {
    JFrame frame = (JFrame) view.drawingFrame;
    // isShowing is read on the event thread through Gui.read.
    assertTrue(Gui.read(frame::isShowing));
    assertEquals("Block In Water", frame.getTitle());
    assertEquals(new Dimension(550, 700), frame.getSize());
    assertEquals("0 cm", view.depth_value.getText());
    assertEquals(4, view.Liquid.getItemCount());
    String[] liquids = { "select liquid", "water", "alcohol", "corn syrup" };
    for (int i = 0; i<liquids.length; i++) assertEquals(liquids[i], view.Liquid.getItemAt(i));
    assertEquals("select liquid", view.Liquid.getSelectedItem());
    assertEquals("select block", view.blocks.getSelectedItem());
    assertFalse(view.ShowAnswers.isSelected());
    assertFalse(view.answers.isVisible());
    assertEquals(0.0, view.depth_slider.getDoubleValue());
    assertEquals(0.0, view.block.getY());
    assertTrue(view.block.isVisible() && !view.wood.isVisible());
  }
}
