/*
 * Models a block hanging from a cable at a chosen depth in a liquid, and works out its buoyant
 * force, weight, cable tension and net force for display. The constructor builds an
 * mem2_buoyancy2Simulation, which creates the view and calls back into the model's reset,
 * initialize and update hooks. _initialization1 turns the chosen liquid and block names into
 * densities and image flags, and _constraints1 turns depth and densities into forces. The
 * _method_for_* getters turn those forces into arrow sizes and label positions. Static page and
 * resource tables describe the model to the library.
 */
package users.mmaloney.source.mem2_buoyancy2_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class mem2_buoyancy2 extends Model {
	
	public mem2_buoyancy2Simulation _simulation =  null;
	public mem2_buoyancy2View _view =  null;
	public mem2_buoyancy2    _model = this;
	
	/**
	 * Maps each page name to its localized variants. The static block below creates it, so it
	 * exists before any static helper runs.
	 */
	private static Map<String,Set<HtmlPageInfo> > __htmlPagesMap;

	/**
	 * Creates the page's set on first use even when the locale parameters give no LocaleItem; in
	 * that case nothing is added and the set stays empty.
	 */
	public static void _addHtmlPageInfo(final String pageName,final String params, final String file, final String title) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
		if (set==null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName, set);
		}
		LocaleItem item = LocaleItem.getLocaleItem(params);
		if (item!=null)
			set.add(new HtmlPageInfo(item,file,title));
	}
	
	/**
	 * Returns the variant whose locale equals the request. Failing that it returns a
	 * default-locale variant, or null if there is none. An unknown page name also gives null.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(final String pageName, final LocaleItem locale) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
		if (set==null) 
			return  null;
		HtmlPageInfo defaultPage = null;
		for (HtmlPageInfo page : set) {
			if (page.getLocaleItem().isDefaultItem())
				defaultPage = page;
			if (page.getLocaleItem().equals(locale))
				return page;
		}
		return defaultPage;
	}
	
	@Override
	public HtmlPageInfo _getHtmlPageInfo(final String pageName, final LocaleItem locale) {
		return _getHtmlPageClassInfo(pageName, locale);
	}
	
	public static String _getEjsModel()
		{return    "/users/sampleuser/source/mem2_buoyancy2.ejs";                            }
	public static String _getModelDirectory()
		{return    "users/sampleuser/source/";                       }
	public static Dimension _getEjsAppletDimension()
		{return    new Dimension(550,723);                           }

	public static  Set<String> _getEjsResources() {
		Set<String> set =new HashSet<String> ();
		set.add( "/users/sampleuser/source/Buoyancy/IceBlock.jpg");
		set.add( "/users/sampleuser/source/Buoyancy/blankBlock.jpg");
		set.add( "/users/sampleuser/source/Buoyancy/BalsaWoodBlock.jpg");
		set.add( "/users/sampleuser/source/Buoyancy/titaniumBloc2..jpg");
		set.add( "/users/sampleuser/source/Buoyancy/FoamBlock.jpg");
		set.add( "/users/sampleuser/source/Buoyancy/water2.jpg");
		set.add( "/users/sampleuser/source/Buoyancy/alcohol2.jpg");
		set.add( "/users/sampleuser/source/Buoyancy/cornsyrup2.jpg");
		set.add( "/users/sampleuser/source/Buoyancy/AlBlock.jpg");
		set.add( "/users/sampleuser/source/Buoyancy/CherryWoodBlock.jpg");
	return set;
	}
	/**
	 * Reads the launch flags, sets look-and-feel, search path, library path and default screen,
	 * then returns true whenever it completes.
	 */
	public static  boolean _common_initialization(String[] args) {
		/** Find the desired look and feel */
		String lookAndFeel = null;
		boolean decorateIt = true;
		if (args!=null)
			for (int i=0; i<args.length; i++) {
				// This flag consumes the following argument, if there is one, as the look-and-feel name.
				if (args[i].equals("-_lookAndFeel") && i+1<args.length) {
					// The pre-increment skips the consumed name, so it is never read as a flag.
					lookAndFeel = args[++i];
				} else if (args[i].equals("-_decorateWindows")) {
					decorateIt = true; 
				} else if (args[i].equals("-_doNotDecorateWindows")) {
					decorateIt = false; 
				}
			}
		if (lookAndFeel!=null)
    	OSPRuntime.setLookAndFeel(decorateIt,lookAndFeel);
		/** Add search path */
		ResourceLoader.addSearchPath("users/sampleuser/source/");
		
    //--------------------
    // Is this run under EJS?
    //----------------------
    
		/* Set the library path */
		String libPath = "E:/EJS_4.3.2/bin/config/";
		boolean libraryPathSet = false;
		try {
			// The library path is set here only when the osp_ejs property exists, and the flag
			// records that.
			if (System.getProperty("osp_ejs")!=null){
				Simulation.setPathToLibrary(libPath);
				libraryPathSet = true;
			}
	  } catch (Exception ex) {libraryPathSet=false;}
	  /* Set the default screen, if given */
	  try {
			// A missing or non-numeric screen property makes parseInt throw; the empty catch keeps
			// the default screen.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); 
	  }	catch (Exception ex) {}


		if (!libraryPathSet) Simulation.setPathToLibrary(libPath);
		return true;
	}  
     
  /** 
   * Main method
   * @param args String[]
   */
  public static void main(String[] args) {
  	// A failed setup returns quietly under the launcher, so a shared JVM is not shut down;
  	// otherwise the process exits.
  	if(!_common_initialization(args)) {
  		if (OSPRuntime.isLauncherMode()) return;
  		System.exit(-1);
  	}
  	new mem2_buoyancy2(args);
  }

  public static JComponent getModelPane(String[] args,JFrame frame) {
  	if(!_common_initialization(args)) {
  		return null;
  	}
  	// The "drawingFrame" name and host frame let the view embed its main window, which is then
  	// returned as a component.
  	mem2_buoyancy2 theSim = new mem2_buoyancy2("drawingFrame",frame,null,null,args,true);
  	return (JComponent) theSim._getView().getComponent("drawingFrame");
  }
	public mem2_buoyancy2() {
		this(null,null,null,null,null,false);
	}
	public mem2_buoyancy2(String[] args) {
		this(null,null,null,null,args,true);
	}
	/**
	 * Arguments and applet are stored before the simulation is built, because the simulation
	 * constructor queries the model, for example _isApplet.
	 */
	public mem2_buoyancy2(String name, Frame frame, URL _codebase, LauncherApplet _applet, String[] args, boolean autoplayfirst) {
		__theArguments = args;
		__theApplet = _applet;
		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			DecimalFormatSymbols dfs = ((DecimalFormat)nf).getDecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
		}

		// The simulation constructor also creates the view and stores it and itself into this
		// model's fields.
		_simulation = new mem2_buoyancy2Simulation(this,name,frame,_codebase,autoplayfirst);
		_view = (mem2_buoyancy2View) _simulation.getView();
		// Arguments are processed only after model, simulation and view all exist.
		_simulation.processArguments(args);
	}
	@Override
	public Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}
	@Override
	public String _getClassEjsModel() {
		return _getEjsModel();
	}
	@Override
	public String _getClassModelDirectory() {
		return _getModelDirectory();
	}
	@Override
	public View _getView() {
		return  _view;
	}
	@Override
	public Simulation _getSimulation() {
		return  _simulation;
	}
	@Override
	public int _getPreferredStepsPerDisplay() {
		return 1;
	}
	private ExternalAppsHandler _external = new ExternalAppsHandler(this);
	/**
	 * Restores only the listed fields. Densities, selection strings, flags and computed forces
	 * keep their current values across a reset.
	 */
	@Override
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_constraints1 = true;
		y = 0.0;
		t = 0.0;
		g = 9.81;
		area = 100.0;
		height = 10.0;
		yFBD = 5.0;
		xFBD = 14.0;
	}
	public void _initializeSolvers() {
	}
	/**
	 * Initialization runs before the solver setup, and is skipped when the "density_options" page
	 * is disabled.
	 */
	@Override
	public void _initializeModel() {
		if (_isEnabled_initialization1) {
			_initialization1();
		}
		this._initializeSolvers();
	}
	@Override
	public void _resetSolvers() {
		_external.resetIC();
	}
	@Override
	public void _stepModel() {
	}
	/**
	 * Each update recomputes forces from the current depth unless the "FixRel Page" page is
	 * disabled.
	 */
	@Override
	public void _updateModel() {
		if (_isEnabled_constraints1) {
			_constraints1();
		}
	}
	public String _externalInitCommand(String _name) {
		return null;
	}
	public void _externalSetValues(boolean _extInit,ExternalApp _external) {
	}
	public void _externalGetValues(boolean _extInit, ExternalApp _external) {
	}
	@Override
	public void _freeMemory() {
		System.gc();
	}
	/**
	 * Depth in cm, with 0 at the liquid surface and negative values below it; the depth_value
	 * field shows it with a "cm" format.
	 */
	public double y = 0.0;
	public double weight;
	public double rho_block;
	public double rho_liquid;
	public double tension;
	public double t = 0.0;
	public double accel;
	public double Fb;
	public double Fnet;
	public String initData_liquid = "";
	public String initData_block = "";
	public String liquid_options = "";
	public String block_options = "";
	public double g = 9.81;
	public double area = 100.0;
	public double height = 10.0;
	public double yFBD = 5.0;
	public double xFBD = 14.0;
	public boolean showFB;
	public boolean showT;
	public boolean showtitanium;
	public boolean showaluminum;
	public boolean showbalsa;
	public boolean showfoam;
	public boolean showice;
	public boolean showwood;
	public boolean showcornsyrup;
	public boolean showalcohol;
	public boolean showANS;
	static {
		__translatorUtil = new TranslatorUtil();
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo> >();
	}
	/**
	 * Unknown page names change nothing and only print a warning.
	 */
	public void _setPageEnabled(String pageName, boolean _flag) {
		boolean _found = false;
		if ("density_options".equals(pageName)) {
			_found = true;
			_isEnabled_initialization1 = _flag;
		}
		if ("FixRel Page".equals(pageName)) {
			_found = true;
			_isEnabled_constraints1 = _flag;
		}
		if (_found==false)
			System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}
	private boolean _isEnabled_initialization1 = true;
	/**
	 * Matching uses prefixes, so "corn syrup" matches "corn" and "aluminum" matches "alumin". A
	 * name that matches no prefix leaves the density unchanged, but every show flag for that group
	 * is set to false.
	 */
	public void _initialization1() {
		// The option lists are semicolon-separated strings whose first entry is the placeholder
		// shown before any choice is made.
		liquid_options = "select liquid"+";"+"water"+";"+"alcohol"+";"+"corn syrup";
		if (initData_liquid.startsWith("water")) {
			rho_liquid = (1 );
		}
		else if (initData_liquid.startsWith("alcohol")) {
			rho_liquid = (0.785 );
		}
		else if (initData_liquid.startsWith("corn")) {
			rho_liquid = (1.38 );
		}
		if (initData_liquid.startsWith("alcohol")) {
			showalcohol = (true );
		}
		else {
			showalcohol = (false );
		}
		// Water sets no flag of its own.
		if (initData_liquid.startsWith("corn")) {
			showcornsyrup = (true );
		}
		else {
			showcornsyrup = (false );
		}
		block_options = "select block"+";"+"wood"+";"+"aluminum"+";"+"titanium"+";"+"balsa"+";"+"styrofoam"+";"+"ice";
		// Densities are in g/cm³, the same units as the liquid densities, so the /1000 factors in
		// _constraints1 give newtons.
		if (initData_block.startsWith("wood")) {
			rho_block = (0.7 );
		}
		else if (initData_block.startsWith("alumin")) {
			rho_block = (2.7 );
		}
		else if (initData_block.startsWith("titan")) {
			rho_block = (4.5 );
		}
		else if (initData_block.startsWith("balsa")) {
			rho_block = (0.12 );
		}
		else if (initData_block.startsWith("styro")) {
			rho_block = (0.08 );
		}
		else if (initData_block.startsWith("ice")) {
			rho_block = (0.92 );
		}
		if (initData_block.startsWith("wood")) {
			showwood = (true );
		}
		else {
			showwood = (false );
		}
		if (initData_block.startsWith("alumin")) {
			showaluminum = (true );
		}
		else {
			showaluminum = (false );
		}
		if (initData_block.startsWith("titan")) {
			showtitanium = (true );
		}
		else {
			showtitanium = (false );
		}
		if (initData_block.startsWith("balsa")) {
			showbalsa = (true );
		}
		else {
			showbalsa = (false );
		}
		if (initData_block.startsWith("styro")) {
			showfoam = (true );
		}
		else {
			showfoam = (false );
		}
		if (initData_block.startsWith("ice")) {
			showice = (true );
		}
		else {
			showice = (false );
		}
	}
	private boolean _isEnabled_constraints1 = true;
	/**
	 * Volumes are in cm³, so density × volume gives grams. Dividing by 1000 turns that into kg,
	 * and multiplying by g gives newtons.
	 */
	public void _constraints1() {
		// A block above the surface displaces nothing.
		if (y>0) {
			Fb = (0 );
		}
		else if (y<-height) {
			// Below -height the block is fully submerged, so the displaced volume is capped at
			// area×height. For water: 1×100×9.81×10/1000 = 9.81 N.
			Fb = (rho_liquid*area*g*height/1000 );
		}
		else {
			// Partly submerged, the displaced depth is -y. For water at y=-5: 1×100×9.81×5/1000 =
			// 4.905 N.
			Fb = (-rho_liquid*area*g*y/1000 );
		}
		// For wood: 0.7×100×10×9.81/1000 = 6.867 N.
		weight = (rho_block*area*height*g/1000 );
		// The cable can only pull, so tension is clamped at 0 when buoyancy exceeds weight. Wood
		// in water at y=-5 gives 6.867−4.905 = 1.962 N.
		if (weight-Fb<0) {
			tension = (0 );
		}
		else {
			tension = (weight-Fb );
		}
		if (Fb>0) {
			showFB = (true );
		}
		else {
			showFB = (false );
		}
		if (tension>0) {
			showT = (true );
		}
		else {
			showT = (false );
		}
		// This is 0 whenever the cable is taut, and equals Fb−weight (positive) when it is slack.
		Fnet = (tension+Fb-weight );
	}
	public double _method_for_cable_y() {
		return  (y+2 );
	}
	/**
	 * Force arrows are drawn at one third of the force value. The weight arrow is negative so it
	 * points down.
	 */
	public double _method_for_mg_sizeY() {
		return  (-weight/3 );
	}
	public double _method_for_Fb_x() {
		return  (xFBD+0.2 );
	}
	public double _method_for_Fb_sizeY() {
		return  (Fb/3 );
	}
	public double _method_for_mg_label_x() {
		return  (xFBD+0.5 );
	}
	public double _method_for_mg_label_y() {
		return  (yFBD-weight/3 );
	}
	public double _method_for_Fb_label_x() {
		return  (xFBD+0.8 );
	}
	public double _method_for_Fb_label_y() {
		return  (yFBD+Fb/3 );
	}
	public double _method_for_depth_label_y() {
		return  (y/2 );
	}
	public double _method_for_T_x() {
		return  (xFBD-0.2 );
	}
	public double _method_for_T_sizeY() {
		return  (tension/3 );
	}
	public double _method_for_tension_label_x() {
		return  (xFBD-1.5 );
	}
	public double _method_for_tension_label_y() {
		return  (yFBD+tension/3 );
	}
	/**
	 * Both selectors call the inherited _initialize; only _initialization1 derives density and
	 * image flags from the chosen names.
	 */
	public void _method_for_Liquid_action() {
		_initialize();
	}
	public void _method_for_blocks_action() {
		_initialize();
	}
}
