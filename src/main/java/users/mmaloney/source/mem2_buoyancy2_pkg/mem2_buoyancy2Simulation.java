/*
 * Binds the model to its view and fixes the simulation settings: the frame rate, steps per
 * display, autoplay and the single main window "drawingFrame". The constructor must set the model
 * before creating the view, store both back into the model, and only then reset. setViewLocale
 * gives the named view elements their titles, images, label texts and number formats before the
 * base class handles the rest.
 */
package users.mmaloney.source.mem2_buoyancy2_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtil;

class mem2_buoyancy2Simulation extends Simulation {
	/**
	 * Called from the model constructor while the model's own fields are still being filled, so it
	 * writes _simulation and _view into the model itself.
	 */
	public mem2_buoyancy2Simulation(mem2_buoyancy2 _model, String _name, Frame _frame, URL _codebase, boolean _autoplayfirst) {
		super();
		videoUtil = new VideoUtil();
		try {
			// Any non-"true" or missing osp_ejs property, or an exception reading it, means the
			// simulation is not under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs"))); 
		} catch (Exception ex) {setUnderEjs(false);}
		setCodebase(_codebase);
		// The model is set before the view is built because the view constructor receives this
		// simulation.
		setModel( _model );
		_model._simulation = this;
		_model._view = new mem2_buoyancy2View(this,_name,_frame);
		setView( _model._view );
		// An applet host takes over the main window by its element name.
		if (_model._isApplet ()) _model._getApplet().captureWindow(_model,"drawingFrame");
		setFPS(20);
		// The model prefers 1, so each step is followed by a display.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches disable autoplay and reset; only the order differs.
		if(_autoplayfirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}		
		
		// Reapplies the current locale, which calls setViewLocale on the now-complete view.
		setLocaleItem(getLocaleItem(),false);
	}
 	@Override
 	public List<String> getWindowsList () {
		List<String> list = new ArrayList<String> ();
		list.add( "drawingFrame");
		return list;
	}
	@Override
	public String getMainWindow () {
		return "drawingFrame";
	}
	
	/**
	 * The image paths are relative and match the resources listed by the model. The number formats
	 * add the display units: cm for depth and N for forces.
	 */
	@Override
	protected void setViewLocale() {
		getView().getElement("drawingFrame")
			.setProperty("title","Block In Water")
			.setProperty("size","550,700");
		getView().getElement("drawingPanel");
		getView().getElement("water")
			.setProperty("imageFile","./Buoyancy/water2.jpg");
		getView().getElement("alcohol")
			.setProperty("imageFile","./Buoyancy/alcohol2.jpg");
		getView().getElement("cornsyrup")
			.setProperty("imageFile","./Buoyancy/cornsyrup2.jpg");
		getView().getElement("cable");
		getView().getElement("block")
			.setProperty("imageFile","./Buoyancy/blankBlock.jpg");
		getView().getElement("mg");
		getView().getElement("Fb");
		getView().getElement("FBD");
		getView().getElement("mg_label")
			.setProperty("text","mg");
		getView().getElement("Fb_label")
			.setProperty("text","Fb");
		getView().getElement("depth_label")
			.setProperty("text","d");
		getView().getElement("depth");
		getView().getElement("bottom");
		getView().getElement("side");
		getView().getElement("T");
		getView().getElement("tension_label")
			.setProperty("text","T");
		getView().getElement("aluminum")
			.setProperty("imageFile","./Buoyancy/AlBlock.jpg");
		getView().getElement("foam")
			.setProperty("imageFile","./Buoyancy/FoamBlock.jpg");
		getView().getElement("wood")
			.setProperty("imageFile","./Buoyancy/CherryWoodBlock.jpg");
		getView().getElement("balsa")
			.setProperty("imageFile","./Buoyancy/BalsaWoodBlock.jpg");
		getView().getElement("titanium")
			.setProperty("imageFile","./Buoyancy/titaniumBloc2..jpg");
		getView().getElement("ice")
			.setProperty("imageFile","./Buoyancy/IceBlock.jpg");
		getView().getElement("buttonsPanel");
		getView().getElement("depth_tag")
			.setProperty("text","  depth: ");
		getView().getElement("depth_value")
			.setProperty("format","#.### cm");
		getView().getElement("Liquid")
			.setProperty("value","select liquid")
			.setProperty("size","120,25");
		getView().getElement("blocks")
			.setProperty("value","select block")
			.setProperty("size","120,25");
		getView().getElement("ShowAnswers")
			.setProperty("text","Show Values");
		getView().getElement("sliders");
		getView().getElement("label")
			.setProperty("text","set depth");
		getView().getElement("depth_slider")
			.setProperty("ticksFormat","#")
			.setProperty("size","60,20");
		getView().getElement("answers");
		getView().getElement("Fb_tag")
			.setProperty("text"," Fb: ");
		getView().getElement("Fbvalue")
			.setProperty("format","#.## N");
		getView().getElement("weight_tag")
			.setProperty("text"," mg: ");
		getView().getElement("weightvalue")
			.setProperty("format","#.## N");
		getView().getElement("tension_tag")
			.setProperty("text"," T: ");
		getView().getElement("tensionvalue")
			.setProperty("format","#.## N");
		getView().getElement("net_tag")
			.setProperty("text"," Fnet: ");
		getView().getElement("net_value")
			.setProperty("format","#.## N");
			
		super.setViewLocale();

	}
}
