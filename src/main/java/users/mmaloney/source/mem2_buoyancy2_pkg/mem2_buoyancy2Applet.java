/*
 * Runs the buoyancy model as an applet. A static block turns off the optional tools before any
 * instance exists, and init registers the resource search paths, builds the model with this applet
 * as host, and starts the simulation. The _reset, _initialize and stop overrides forward to the
 * model.
 */
package users.mmaloney.source.mem2_buoyancy2_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class mem2_buoyancy2Applet extends LauncherApplet {

  // Disable the optional tools for applets
  static {
  	OSPRuntime.loadTranslatorTool = false;
  	OSPRuntime.loadVideoTool = false;
  	OSPRuntime.loadDataTool = false;
  	OSPRuntime.loadFourierTool = false;
  	OSPRuntime.loadExportTool = false;
  }

  /**
   *  The applet construction method: creates the main classes.
   */
  @Override
  public void init() {
    super.init();
    // Three search paths are added, so resources resolve by absolute path, relative to the
    // codebase URL, or as a relative path.
    ResourceLoader.addAppletSearchPath("/users/sampleuser/source/");
    ResourceLoader.addSearchPath(this.getCodeBase()+"users/sampleuser/source/");
    ResourceLoader.addSearchPath("users/sampleuser/source/");
		// With a parent frame the main window is named "drawingFrame" so it can be captured;
		// otherwise no name is given.
		if (getParentFrame()!=null) {
    	_model = new mem2_buoyancy2("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}  	else {
    	_model = new mem2_buoyancy2(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
  	// Called only after _simulation is set in either branch.
  	_simulation.initEmersion();
	}

	@Override
	public void _reset() {_model._reset();}
	@Override
	public void _initialize() {_model._initialize();}
  @Override
  public void stop() {_model._onExit();}
}
