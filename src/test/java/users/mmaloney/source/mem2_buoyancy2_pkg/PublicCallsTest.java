/*
 * Checks the model's public calls on a fresh model that WindowTest starts and closes around each
 * test. HTML page lookups are expected to take the exact locale, then the "default" entry, then
 * give null. A page disabled by name loses its effect until _reset, and _initialize leaves pages
 * as they are.
 */
package users.mmaloney.source.mem2_buoyancy2_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

/** The model's public calls: HTML pages per locale, page enabling, reset and initialize. */
class PublicCallsTest extends WindowTest {
  @Test
  void htmlPageLookupTakesTheExactLocaleThenTheDefault() {
    LocaleItem es = LocaleItem.getLocaleItem("es"), fr = LocaleItem.getLocaleItem("fr");
    // Two lookups of one name give equal items, so the locales below can be compared with
    // assertEquals.
    assertEquals(es, LocaleItem.getLocaleItem("es"));
    mem2_buoyancy2._addHtmlPageInfo("Intro", "es", "intro_es.html", "Introduccion");
    mem2_buoyancy2._addHtmlPageInfo("Intro", "default", "intro.html", "Intro");
    mem2_buoyancy2._addHtmlPageInfo("Intro", "no such locale", "intro_x.html", "X");
    assertEquals(es, model._getHtmlPageInfo("Intro", es).getLocaleItem());
    // French has no entry of its own, so the lookup falls back to the one added under "default".
    assertTrue(mem2_buoyancy2._getHtmlPageClassInfo("Intro", fr).getLocaleItem().isDefaultItem());
    mem2_buoyancy2._addHtmlPageInfo("Spanish only", "es", "es.html", "Solo");
    // With no "default" entry to fall back on, a locale that is missing gives null.
    assertNull(mem2_buoyancy2._getHtmlPageClassInfo("Spanish only", fr));
    mem2_buoyancy2._addHtmlPageInfo("Dropped", "no such locale", "x.html", "X");
    // An entry added under a locale name that LocaleItem does not know is expected to be lost.
    assertNull(mem2_buoyancy2._getHtmlPageClassInfo("Dropped", es));
    assertNull(mem2_buoyancy2._getHtmlPageClassInfo("Unknown page", es));
  }

  @Test
  void disabledPagesAreSkipped() throws Exception {
    choose(view.Liquid, "water");
    // With this page off, the slider still moves y but the buoyant force stays 0.
    model._setPageEnabled("FixRel Page", false);
    depth(-5);
    assertEquals(-5.0, model.y);
    assertEquals(0.0, model.Fb, 1e-12);
    // With "density_options" off, the liquid box no longer changes the density, so water's 1.0
    // stays.
    model._setPageEnabled("density_options", false);
    choose(view.Liquid, "alcohol");
    assertEquals(1.0, model.rho_liquid);

    // An unknown page name prints a message rather than throwing; System.out is swapped to catch
    // it and put back in finally.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("No page", true);
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Page not found: No page"));
    // _initialize does not turn the page back on, so the density is still water's.
    model._initialize();
    assertEquals(1.0, model.rho_liquid);
  }

  @Test
  void resetBringsBackTheStartingValuesAndThePages() throws Exception {
    choose(view.Liquid, "water");
    depth(-5);
    model.g = 1;
    model.area = 1;
    model.height = 1;
    model.xFBD = 0;
    model.yFBD = 0;
    model._setPageEnabled("FixRel Page", false);
    model._setPageEnabled("density_options", false);
    model._reset();
    assertEquals(0.0, model.y);
    assertEquals(9.81, model.g);
    assertEquals(100.0, model.area);
    assertEquals(10.0, model.height);
    assertEquals(14.0, model.xFBD);
    assertEquals(5.0, model.yFBD);
    assertEquals("0 cm", view.depth_value.getText());
    assertEquals(0.0, view.depth_slider.getDoubleValue());
    assertEquals(5.0, view.FBD.getY());
    // Both pages are on again: Fb = 1.0 × 100 × 5 × 9.81 / 1000 = 4.905, and alcohol sets 0.785.
    depth(-5);
    assertEquals(4.905, model.Fb, 1e-9);
    choose(view.Liquid, "alcohol");
    assertEquals(0.785, model.rho_liquid);
  }

  @Test
  void initializeRereadsTheChoices() {
    model.initData_liquid = "corn syrup";
    model.initData_block = "titanium";
    model._initialize();
    assertEquals(1.38, model.rho_liquid);
    assertEquals(4.5, model.rho_block);
    assertTrue(model.showcornsyrup && model.showtitanium && !model.showwood);
    assertTrue(view.cornsyrup.isVisible() && view.titanium.isVisible());
  }
}
