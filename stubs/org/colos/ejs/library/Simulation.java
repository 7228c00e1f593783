// Stand-in for the simulation library's Simulation, written from its callers.
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/** Runs the model's pages in order and keeps its view in step with it. */
public class Simulation {
  private static String pathToLibrary;
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs;
  private int fps;
  private int stepsPerDisplay;
  private boolean autoplay;
  private boolean playing;
  private String[] arguments;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");

  public Simulation() {}

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }

  // Plain: these keep their values; nothing in this program reads them back.
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public static void setPathToLibrary(String path) { pathToLibrary = path; }
  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public void processArguments(String[] arguments) { this.arguments = arguments; }
  /** Plain: this program has no Emersion part to start. */
  public void initEmersion() {}

  /** Nothing in this program starts play, so the simulation stays paused. */
  public boolean isPlaying() { return playing; }
  public boolean isPaused() { return !playing; }

  public void reset() {
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._resetSolvers();
    model._updateModel();
    view.update();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  /** The second action of every element: the model's constraints, then the view. */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public LocaleItem getLocaleItem() { return localeItem; }
  public void setLocaleItem(LocaleItem item, boolean remember) {
    localeItem = item;
    setViewLocale();
  }
  /** Sets the view's texts for the current locale; the subclass sets them and calls this last. */
  protected void setViewLocale() {}

  public List<String> getWindowsList() { return new ArrayList<String>(); }
  public String getMainWindow() { return null; }
}
