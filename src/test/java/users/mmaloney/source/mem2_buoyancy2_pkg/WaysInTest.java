/*
 * Starts the program in its other ways: with look-and-feel and decoration options, with the screen
 * property, as a pane in a caller's frame, and as an applet. Tests that change JVM-wide state put
 * it back in finally. Closing the window runs in a child JVM through CloseProbe, since that test
 * expects the process to end.
 */
package users.mmaloney.source.mem2_buoyancy2_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import applethost.AppletHost;

/** Start options, closing, getModelPane and the applet. */
class WaysInTest {

  /**
   * True if any showing frame has that title; used to check that no separate window opened.
   */
  private static boolean windowShowing(String title) {
    for (Frame frame : Frame.getFrames()) if (frame.isShowing() && title.equals(frame.getTitle())) return true;
    return false;
  }

  @Test
  void lookAndFeelIsInstalledBeforeTheWindowIsBuilt() throws Exception {
    try {
      mem2_buoyancy2 model = Gui.start("-_lookAndFeel", "javax.swing.plaf.nimbus.NimbusLookAndFeel", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      // A Synth-based slider UI shows that Nimbus was installed before the view was built.
      assertTrue(model._view.depth_slider.getUI().getClass().getName().contains("Synth"));
      assertFalse(((JFrame) model._view.drawingFrame).isUndecorated());
      model._onExit();
      // The short name "metal" works too; -_decorateWindows makes Swing draw the decorations,
      // style FRAME.
      model = Gui.start("-_lookAndFeel", "metal", "-_decorateWindows");
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertEquals(JRootPane.FRAME, ((JFrame) model._view.drawingFrame).getRootPane().getWindowDecorationStyle());
      model._onExit();
      // The flag with no name after it is ignored: the start goes on with the look and feel it has.
      assertTrue(mem2_buoyancy2._common_initialization(new String[] {"-_lookAndFeel"}));
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
    } finally {
      // The look and feel and the default-decoration flag are JVM-wide, so later tests would
      // inherit them.
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  void screenPropertyPicksTheScreen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    GraphicsDevice last = screens[screens.length-1];
    try {
      // "left" is expected to pick the default screen, and a number the screen at that index; with
      // one screen both coincide.
      System.setProperty("screen", "left");
      mem2_buoyancy2 model = Gui.start();
      assertEquals(GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice(),
          model._view.drawingFrame.getGraphicsConfiguration().getDevice());
      model._onExit();
      System.setProperty("screen", String.valueOf(screens.length-1));
      model = Gui.start();
      assertEquals(last, model._view.drawingFrame.getGraphicsConfiguration().getDevice());
      model._onExit();
    } finally {
      System.clearProperty("screen");
      // EjsControl holds the chosen screen statically, so it is reset as well.
      EjsControl.setDefaultScreen(-1);
    }
  }

  @Test
  void closingTheWindowEndsTheProgramWithStatusZero() throws Exception {
    // The same java binary and class path run CloseProbe; its error output is merged in for the
    // failure message.
    Process process = new ProcessBuilder(System.getProperty("java.home")+File.separator+"bin"+File.separator+"java",
        "-cp", System.getProperty("java.class.path"), CloseProbe.class.getName()).redirectErrorStream(true).start();
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // CloseProbe exits with 3 after 20 seconds unless the close ends it first, so 0 means the
    // close ended the program; "disposed" comes from its shutdown hook.
    assertEquals(0, process.exitValue(), output);
    assertTrue(output.contains("disposed"), output);
  }

  @Test
  void modelPaneWorksInTheCallersFrame() throws Exception {
    JFrame frame = Gui.read(() -> new JFrame("caller"));
    // Given the caller's frame, getModelPane returns the content without opening the program's own
    // window.
    JComponent pane = mem2_buoyancy2.getModelPane(new String[0], frame);
    assertFalse(windowShowing("Block In Water"));
    Gui.edt(() -> {
      frame.add(pane);
      frame.pack();
      frame.setVisible(true);
    });
    assertTrue(Gui.read(Gui.find(pane, DrawingPanel2D.class)::isShowing));
    Gui.edt(() -> Gui.find(pane, JSliderDouble.class).setDoubleValue(-4));
    // The first text field found depth first is the depth field, which follows the slider.
    assertEquals("-4 cm", Gui.find(pane, JTextField.class).getText());
    Gui.edt(frame::dispose);
  }

  @Test
  void appletShowsTheSimulationInsideItsFrame() throws Exception {
    mem2_buoyancy2Applet applet = new mem2_buoyancy2Applet();
    JFrame host = AppletHost.show(applet, new File(".").toURI().toURL(), new Dimension(550, 723));
    assertFalse(windowShowing("Block In Water"));
    assertTrue(Gui.read(Gui.find(applet, DrawingPanel2D.class)::isShowing));
    mem2_buoyancy2View view = model(applet)._view;
    Gui.edt(() -> view.depth_slider.setDoubleValue(-5));
    assertEquals("-5 cm", view.depth_value.getText());
    // The applet's _reset is expected to reset both the model and the view.
    applet._reset();
    assertEquals(0.0, model(applet).y);
    assertEquals("0 cm", view.depth_value.getText());

    // With the page off, picking ice shows no image; _initialize after turning it back on rereads
    // the pick, giving 0.92.
    model(applet)._setPageEnabled("density_options", false);
    Gui.edt(() -> view.blocks.setSelectedItem("ice"));
    assertFalse(view.ice.isVisible());
    model(applet)._setPageEnabled("density_options", true);
    applet._initialize();
    assertEquals(0.92, model(applet).rho_block);
    assertTrue(view.ice.isVisible());
    Gui.edt(host::dispose);
  }

  @Test
  void appletWithoutAFrameCapturesItsOwnHiddenWindow() throws Exception {
    mem2_buoyancy2Applet applet = new mem2_buoyancy2Applet();
    applet.setStub(new AppletHost(new File(".").toURI().toURL()));
    // With no frame around it, init is expected to show the window's content inside the applet and
    // keep the window hidden.
    applet.init();
    assertFalse(windowShowing("Block In Water"));
    assertNotNull(Gui.find(applet, DrawingPanel2D.class));
    assertFalse(model(applet)._view.drawingFrame.isVisible());
    applet.stop();
  }

  private static mem2_buoyancy2 model(LauncherApplet applet) throws Exception {
    // _model is protected in another package, so setAccessible is needed to read it.
    Field field = LauncherApplet.class.getDeclaredField("_model");
    field.setAccessible(true);
    return (mem2_buoyancy2) field.get(applet);
  }
}
