/*
 * Builds the user interface of a buoyancy simulation and keeps it in step with the model's public
 * fields. The constructor links itself to the simulation and model and builds every window,
 * drawing element and widget on the Swing event thread. It then registers one listener per shared
 * variable. Values move both ways: read(String) copies one variable from the view into the model,
 * and propagateValues() pushes model values back into the view. A per-variable flag decides which
 * values propagateValues() may push: read sets it, blockVariable clears it, and reset sets all of
 * them again after restoring the widgets' fixed properties.
 */
package users.mmaloney.source.mem2_buoyancy2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * Inherits from EjsControl a registry of named elements; each control added in createControl is
 * found again by its string name through getElement, which reset relies on for every control it
 * restores.
 */
class mem2_buoyancy2View extends EjsControl implements View {
  /**
   * Set once in the constructor; propagateValues reads the playing and paused state from it on
   * every call.
   */
  private mem2_buoyancy2Simulation _simulation = null;
  /**
   * The model whose public fields read and propagateValues copy. The constructor casts
   * simulation.getModel() to this class, so a model of any other class fails there with a
   * ClassCastException.
   */
  private mem2_buoyancy2 _model = null;

//-------------------------------- Constructor ----------------------------


  public mem2_buoyancy2View(final mem2_buoyancy2Simulation simulation, String _xmlName, Frame _frame) {
    // Field initializers, including the true defaults of the flags below, run only after this call
    // returns. Any overridden method called from the base constructor would still see null
    // references and false flags.
    super(simulation,_xmlName,_frame);
    _simulation = simulation;
    _model = (mem2_buoyancy2) simulation.getModel();
    // Gives the model a back-reference to this view before _resetModel runs, so model code run
    // from there can already reach the view.
    _model._view = this;
    // Registers both objects under the names "_simulation" and "_model", the prefixes used in
    // property strings of createControl such as "_model._onExit()" and
    // "%_model._method_for_cable_y()%".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Resets the model before initialize() and before the first update(), so the first values the
    // view receives come from a freshly reset model.
    _model._resetModel();
    initialize();
    // Switched off while the controls are built and filled, and turned back on only after the
    // second update() below.
    setUpdateSimulation(false);
    // Reads the codebase from the jnlp.codebase system property. If the property is missing or is
    // not a valid URL, the URL constructor throws, the exception is swallowed, and no user
    // codebase is set.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception any){}
    // This first update() runs before createControl, so every public element field is still null
    // at this point.
    update();
    // Swing components have to be built on the event dispatch thread. If the constructor already
    // runs there, the controls are made directly; otherwise invokeAndWait blocks until they exist.
    // If creation throws, only the stack trace is printed and construction goes on with whatever
    // fields were already assigned.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (InvocationTargetException e) {e.printStackTrace();
      } catch (InterruptedException e) {e.printStackTrace();}
    }
    // Menu entries are added only once every element exists. The second update() then fills the
    // new controls with the model's values.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Listeners are registered last, after both updates. Each of the 29 shared variables gets one
    // whose action is apply with that variable's own name, matching the names tested in read. When
    // adding a variable, keep this list, read, propagateValues, blockVariable, the flags and reset
    // in step.
    addListener("y","apply(\"y\")");
    addListener("weight","apply(\"weight\")");
    addListener("rho_block","apply(\"rho_block\")");
    addListener("rho_liquid","apply(\"rho_liquid\")");
    addListener("tension","apply(\"tension\")");
    addListener("t","apply(\"t\")");
    addListener("accel","apply(\"accel\")");
    addListener("Fb","apply(\"Fb\")");
    addListener("Fnet","apply(\"Fnet\")");
    addListener("initData_liquid","apply(\"initData_liquid\")");
    addListener("initData_block","apply(\"initData_block\")");
    addListener("liquid_options","apply(\"liquid_options\")");
    addListener("block_options","apply(\"block_options\")");
    addListener("g","apply(\"g\")");
    addListener("area","apply(\"area\")");
    addListener("height","apply(\"height\")");
    addListener("yFBD","apply(\"yFBD\")");
    addListener("xFBD","apply(\"xFBD\")");
    addListener("showFB","apply(\"showFB\")");
    addListener("showT","apply(\"showT\")");
    addListener("showtitanium","apply(\"showtitanium\")");
    addListener("showaluminum","apply(\"showaluminum\")");
    addListener("showbalsa","apply(\"showbalsa\")");
    addListener("showfoam","apply(\"showfoam\")");
    addListener("showice","apply(\"showice\")");
    addListener("showwood","apply(\"showwood\")");
    addListener("showcornsyrup","apply(\"showcornsyrup\")");
    addListener("showalcohol","apply(\"showalcohol\")");
    addListener("showANS","apply(\"showANS\")");
  }

//-------------------------------- Access -----------------------------------

  public void read() {}
  /**
   * Copies the one variable named by _variable from the view into the model field of the same
   * name, using getDouble, getString or getBoolean to match the field's type. It then sets that
   * variable's flag so propagateValues may push it again. The tests have no else, but the names
   * are distinct, so at most one branch runs; a null or unknown name matches nothing. For example,
   * read("showFB") sets _model.showFB and sets __showFB_canBeChanged__ to true. The no-argument
   * read above is empty.
   */
  public void read(final String _variable) {
    if("y".equals(_variable)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("weight".equals(_variable)) {
      _model.weight = getDouble("weight");
      __weight_canBeChanged__ = true;
    }
    if("rho_block".equals(_variable)) {
      _model.rho_block = getDouble("rho_block");
      __rho_block_canBeChanged__ = true;
    }
    if("rho_liquid".equals(_variable)) {
      _model.rho_liquid = getDouble("rho_liquid");
      __rho_liquid_canBeChanged__ = true;
    }
    if("tension".equals(_variable)) {
      _model.tension = getDouble("tension");
      __tension_canBeChanged__ = true;
    }
    if("t".equals(_variable)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("accel".equals(_variable)) {
      _model.accel = getDouble("accel");
      __accel_canBeChanged__ = true;
    }
    if("Fb".equals(_variable)) {
      _model.Fb = getDouble("Fb");
      __Fb_canBeChanged__ = true;
    }
    if("Fnet".equals(_variable)) {
      _model.Fnet = getDouble("Fnet");
      __Fnet_canBeChanged__ = true;
    }
    if("initData_liquid".equals(_variable)) {
      _model.initData_liquid = getString("initData_liquid");
      __initData_liquid_canBeChanged__ = true;
    }
    if("initData_block".equals(_variable)) {
      _model.initData_block = getString("initData_block");
      __initData_block_canBeChanged__ = true;
    }
    if("liquid_options".equals(_variable)) {
      _model.liquid_options = getString("liquid_options");
      __liquid_options_canBeChanged__ = true;
    }
    if("block_options".equals(_variable)) {
      _model.block_options = getString("block_options");
      __block_options_canBeChanged__ = true;
    }
    if("g".equals(_variable)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if("area".equals(_variable)) {
      _model.area = getDouble("area");
      __area_canBeChanged__ = true;
    }
    if("height".equals(_variable)) {
      _model.height = getDouble("height");
      __height_canBeChanged__ = true;
    }
    if("yFBD".equals(_variable)) {
      _model.yFBD = getDouble("yFBD");
      __yFBD_canBeChanged__ = true;
    }
    if("xFBD".equals(_variable)) {
      _model.xFBD = getDouble("xFBD");
      __xFBD_canBeChanged__ = true;
    }
    if("showFB".equals(_variable)) {
      _model.showFB = getBoolean("showFB");
      __showFB_canBeChanged__ = true;
    }
    if("showT".equals(_variable)) {
      _model.showT = getBoolean("showT");
      __showT_canBeChanged__ = true;
    }
    if("showtitanium".equals(_variable)) {
      _model.showtitanium = getBoolean("showtitanium");
      __showtitanium_canBeChanged__ = true;
    }
    if("showaluminum".equals(_variable)) {
      _model.showaluminum = getBoolean("showaluminum");
      __showaluminum_canBeChanged__ = true;
    }
    if("showbalsa".equals(_variable)) {
      _model.showbalsa = getBoolean("showbalsa");
      __showbalsa_canBeChanged__ = true;
    }
    if("showfoam".equals(_variable)) {
      _model.showfoam = getBoolean("showfoam");
      __showfoam_canBeChanged__ = true;
    }
    if("showice".equals(_variable)) {
      _model.showice = getBoolean("showice");
      __showice_canBeChanged__ = true;
    }
    if("showwood".equals(_variable)) {
      _model.showwood = getBoolean("showwood");
      __showwood_canBeChanged__ = true;
    }
    if("showcornsyrup".equals(_variable)) {
      _model.showcornsyrup = getBoolean("showcornsyrup");
      __showcornsyrup_canBeChanged__ = true;
    }
    if("showalcohol".equals(_variable)) {
      _model.showalcohol = getBoolean("showalcohol");
      __showalcohol_canBeChanged__ = true;
    }
    if("showANS".equals(_variable)) {
      _model.showANS = getBoolean("showANS");
      __showANS_canBeChanged__ = true;
    }
  }

  /**
   * Pushes the model into the view. The simulation's playing and paused state is sent on every
   * call, while each of the 29 model variables is sent only while its flag is true. After
   * blockVariable("y"), for instance, changes to _model.y stay out of the view until read("y") or
   * reset sets the flag back.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if(__weight_canBeChanged__) {
      setValue("weight",_model.weight);
    }
    if(__rho_block_canBeChanged__) {
      setValue("rho_block",_model.rho_block);
    }
    if(__rho_liquid_canBeChanged__) {
      setValue("rho_liquid",_model.rho_liquid);
    }
    if(__tension_canBeChanged__) {
      setValue("tension",_model.tension);
    }
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__accel_canBeChanged__) {
      setValue("accel",_model.accel);
    }
    if(__Fb_canBeChanged__) {
      setValue("Fb",_model.Fb);
    }
    if(__Fnet_canBeChanged__) {
      setValue("Fnet",_model.Fnet);
    }
    if(__initData_liquid_canBeChanged__) {
      setValue("initData_liquid",_model.initData_liquid);
    }
    if(__initData_block_canBeChanged__) {
      setValue("initData_block",_model.initData_block);
    }
    if(__liquid_options_canBeChanged__) {
      setValue("liquid_options",_model.liquid_options);
    }
    if(__block_options_canBeChanged__) {
      setValue("block_options",_model.block_options);
    }
    if(__g_canBeChanged__) {
      setValue("g",_model.g);
    }
    if(__area_canBeChanged__) {
      setValue("area",_model.area);
    }
    if(__height_canBeChanged__) {
      setValue("height",_model.height);
    }
    if(__yFBD_canBeChanged__) {
      setValue("yFBD",_model.yFBD);
    }
    if(__xFBD_canBeChanged__) {
      setValue("xFBD",_model.xFBD);
    }
    if(__showFB_canBeChanged__) {
      setValue("showFB",_model.showFB);
    }
    if(__showT_canBeChanged__) {
      setValue("showT",_model.showT);
    }
    if(__showtitanium_canBeChanged__) {
      setValue("showtitanium",_model.showtitanium);
    }
    if(__showaluminum_canBeChanged__) {
      setValue("showaluminum",_model.showaluminum);
    }
    if(__showbalsa_canBeChanged__) {
      setValue("showbalsa",_model.showbalsa);
    }
    if(__showfoam_canBeChanged__) {
      setValue("showfoam",_model.showfoam);
    }
    if(__showice_canBeChanged__) {
      setValue("showice",_model.showice);
    }
    if(__showwood_canBeChanged__) {
      setValue("showwood",_model.showwood);
    }
    if(__showcornsyrup_canBeChanged__) {
      setValue("showcornsyrup",_model.showcornsyrup);
    }
    if(__showalcohol_canBeChanged__) {
      setValue("showalcohol",_model.showalcohol);
    }
    if(__showANS_canBeChanged__) {
      setValue("showANS",_model.showANS);
    }
  }

  /**
   * Clears the flag of the named variable, which stops propagateValues from writing that model
   * value into the view; it changes no value itself. A null or unknown name clears nothing. The
   * flag returns through read with the same name or through reset.
   */
  public void blockVariable(final String _variable) {
    if("y".equals(_variable)) __y_canBeChanged__ = false;
    if("weight".equals(_variable)) __weight_canBeChanged__ = false;
    if("rho_block".equals(_variable)) __rho_block_canBeChanged__ = false;
    if("rho_liquid".equals(_variable)) __rho_liquid_canBeChanged__ = false;
    if("tension".equals(_variable)) __tension_canBeChanged__ = false;
    if("t".equals(_variable)) __t_canBeChanged__ = false;
    if("accel".equals(_variable)) __accel_canBeChanged__ = false;
    if("Fb".equals(_variable)) __Fb_canBeChanged__ = false;
    if("Fnet".equals(_variable)) __Fnet_canBeChanged__ = false;
    if("initData_liquid".equals(_variable)) __initData_liquid_canBeChanged__ = false;
    if("initData_block".equals(_variable)) __initData_block_canBeChanged__ = false;
    if("liquid_options".equals(_variable)) __liquid_options_canBeChanged__ = false;
    if("block_options".equals(_variable)) __block_options_canBeChanged__ = false;
    if("g".equals(_variable)) __g_canBeChanged__ = false;
    if("area".equals(_variable)) __area_canBeChanged__ = false;
    if("height".equals(_variable)) __height_canBeChanged__ = false;
    if("yFBD".equals(_variable)) __yFBD_canBeChanged__ = false;
    if("xFBD".equals(_variable)) __xFBD_canBeChanged__ = false;
    if("showFB".equals(_variable)) __showFB_canBeChanged__ = false;
    if("showT".equals(_variable)) __showT_canBeChanged__ = false;
    if("showtitanium".equals(_variable)) __showtitanium_canBeChanged__ = false;
    if("showaluminum".equals(_variable)) __showaluminum_canBeChanged__ = false;
    if("showbalsa".equals(_variable)) __showbalsa_canBeChanged__ = false;
    if("showfoam".equals(_variable)) __showfoam_canBeChanged__ = false;
    if("showice".equals(_variable)) __showice_canBeChanged__ = false;
    if("showwood".equals(_variable)) __showwood_canBeChanged__ = false;
    if("showcornsyrup".equals(_variable)) __showcornsyrup_canBeChanged__ = false;
    if("showalcohol".equals(_variable)) __showalcohol_canBeChanged__ = false;
    if("showANS".equals(_variable)) __showANS_canBeChanged__ = false;
  }

  /**
   * One flag per shared variable, listed in the same order as in read and propagateValues. Each
   * starts true, so every value may be pushed from the first propagateValues call that follows
   * construction.
   */
  private boolean __y_canBeChanged__ = true;
  private boolean __weight_canBeChanged__ = true;
  private boolean __rho_block_canBeChanged__ = true;
  private boolean __rho_liquid_canBeChanged__ = true;
  private boolean __tension_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __accel_canBeChanged__ = true;
  private boolean __Fb_canBeChanged__ = true;
  private boolean __Fnet_canBeChanged__ = true;
  private boolean __initData_liquid_canBeChanged__ = true;
  private boolean __initData_block_canBeChanged__ = true;
  private boolean __liquid_options_canBeChanged__ = true;
  private boolean __block_options_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __area_canBeChanged__ = true;
  private boolean __height_canBeChanged__ = true;
  private boolean __yFBD_canBeChanged__ = true;
  private boolean __xFBD_canBeChanged__ = true;
  private boolean __showFB_canBeChanged__ = true;
  private boolean __showT_canBeChanged__ = true;
  private boolean __showtitanium_canBeChanged__ = true;
  private boolean __showaluminum_canBeChanged__ = true;
  private boolean __showbalsa_canBeChanged__ = true;
  private boolean __showfoam_canBeChanged__ = true;
  private boolean __showice_canBeChanged__ = true;
  private boolean __showwood_canBeChanged__ = true;
  private boolean __showcornsyrup_canBeChanged__ = true;
  private boolean __showalcohol_canBeChanged__ = true;
  private boolean __showANS_canBeChanged__ = true;

  /**
   * Handles to the objects made in createControl, each taken from getObject() and cast to the type
   * that control produces. They stay null until createControl has run. The arrow field Fb is
   * separate from the model's double _model.Fb, which Fbvalue displays.
   */
  public Component drawingFrame;
  public DrawingPanel2D drawingPanel;
  public ElementImage water;
  public ElementImage alcohol;
  public ElementImage cornsyrup;
  public ElementSegment cable;
  public ElementImage block;
  public ElementArrow mg;
  public ElementArrow Fb;
  public ElementShape FBD;
  public ElementText mg_label;
  public ElementText Fb_label;
  public ElementText depth_label;
  public ElementArrow depth;
  public ElementShape bottom;
  public ElementShape side;
  public ElementArrow T;
  public ElementText tension_label;
  public ElementImage aluminum;
  public ElementImage foam;
  public ElementImage wood;
  public ElementImage balsa;
  public ElementImage titanium;
  public ElementImage ice;
  public JPanel buttonsPanel;
  public JLabel depth_tag;
  public JTextField depth_value;
  public JComboBox Liquid;
  public JComboBox blocks;
  public JCheckBox ShowAnswers;
  public JPanel sliders;
  public JLabel label;
  public JSliderDouble depth_slider;
  public JPanel answers;
  public JLabel Fb_tag;
  public JTextField Fbvalue;
  public JLabel weight_tag;
  public JTextField weightvalue;
  public JLabel tension_tag;
  public JTextField tensionvalue;
  public JLabel net_tag;
  public JTextField net_value;

  /**
   * Adds every control in order to the inherited registry, under the same name that reset later
   * passes to getElement. A control names its container through "parent", so a container must be
   * added before its children: drawingFrame comes before drawingPanel, which comes before every
   * drawing element. A property value that is a model variable name, such as "y" or "showFB", or a
   * model member wrapped in percent signs ties that property to the model. A plain number or word
   * is a constant.
   */
  private void createControl() {
    // A frame that is never shown, with visible false and a size of 100 by 100; no other control
    // in this file names it as parent.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // The main window, 550 by 700 with a border layout. drawingPanel takes the center,
    // buttonsPanel the south, sliders the east and answers the north. Its onExit property runs
    // _model._onExit().
    drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Block In Water")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("size","550,700")
      .getObject();
    // Autoscaling is off in both directions, so the visible world is fixed at x from -8 to 20 and
    // y from -15 to 23, which is 28 by 38 units whatever the model values are. Any element larger
    // than that window, such as a 40-wide liquid image, is cut at the panel's edge.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-8")
      .setProperty("maximumX","20")
      .setProperty("minimumY","-15")
      .setProperty("maximumY","23")
      .setProperty("aliasing","true")
      .getObject();
    // The three liquid images share one rectangle anchored at (8, 0), 40 wide and 20 high. Water
    // has no visible binding and is always drawn. Alcohol shows when showalcohol is true and
    // cornsyrup when showcornsyrup is true; both are added after water, so a visible one covers it.
    water = (ElementImage) addElement(new ControlImage2D(),"water")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","8")
      .setProperty("y","0")
      .setProperty("sizeX","40")
      .setProperty("sizeY","20")
      .setProperty("imageFile","./Buoyancy/water2.jpg")
      .setProperty("elementposition","NORTH_EAST")
      .getObject();
    alcohol = (ElementImage) addElement(new ControlImage2D(),"alcohol")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","8")
      .setProperty("y","0")
      .setProperty("sizeX","40")
      .setProperty("sizeY","20")
      .setProperty("visible","showalcohol")
      .setProperty("imageFile","./Buoyancy/alcohol2.jpg")
      .setProperty("elementposition","NORTH_EAST")
      .getObject();
    cornsyrup = (ElementImage) addElement(new ControlImage2D(),"cornsyrup")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","8")
      .setProperty("y","0")
      .setProperty("sizeX","40")
      .setProperty("sizeY","20")
      .setProperty("visible","showcornsyrup")
      .setProperty("imageFile","./Buoyancy/cornsyrup2.jpg")
      .setProperty("elementposition","NORTH_EAST")
      .getObject();
    // A vertical line (sizeX 0, sizeY 40) at x = 0, the same x as the block, drawn in the brown
    // also used by the T arrow and its label. Only its y comes from the model, through
    // _model._method_for_cable_y(), so the line shifts with that value while its length stays 40.
    cable = (ElementSegment) addElement(new ControlSegment2D(),"cable")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_cable_y()%")
      .setProperty("sizeX","0")
      .setProperty("sizeY","40")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","128,64,0")
      .setProperty("lineWidth","2")
      .getObject();
    // The plain block drawn under every material. Its y is bound to the model variable y, which
    // the slider and depth_value also edit, so all three stay together. enabledPosition ENABLED_Y
    // limits moving it by hand to the y direction, and x stays at 0.
    block = (ElementImage) addElement(new ControlImage2D(),"block")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","y")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("enabledPosition","ENABLED_Y")
      .setProperty("imageFile","./Buoyancy/blankBlock.jpg")
      .setProperty("elementposition","SOUTH")
      .getObject();
    // The weight arrow of the free-body diagram starts at (xFBD, yFBD) and is vertical, with its
    // length taken from _model._method_for_mg_sizeY(). Unlike the Fb and T arrows, it has no
    // visible binding, so it is drawn whenever the panel is drawn.
    mg = (ElementArrow) addElement(new ControlArrow2D(),"mg")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","xFBD")
      .setProperty("y","yFBD")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_mg_sizeY()%")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineWidth","4")
      .getObject();
    // The buoyant-force arrow shares yFBD with mg and T, but its x comes from
    // _model._method_for_Fb_x() rather than xFBD, and its length comes from another model method.
    // This arrow and Fb_label appear only while showFB is true.
    Fb = (ElementArrow) addElement(new ControlArrow2D(),"Fb")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_Fb_x()%")
      .setProperty("y","yFBD")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_Fb_sizeY()%")
      .setProperty("visible","showFB")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","64,192,255")
      .setProperty("fillColor","64,192,255")
      .setProperty("lineWidth","4")
      .getObject();
    // A 0.4 by 0.4 wheel centred on (xFBD, yFBD), the shared y of the three force arrows. It is
    // added after mg and Fb, so it is painted over them, while T, added later, is painted over it.
    FBD = (ElementShape) addElement(new ControlShape2D(),"FBD")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","xFBD")
      .setProperty("y","yFBD")
      .setProperty("sizeX",".4")
      .setProperty("sizeY",".4")
      .setProperty("style","WHEEL")
      .setProperty("elementposition","CENTERED")
      .setProperty("fillColor","WHITE")
      .getObject();
    // Both coordinates of the mg text come from model methods. Like the weight arrow, this label
    // has no visible binding.
    mg_label = (ElementText) addElement(new ControlText2D(),"mg_label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_mg_label_x()%")
      .setProperty("y","%_model._method_for_mg_label_y()%")
      .setProperty("sizeX","1.5")
      .setProperty("sizeY","1")
      .setProperty("text","mg")
      .setProperty("elementposition","WEST")
      .getObject();
    // Uses the same colour and the same showFB binding as the Fb arrow, so the label and the arrow
    // appear and disappear together.
    Fb_label = (ElementText) addElement(new ControlText2D(),"Fb_label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_Fb_label_x()%")
      .setProperty("y","%_model._method_for_Fb_label_y()%")
      .setProperty("sizeX","1.5")
      .setProperty("sizeY",".8")
      .setProperty("visible","showFB")
      .setProperty("text","Fb")
      .setProperty("elementposition","WEST")
      .setProperty("lineColor","64,192,255")
      .setProperty("fillColor","64,192,255")
      .getObject();
    // The letter d beside the depth arrow. Its x is fixed at 7.3, which is 0.3 to the right of the
    // arrow at x = 7, and its y comes from _model._method_for_depth_label_y().
    depth_label = (ElementText) addElement(new ControlText2D(),"depth_label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","7.3")
      .setProperty("y","%_model._method_for_depth_label_y()%")
      .setProperty("sizeX",".5")
      .setProperty("sizeY",".8")
      .setProperty("text","d")
      .setProperty("elementposition","WEST")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK")
      .getObject();
    // The depth marker starts at (7, 0), and its sizeY is the model variable y itself. At y = -5
    // it spans five units down from y = 0; at y = 0 it has no length. Over the slider's range, its
    // size runs from -12 to 1.
    depth = (ElementArrow) addElement(new ControlArrow2D(),"depth")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","7")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","y")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK")
      .setProperty("lineWidth","3")
      .getObject();
    // The tank floor, a blue 40 by 2 rectangle with a line width of 0. It shares the anchor point
    // (9, -14) with side, whose height of 14 equals the distance from -14 up to 0, the y used by
    // the liquid images.
    bottom = (ElementShape) addElement(new ControlShape2D(),"bottom")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","9")
      .setProperty("y","-14")
      .setProperty("sizeX","40")
      .setProperty("sizeY","2")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .setProperty("lineWidth","0")
      .getObject();
    // The side wall, 1 wide and 14 high. It uses a SOUTH_EAST anchor where the floor uses
    // NORTH_EAST, so the two rectangles sit differently around their shared point.
    side = (ElementShape) addElement(new ControlShape2D(),"side")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","9")
      .setProperty("y","-14")
      .setProperty("sizeX","1")
      .setProperty("sizeY","14")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_EAST")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .setProperty("lineWidth","0")
      .getObject();
    // The tension arrow, in the cable's brown, starts at yFBD like mg and Fb. Its x and length
    // come from model methods, and this arrow and tension_label show only while showT is true.
    T = (ElementArrow) addElement(new ControlArrow2D(),"T")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_T_x()%")
      .setProperty("y","yFBD")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_T_sizeY()%")
      .setProperty("visible","showT")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","128,64,0")
      .setProperty("fillColor","128,64,0")
      .setProperty("lineWidth","4")
      .getObject();
    // A 0.5 by 0.8 brown T whose two coordinates both come from model methods.
    tension_label = (ElementText) addElement(new ControlText2D(),"tension_label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","%_model._method_for_tension_label_x()%")
      .setProperty("y","%_model._method_for_tension_label_y()%")
      .setProperty("sizeX",".5")
      .setProperty("sizeY",".8")
      .setProperty("visible","showT")
      .setProperty("text","T")
      .setProperty("elementposition","WEST")
      .setProperty("lineColor","128,64,0")
      .setProperty("fillColor","128,64,0")
      .getObject();
    // The six material images (aluminum, foam, wood, balsa, titanium, ice) copy the block's x of
    // 0, its y binding, its 10 by 10 size and its SOUTH anchor. Any visible one therefore exactly
    // covers the blank block drawn before it. Each image has its own show flag, while the blank
    // block has none and is always drawn underneath.
    aluminum = (ElementImage) addElement(new ControlImage2D(),"aluminum")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","y")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("visible","showaluminum")
      .setProperty("imageFile","./Buoyancy/AlBlock.jpg")
      .setProperty("elementposition","SOUTH")
      .getObject();
    foam = (ElementImage) addElement(new ControlImage2D(),"foam")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","y")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("visible","showfoam")
      .setProperty("imageFile","./Buoyancy/FoamBlock.jpg")
      .setProperty("elementposition","SOUTH")
      .getObject();
    wood = (ElementImage) addElement(new ControlImage2D(),"wood")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","y")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("visible","showwood")
      .setProperty("imageFile","./Buoyancy/CherryWoodBlock.jpg")
      .setProperty("elementposition","SOUTH")
      .getObject();
    balsa = (ElementImage) addElement(new ControlImage2D(),"balsa")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","y")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("visible","showbalsa")
      .setProperty("imageFile","./Buoyancy/BalsaWoodBlock.jpg")
      .setProperty("elementposition","SOUTH")
      .getObject();
    titanium = (ElementImage) addElement(new ControlImage2D(),"titanium")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","y")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("visible","showtitanium")
      .setProperty("imageFile","./Buoyancy/titaniumBloc2..jpg")
      .setProperty("elementposition","SOUTH")
      .getObject();
    // Ice is the last image added, so if more than one material flag were true at the same time,
    // it would be painted over the rest.
    ice = (ElementImage) addElement(new ControlImage2D(),"ice")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("x","0")
      .setProperty("y","y")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("visible","showice")
      .setProperty("imageFile","./Buoyancy/IceBlock.jpg")
      .setProperty("elementposition","SOUTH")
      .getObject();
    // The south row holds the depth readout, the two combo boxes and the Show Values box, placed
    // left to right in the order they are added below.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","FLOW:center,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    depth_tag = (JLabel) addElement(new ControlLabel(),"depth_tag")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("text","  depth: ")
      .setProperty("font","Trebuchet MS,PLAIN,16")
      .getObject();
    // A number field on y, so typing a depth here changes the same variable as the slider and the
    // hand-moved block. The pattern #.### cm shows up to three decimals followed by cm.
    depth_value = (JTextField) addElement(new ControlParsedNumberField(),"depth_value")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","y")
      .setProperty("format","#.### cm")
      .setProperty("columns","7")
      .setProperty("font","Trebuchet MS,PLAIN,18")
      .getObject();
    // Lists the entries held in the model string liquid_options and ties its selection to
    // initData_liquid; both are given in percent signs, so the choices and the selection come from
    // the model. It starts on the text select liquid, and each choice calls
    // _model._method_for_Liquid_action().
    Liquid = (JComboBox) addElement(new ControlComboBox(),"Liquid")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("options","%liquid_options%")
      .setProperty("variable","%initData_liquid%")
      .setProperty("value","select liquid")
      .setProperty("action","_model._method_for_Liquid_action()")
      .setProperty("size","120,25")
      .getObject();
    // Works like Liquid but on block_options and initData_block. It starts on select block and
    // calls _model._method_for_blocks_action() when a choice is made.
    blocks = (JComboBox) addElement(new ControlComboBox(),"blocks")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("options","%block_options%")
      .setProperty("variable","%initData_block%")
      .setProperty("value","select block")
      .setProperty("action","_model._method_for_blocks_action()")
      .setProperty("size","120,25")
      .getObject();
    // Edits showANS, the same flag that makes the answers panel visible, so ticking the box shows
    // the four force readouts at the top of the window. The box starts unticked.
    ShowAnswers = (JCheckBox) addElement(new ControlCheckBox(),"ShowAnswers")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","buttonsPanel")
      .setProperty("variable","showANS")
      .setProperty("selected","false")
      .setProperty("text","Show Values")
      .getObject();
    // The east strip uses a border layout, with the label on top and the vertical depth slider in
    // the center.
    sliders = (JPanel) addElement(new ControlPanel(),"sliders")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","BORDER:0,0")
      .getObject();
    label = (JLabel) addElement(new ControlLabel(),"label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","sliders")
      .setProperty("text","set depth")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","0,128,255")
      .getObject();
    // This slider edits y. The range -12 to 1 holds 14 whole numbers, so 14 ticks fall one per
    // unit. It starts at 1, the top of the range.
    depth_slider = (JSliderDouble) addElement(new ControlSlider(),"depth_slider")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","sliders")
      .setProperty("variable","y")
      .setProperty("value","1")
      .setProperty("minimum","-12")
      .setProperty("maximum","1")
      .setProperty("orientation","VERTICAL")
      .setProperty("ticks","14")
      .setProperty("ticksFormat","#")
      .setProperty("size","60,20")
      .setProperty("foreground","0,128,255")
      .getObject();
    // The north row of readouts, hidden while showANS is false. The tension readout uses the same
    // brown, 128,64,0, as the T arrow and the cable.
    answers = (JPanel) addElement(new ControlPanel(),"answers")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","FLOW:center,0,0")
      .setProperty("visible","showANS")
      .getObject();
    Fb_tag = (JLabel) addElement(new ControlLabel(),"Fb_tag")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","answers")
      .setProperty("text"," Fb: ")
      .setProperty("foreground","BLUE")
      .setProperty("font","Trebuchet MS,PLAIN,18")
      .getObject();
    // Shows the model's Fb with the pattern #.## N, meaning up to two decimals and a trailing N,
    // in five columns. The four value fields share this pattern, width and font and differ only in
    // their variable and colour.
    Fbvalue = (JTextField) addElement(new ControlParsedNumberField(),"Fbvalue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","answers")
      .setProperty("variable","Fb")
      .setProperty("format","#.## N")
      .setProperty("columns","5")
      .setProperty("foreground","BLUE")
      .setProperty("font","Trebuchet MS,PLAIN,18")
      .getObject();
    weight_tag = (JLabel) addElement(new ControlLabel(),"weight_tag")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","answers")
      .setProperty("text"," mg: ")
      .setProperty("foreground","BLACK")
      .setProperty("font","Trebuchet MS,PLAIN,18")
      .getObject();
    // Shows the model's weight in black, under the tag mg.
    weightvalue = (JTextField) addElement(new ControlParsedNumberField(),"weightvalue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","answers")
      .setProperty("variable","weight")
      .setProperty("format","#.## N")
      .setProperty("columns","5")
      .setProperty("foreground","BLACK")
      .setProperty("font","Trebuchet MS,PLAIN,18")
      .getObject();
    tension_tag = (JLabel) addElement(new ControlLabel(),"tension_tag")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","answers")
      .setProperty("text"," T: ")
      .setProperty("foreground","128,64,0")
      .setProperty("font","Trebuchet MS,PLAIN,18")
      .getObject();
    // Shows the model's tension in the brown used by the T arrow.
    tensionvalue = (JTextField) addElement(new ControlParsedNumberField(),"tensionvalue")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","answers")
      .setProperty("variable","tension")
      .setProperty("format","#.## N")
      .setProperty("columns","5")
      .setProperty("foreground","128,64,0")
      .setProperty("font","Trebuchet MS,PLAIN,18")
      .getObject();
    net_tag = (JLabel) addElement(new ControlLabel(),"net_tag")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","answers")
      .setProperty("text"," Fnet: ")
      .setProperty("foreground","RED")
      .setProperty("font","Trebuchet MS,PLAIN,18")
      .getObject();
    // Shows the model's Fnet in red, beside the red Fnet tag.
    net_value = (JTextField) addElement(new ControlParsedNumberField(),"net_value")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","answers")
      .setProperty("variable","Fnet")
      .setProperty("format","#.## N")
      .setProperty("columns","5")
      .setProperty("foreground","RED")
      .setProperty("font","Trebuchet MS,PLAIN,18")
      .getObject();
  }

  /**
   * Restores each control's fixed appearance by name and then turns every flag back on. Only
   * constant properties are written back. Parent, position, layout, variable, action and options
   * settings are left out, as is every property tied to a model variable or method, such as the y
   * of cable and block or any visible binding. Those properties keep following the model. The
   * values copy the ones in createControl, so a constant changed in only one of the two places
   * would be overwritten at the next reset or would hold only until it.
   */
  public void reset() {
    // Restores the frame's title and visibility; its size, layout and exit settings are not
    // written again.
    getElement("drawingFrame")
      .setProperty("title","Block In Water")
      .setProperty("visible","true");
    getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-8")
      .setProperty("maximumX","20")
      .setProperty("minimumY","-15")
      .setProperty("maximumY","23")
      .setProperty("aliasing","true");
    getElement("water")
      .setProperty("x","8")
      .setProperty("y","0")
      .setProperty("sizeX","40")
      .setProperty("sizeY","20")
      .setProperty("imageFile","./Buoyancy/water2.jpg")
      .setProperty("elementposition","NORTH_EAST");
    getElement("alcohol")
      .setProperty("x","8")
      .setProperty("y","0")
      .setProperty("sizeX","40")
      .setProperty("sizeY","20")
      .setProperty("imageFile","./Buoyancy/alcohol2.jpg")
      .setProperty("elementposition","NORTH_EAST");
    getElement("cornsyrup")
      .setProperty("x","8")
      .setProperty("y","0")
      .setProperty("sizeX","40")
      .setProperty("sizeY","20")
      .setProperty("imageFile","./Buoyancy/cornsyrup2.jpg")
      .setProperty("elementposition","NORTH_EAST");
    // The cable's y is skipped because it comes from _model._method_for_cable_y().
    getElement("cable")
      .setProperty("x","0")
      .setProperty("sizeX","0")
      .setProperty("sizeY","40")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","128,64,0")
      .setProperty("lineWidth","2");
    // The block keeps its y binding; enabledPosition is applied again so moving it by hand stays
    // limited to y.
    getElement("block")
      .setProperty("x","0")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("enabledPosition","ENABLED_Y")
      .setProperty("imageFile","./Buoyancy/blankBlock.jpg")
      .setProperty("elementposition","SOUTH");
    // For mg, Fb and T, only the style, anchor, width and colour constants are written again;
    // their positions and lengths come from the model.
    getElement("mg")
      .setProperty("sizeX","0")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineWidth","4");
    getElement("Fb")
      .setProperty("sizeX","0")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","64,192,255")
      .setProperty("fillColor","64,192,255")
      .setProperty("lineWidth","4");
    getElement("FBD")
      .setProperty("sizeX",".4")
      .setProperty("sizeY",".4")
      .setProperty("style","WHEEL")
      .setProperty("elementposition","CENTERED")
      .setProperty("fillColor","WHITE");
    getElement("mg_label")
      .setProperty("sizeX","1.5")
      .setProperty("sizeY","1")
      .setProperty("text","mg")
      .setProperty("elementposition","WEST");
    getElement("Fb_label")
      .setProperty("sizeX","1.5")
      .setProperty("sizeY",".8")
      .setProperty("text","Fb")
      .setProperty("elementposition","WEST")
      .setProperty("lineColor","64,192,255")
      .setProperty("fillColor","64,192,255");
    getElement("depth_label")
      .setProperty("x","7.3")
      .setProperty("sizeX",".5")
      .setProperty("sizeY",".8")
      .setProperty("text","d")
      .setProperty("elementposition","WEST")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK");
    // The depth arrow's start at y = 0 is constant and is restored, but its sizeY, bound to y, is
    // left alone.
    getElement("depth")
      .setProperty("x","7")
      .setProperty("y","0")
      .setProperty("sizeX","0")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","BLACK")
      .setProperty("fillColor","BLACK")
      .setProperty("lineWidth","3");
    getElement("bottom")
      .setProperty("x","9")
      .setProperty("y","-14")
      .setProperty("sizeX","40")
      .setProperty("sizeY","2")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .setProperty("lineWidth","0");
    getElement("side")
      .setProperty("x","9")
      .setProperty("y","-14")
      .setProperty("sizeX","1")
      .setProperty("sizeY","14")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_EAST")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .setProperty("lineWidth","0");
    getElement("T")
      .setProperty("sizeX","0")
      .setProperty("style","ARROW")
      .setProperty("elementposition","NORTH_EAST")
      .setProperty("lineColor","128,64,0")
      .setProperty("fillColor","128,64,0")
      .setProperty("lineWidth","4");
    getElement("tension_label")
      .setProperty("sizeX",".5")
      .setProperty("sizeY",".8")
      .setProperty("text","T")
      .setProperty("elementposition","WEST")
      .setProperty("lineColor","128,64,0")
      .setProperty("fillColor","128,64,0");
    getElement("aluminum")
      .setProperty("x","0")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("imageFile","./Buoyancy/AlBlock.jpg")
      .setProperty("elementposition","SOUTH");
    getElement("foam")
      .setProperty("x","0")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("imageFile","./Buoyancy/FoamBlock.jpg")
      .setProperty("elementposition","SOUTH");
    getElement("wood")
      .setProperty("x","0")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("imageFile","./Buoyancy/CherryWoodBlock.jpg")
      .setProperty("elementposition","SOUTH");
    getElement("balsa")
      .setProperty("x","0")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("imageFile","./Buoyancy/BalsaWoodBlock.jpg")
      .setProperty("elementposition","SOUTH");
    getElement("titanium")
      .setProperty("x","0")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("imageFile","./Buoyancy/titaniumBloc2..jpg")
      .setProperty("elementposition","SOUTH");
    getElement("ice")
      .setProperty("x","0")
      .setProperty("sizeX","10")
      .setProperty("sizeY","10")
      .setProperty("imageFile","./Buoyancy/IceBlock.jpg")
      .setProperty("elementposition","SOUTH");
    // Only the border is restored for buttonsPanel; its layout and position remain as
    // createControl set them.
    getElement("buttonsPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("depth_tag")
      .setProperty("text","  depth: ")
      .setProperty("font","Trebuchet MS,PLAIN,16");
    getElement("depth_value")
      .setProperty("format","#.### cm")
      .setProperty("columns","7")
      .setProperty("font","Trebuchet MS,PLAIN,18");
    // Sets both combo boxes back to their prompt texts. reset itself does not assign
    // initData_liquid or initData_block.
    getElement("Liquid")
      .setProperty("value","select liquid")
      .setProperty("size","120,25");
    getElement("blocks")
      .setProperty("value","select block")
      .setProperty("size","120,25");
    // Unticks the box again; reset does not assign _model.showANS itself.
    getElement("ShowAnswers")
      .setProperty("selected","false")
      .setProperty("text","Show Values");
    // sliders and answers are looked up but given no properties. Apart from bindings, their only
    // settings are layout, position and parent, which reset leaves out.
    getElement("sliders");
    getElement("label")
      .setProperty("text","set depth")
      .setProperty("alignment","CENTER")
      .setProperty("foreground","0,128,255");
    // Returns the slider to 1, the top of its range; its binding to y is unchanged.
    getElement("depth_slider")
      .setProperty("value","1")
      .setProperty("minimum","-12")
      .setProperty("maximum","1")
      .setProperty("orientation","VERTICAL")
      .setProperty("ticks","14")
      .setProperty("ticksFormat","#")
      .setProperty("size","60,20")
      .setProperty("foreground","0,128,255");
    getElement("answers");
    getElement("Fb_tag")
      .setProperty("text"," Fb: ")
      .setProperty("foreground","BLUE")
      .setProperty("font","Trebuchet MS,PLAIN,18");
    getElement("Fbvalue")
      .setProperty("format","#.## N")
      .setProperty("columns","5")
      .setProperty("foreground","BLUE")
      .setProperty("font","Trebuchet MS,PLAIN,18");
    getElement("weight_tag")
      .setProperty("text"," mg: ")
      .setProperty("foreground","BLACK")
      .setProperty("font","Trebuchet MS,PLAIN,18");
    getElement("weightvalue")
      .setProperty("format","#.## N")
      .setProperty("columns","5")
      .setProperty("foreground","BLACK")
      .setProperty("font","Trebuchet MS,PLAIN,18");
    getElement("tension_tag")
      .setProperty("text"," T: ")
      .setProperty("foreground","128,64,0")
      .setProperty("font","Trebuchet MS,PLAIN,18");
    getElement("tensionvalue")
      .setProperty("format","#.## N")
      .setProperty("columns","5")
      .setProperty("foreground","128,64,0")
      .setProperty("font","Trebuchet MS,PLAIN,18");
    getElement("net_tag")
      .setProperty("text"," Fnet: ")
      .setProperty("foreground","RED")
      .setProperty("font","Trebuchet MS,PLAIN,18");
    getElement("net_value")
      .setProperty("format","#.## N")
      .setProperty("columns","5")
      .setProperty("foreground","RED")
      .setProperty("font","Trebuchet MS,PLAIN,18");
    // Every flag goes back to true, so the next propagateValues call pushes all 29 model values
    // into the view and cancels any blockVariable calls made before the reset.
    __y_canBeChanged__ = true;
    __weight_canBeChanged__ = true;
    __rho_block_canBeChanged__ = true;
    __rho_liquid_canBeChanged__ = true;
    __tension_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __accel_canBeChanged__ = true;
    __Fb_canBeChanged__ = true;
    __Fnet_canBeChanged__ = true;
    __initData_liquid_canBeChanged__ = true;
    __initData_block_canBeChanged__ = true;
    __liquid_options_canBeChanged__ = true;
    __block_options_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __area_canBeChanged__ = true;
    __height_canBeChanged__ = true;
    __yFBD_canBeChanged__ = true;
    __xFBD_canBeChanged__ = true;
    __showFB_canBeChanged__ = true;
    __showT_canBeChanged__ = true;
    __showtitanium_canBeChanged__ = true;
    __showaluminum_canBeChanged__ = true;
    __showbalsa_canBeChanged__ = true;
    __showfoam_canBeChanged__ = true;
    __showice_canBeChanged__ = true;
    __showwood_canBeChanged__ = true;
    __showcornsyrup_canBeChanged__ = true;
    __showalcohol_canBeChanged__ = true;
    __showANS_canBeChanged__ = true;
    // The base class's reset runs last, after this class has restored its own properties and
    // flags.
    super.reset();
  }

}
