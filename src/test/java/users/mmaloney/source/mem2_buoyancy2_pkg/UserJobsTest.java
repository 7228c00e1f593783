/*
 * Works the window on the event thread through choose, depth and Gui, then checks the model's
 * fields and the drawn elements. A force in N is density × area 100 × length × 9.81 / 1000, where
 * the length is the height 10 for weight and the depth under the surface, capped at 10, for
 * buoyancy. Arrows are drawn at a third of their force.
 */
package users.mmaloney.source.mem2_buoyancy2_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementImage;

/** The liquid and block boxes, the depth and "Show Values", worked in the window. */
class UserJobsTest extends WindowTest {
  @Test
  void liquidBoxSetsTheDensityAndTheLiquidImage() throws Exception {
    choose(view.Liquid, "water");
    assertEquals(1.0, model.rho_liquid);
    assertFalse(view.alcohol.isVisible() || view.cornsyrup.isVisible());
    choose(view.Liquid, "alcohol");
    assertEquals(0.785, model.rho_liquid);
    assertTrue(view.alcohol.isVisible() && !view.cornsyrup.isVisible());
    choose(view.Liquid, "corn syrup");
    assertEquals(1.38, model.rho_liquid);
    assertTrue(view.cornsyrup.isVisible() && !view.alcohol.isVisible());
    // "select liquid" hides both liquid images but keeps the last density, 1.38.
    choose(view.Liquid, "select liquid");
    assertEquals(1.38, model.rho_liquid);
    assertFalse(view.alcohol.isVisible() || view.cornsyrup.isVisible());
  }

  @Test
  void blockBoxSetsTheDensityTheWeightAndOnlyItsImage() throws Exception {
    String[] blocks = { "wood", "aluminum", "titanium", "balsa", "styrofoam", "ice" };
    double[] densities = { 0.7, 2.7, 4.5, 0.12, 0.08, 0.92 };
    ElementImage[] images = { view.wood, view.aluminum, view.titanium, view.balsa, view.foam, view.ice };
    for (int i = 0; i<blocks.length; i++) {
      choose(view.blocks, blocks[i]);
      assertEquals(densities[i], model.rho_block, blocks[i]);
      // For wood: 0.7 × 100 × 10 × 9.81 / 1000 = 6.867.
      double weight = densities[i]*100*10*9.81/1000;
      assertEquals(weight, model.weight, 1e-9);
      // The weight arrow points down, so its size is negative: -6.867 / 3 = -2.289 for wood.
      assertEquals(-weight/3, view.mg.getSizeY(), 1e-9);
      for (int j = 0; j<images.length; j++) assertEquals(i==j, images[j].isVisible(), blocks[i]+" image "+j);
    }
  }

  @Test
  void sliderFieldAndDragSetTheDepth() throws Exception {
    choose(view.Liquid, "water");
    depth(-5);
    // At depth -5 the cable is drawn 2 above the block, the depth arrow spans -5, and its label
    // sits halfway at -2.5.
    assertEquals(-5.0, model.y);
    assertEquals(-5.0, view.block.getY());
    assertEquals(-3.0, view.cable.getY());
    assertEquals(-5.0, view.depth.getSizeY());
    assertEquals(-2.5, view.depth_label.getY());
    assertEquals("-5 cm", view.depth_value.getText());
    assertEquals(4.905, model.Fb, 1e-9);
    assertEquals(4.905/3, view.Fb.getSizeY(), 1e-9);

    Gui.type(view.depth_value, "-8", false);
    // A click updates the view while "-8" is typed without Enter; the typed text and y are
    // expected to stay.
    Gui.edt(view.ShowAnswers::doClick); // an update while the user types leaves the text alone
    assertEquals("-8", view.depth_value.getText());
    assertEquals(-5.0, model.y);
    // With Enter, a " cm" after the number is accepted and the slider follows.
    Gui.type(view.depth_value, "-7 cm", true);
    assertEquals(-7.0, model.y);
    assertEquals(-7.0, view.depth_slider.getDoubleValue());
    Gui.type(view.depth_value, "-3", true);
    assertEquals(-3.0, model.y);
    assertEquals("-3 cm", view.depth_value.getText());
    // Text that is not a number leaves y at -3 and puts "-3 cm" back.
    Gui.type(view.depth_value, "deep", true);
    assertEquals(-3.0, model.y);
    assertEquals("-3 cm", view.depth_value.getText());

    // Drag the block, held 3 units above its bottom edge, 2 units down.
    DrawingPanel2D panel = view.drawingPanel;
    int x = (int) panel.toPixelX(0);
    Gui.edt(() -> {
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, x, (int) panel.toPixelY(0), 1, false));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, x, (int) panel.toPixelY(-2), 1, false));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, x, (int) panel.toPixelY(-2), 1, false));
    });
    // Pressing 3 above the bottom at -3 and dragging 2 down brings the bottom to -5; 0.2 allows
    // for pixel rounding.
    assertEquals(-5.0, model.y, 0.2);
    assertEquals(model.y, view.depth_slider.getDoubleValue(), 0.01);
    assertEquals(model.y, view.block.getY());
    depth(-11);
    // At -11 the block is fully under, so Fb is capped at 1.0 × 100 × 10 × 9.81 / 1000 = 9.81.
    assertEquals(9.81, model.Fb, 1e-9);
  }

  @Test
  void showValuesShowsTheForceRow() throws Exception {
    choose(view.Liquid, "water");
    choose(view.blocks, "wood");
    depth(-5);
    Gui.edt(view.ShowAnswers::doClick);
    assertTrue(model.showANS);
    assertTrue(Gui.read(view.answers::isShowing));
    // Wood in water at -5 gives Fb 4.905, weight 6.867, tension 6.867 - 4.905 = 1.962 and a net
    // force of 0, each shown with two decimals.
    assertEquals("4.91 N", view.Fbvalue.getText());
    assertEquals("6.87 N", view.weightvalue.getText());
    assertEquals("1.96 N", view.tensionvalue.getText());
    assertEquals("0 N", view.net_value.getText());
    // At -12 Fb is 9.81, over the weight, so the tension is 0 and the net force is 9.81 - 6.867 =
    // 2.943.
    depth(-12);
    assertEquals("9.81 N", view.Fbvalue.getText());
    assertEquals("0 N", view.tensionvalue.getText());
    assertEquals("2.94 N", view.net_value.getText());
    Gui.edt(view.ShowAnswers::doClick);
    assertFalse(view.answers.isVisible());
  }

  @Test
  void buoyantForceHasThreeBranchesAndTheTensionAFloor() {
    model.rho_liquid = 1;
    model.rho_block = 0.7;
    model.y = 0.5; // above the surface
    model._constraints1();
    assertEquals(0.0, model.Fb);
    assertFalse(model.showFB);
    // Nothing is under water, so the tension carries the whole weight of 0.7 × 100 × 10 × 9.81 /
    // 1000.
    assertEquals(6.867, model.tension, 1e-9);
    assertTrue(model.showT);
    model.y = -10; // just under: still the linear branch
    model._constraints1();
    assertEquals(9.81, model.Fb, 1e-9);
    model.y = -10.5; // fully under: capped at the block's height
    model._constraints1();
    assertEquals(9.81, model.Fb, 1e-9);
    assertEquals(0.0, model.tension);
    assertFalse(model.showT);
    assertTrue(model.showFB);
    assertEquals(9.81-6.867, model.Fnet, 1e-9);
  }

  @Test
  void forceArrowsShowOnlyWhileTheirForceIsAboveZero() throws Exception {
    choose(view.Liquid, "water");
    // Styrofoam weighs 0.08 × 100 × 10 × 9.81 / 1000 = 0.7848, so at -5 a Fb of 4.905 exceeds it
    // and the tension arrow hides.
    choose(view.blocks, "styrofoam");
    assertFalse(view.Fb.isVisible() || view.Fb_label.isVisible());
    assertTrue(view.T.isVisible() && view.tension_label.isVisible());
    depth(-5);
    assertTrue(view.Fb.isVisible() && view.Fb_label.isVisible());
    assertEquals(0.0, model.tension);
    assertFalse(view.T.isVisible() || view.tension_label.isVisible());
  }
}
