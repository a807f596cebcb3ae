/*
 * Builds the Swing window for a star simulation and keeps it in step with the model object of type
 * star51, whose public fields it reads and writes by name. The constructor links this view and the
 * model, builds every panel, plot and widget on the Swing event thread, then registers one
 * listener per model variable. propagateValues copies model fields into same-named view variables
 * unless blockVariable has paused one, and read(String) copies one view variable back into the
 * model and lifts that pause. Sliders and fields write starradius and temp and call model methods,
 * while readouts, an H-R plot and a spectrum curve display other model values.
 */
package JImB.star51_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Acts both as the EjsControl that owns the widgets and as the View the simulation drives. Each
 * model variable is handled under one exact string name in several places: the addListener list in
 * the constructor, propagateValues, its _canBeChanged_ flag, read(String), blockVariable and the
 * flag block in reset(). A variable added to the model but missing from one of these places stops
 * moving in that direction, for example model to view or view to model.
 */
class star51View extends EjsControl implements View {

	/**
	 * Simulation passed to the constructor; propagateValues reads its play and pause state from
	 * it, and every translateString lookup for titles, labels, sizes and formats goes through it.
	 */
	private star51Simulation _simulation;
	/**
	 * Model whose public fields this class reads and writes directly. It is obtained by casting
	 * _simulation.getModel(), so a model of any other class fails with ClassCastException during
	 * construction, before any widget exists.
	 */
	private star51 _model;

	/**
	 * Order matters here. The model gets this view and is reset before initialize(), and the first
	 * update() runs with simulation updating switched off. Only after the widgets exist does the
	 * second update() run, and only then is updating switched back on.
	 */
	public star51View(star51Simulation _simulation, String _string, Frame _frame) {
		super(_simulation,_string,_frame);
		this._simulation = _simulation;
		_model = (star51) _simulation.getModel();
		// Gives the model a back-reference to this view before any model code is run through the
		// targets registered below.
		_model._view = this;
		// Registers the two objects under the names used inside the action strings set in
		// createControl, such as "_model._onExit()" and
		// "_model._method_for_radiusslider_dragaction()".
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// Model values go back to their starting state before initialize(), so the first update()
		// works from starting values rather than from leftovers of an earlier run.
		_model._resetModel();
		initialize();
		// Simulation updating stays off while the view is being assembled and is turned back on
		// only at the end of the constructor.
		setUpdateSimulation(false);
		// Use the JNLP codebase, if there is one, for user resources
		try { setUserCodebase( new URL(System.getProperty("jnlp.codebase")));}catch (Exception exc) {}
		// First update() runs before any element has been created. Just above it, the
		// jnlp.codebase lookup silently keeps the old codebase if the property is missing or is
		// not a valid URL.
		update();
		// Swing components belong on the event dispatch thread. If the constructor already runs
		// there, createControl is called directly. Otherwise invokeAndWait blocks until
		// createControl has finished, so the lines below find every element in place. An exception
		// thrown inside createControl, or an interrupt, is only printed, and construction carries
		// on with whatever elements had been added by then.
		if(SwingUtilities.isEventDispatchThread()) createControl();
		else try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); }
		catch(InvocationTargetException exc) { exc.printStackTrace(); } catch(InterruptedException exc) { exc.printStackTrace(); }
		// Called only after createControl returns, so every element it builds menu entries for
		// already exists.
		addElementsMenuEntries();
		// Second update() fills the newly built widgets from the model before simulation updating
		// is re-enabled on the next line.
		update();
		setUpdateSimulation(true);
// One listener per model variable, each running apply with its own name. These strings must match
// the names in propagateValues, read and blockVariable exactly, including case: T1, T2 and T3 are
// separate variables, and "t" is a different name from "T1".
addListener("starradius","apply(\"starradius\")");
addListener("starx","apply(\"starx\")");
addListener("squarestar","apply(\"squarestar\")");
addListener("startemp","apply(\"startemp\")");
addListener("maxlamda","apply(\"maxlamda\")");
addListener("temp","apply(\"temp\")");
addListener("joules","apply(\"joules\")");
addListener("lumens","apply(\"lumens\")");
addListener("surface","apply(\"surface\")");
addListener("meterstarradius","apply(\"meterstarradius\")");
addListener("mainmass","apply(\"mainmass\")");
addListener("startemp1","apply(\"startemp1\")");
addListener("starlumen1","apply(\"starlumen1\")");
addListener("startemp2","apply(\"startemp2\")");
addListener("starlumen2","apply(\"starlumen2\")");
addListener("startemp3","apply(\"startemp3\")");
addListener("starlumen3","apply(\"starlumen3\")");
addListener("startemp4","apply(\"startemp4\")");
addListener("starlumen4","apply(\"starlumen4\")");
addListener("startemp5","apply(\"startemp5\")");
addListener("starlumen5","apply(\"starlumen5\")");
addListener("startemp6","apply(\"startemp6\")");
addListener("starlumen6","apply(\"starlumen6\")");
addListener("startemp7","apply(\"startemp7\")");
addListener("starlumen7","apply(\"starlumen7\")");
addListener("startemp8","apply(\"startemp8\")");
addListener("starlumen8","apply(\"starlumen8\")");
addListener("startemp9","apply(\"startemp9\")");
addListener("starlumen9","apply(\"starlumen9\")");
addListener("startemp10","apply(\"startemp10\")");
addListener("starlumen10","apply(\"starlumen10\")");
addListener("startemp11","apply(\"startemp11\")");
addListener("starlumen11","apply(\"starlumen11\")");
addListener("startemp12","apply(\"startemp12\")");
addListener("starlumen12","apply(\"starlumen12\")");
addListener("startemp13","apply(\"startemp13\")");
addListener("starlumen13","apply(\"starlumen13\")");
addListener("startemp14","apply(\"startemp14\")");
addListener("starlumen14","apply(\"starlumen14\")");
addListener("graphlumens","apply(\"graphlumens\")");
addListener("surfaceratio","apply(\"surfaceratio\")");
addListener("lifestar","apply(\"lifestar\")");
addListener("blifestar","apply(\"blifestar\")");
addListener("violetW","apply(\"violetW\")");
addListener("blueW","apply(\"blueW\")");
addListener("cyanW","apply(\"cyanW\")");
addListener("greenW","apply(\"greenW\")");
addListener("yellowW","apply(\"yellowW\")");
addListener("redW","apply(\"redW\")");
addListener("maxW","apply(\"maxW\")");
addListener("redness","apply(\"redness\")");
addListener("greenness","apply(\"greenness\")");
addListener("blueness","apply(\"blueness\")");
addListener("t","apply(\"t\")");
addListener("dt","apply(\"dt\")");
addListener("redVal","apply(\"redVal\")");
addListener("greenVal","apply(\"greenVal\")");
addListener("blueVal","apply(\"blueVal\")");
addListener("maxVal","apply(\"maxVal\")");
addListener("x","apply(\"x\")");
addListener("h","apply(\"h\")");
addListener("c","apply(\"c\")");
addListener("k","apply(\"k\")");
addListener("T1","apply(\"T1\")");
addListener("con1","apply(\"con1\")");
addListener("con2","apply(\"con2\")");
addListener("lambdaMax1","apply(\"lambdaMax1\")");
// spectrumColor1 and spectrumColor2 carry objects rather than numbers. They are still wired the
// same way as the numeric variables, and read(String) fetches them with getObject.
addListener("spectrumColor1","apply(\"spectrumColor1\")");
addListener("T2","apply(\"T2\")");
addListener("lambdaMax2","apply(\"lambdaMax2\")");
addListener("spectrumColor2","apply(\"spectrumColor2\")");
addListener("T3","apply(\"T3\")");
addListener("lambdaMax3","apply(\"lambdaMax3\")");
	}

	/**
	 * Pushes model state into the view. The play and pause flags are sent on every call, then each
	 * model field whose _canBeChanged_ flag is true. Example: after blockVariable("temp"), later
	 * model changes to temp are not written here, so the view keeps its own temp until
	 * read("temp") or reset() sets the flag back to true.
	 */
	public void propagateValues() { // from model to the View fiels
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// The remaining lines share one shape: check the variable's flag, then copy the model
		// field under the same name. The order of the lines has no effect, because each touches
		// only its own name.
		if(__starradius_canBeChanged__) setValue("starradius",_model.starradius);
		if(__starx_canBeChanged__) setValue("starx",_model.starx);
		if(__squarestar_canBeChanged__) setValue("squarestar",_model.squarestar);
		if(__startemp_canBeChanged__) setValue("startemp",_model.startemp);
		if(__maxlamda_canBeChanged__) setValue("maxlamda",_model.maxlamda);
		if(__temp_canBeChanged__) setValue("temp",_model.temp);
		if(__joules_canBeChanged__) setValue("joules",_model.joules);
		if(__lumens_canBeChanged__) setValue("lumens",_model.lumens);
		if(__surface_canBeChanged__) setValue("surface",_model.surface);
		if(__meterstarradius_canBeChanged__) setValue("meterstarradius",_model.meterstarradius);
		if(__mainmass_canBeChanged__) setValue("mainmass",_model.mainmass);
		if(__startemp1_canBeChanged__) setValue("startemp1",_model.startemp1);
		if(__starlumen1_canBeChanged__) setValue("starlumen1",_model.starlumen1);
		if(__startemp2_canBeChanged__) setValue("startemp2",_model.startemp2);
		if(__starlumen2_canBeChanged__) setValue("starlumen2",_model.starlumen2);
		if(__startemp3_canBeChanged__) setValue("startemp3",_model.startemp3);
		if(__starlumen3_canBeChanged__) setValue("starlumen3",_model.starlumen3);
		if(__startemp4_canBeChanged__) setValue("startemp4",_model.startemp4);
		if(__starlumen4_canBeChanged__) setValue("starlumen4",_model.starlumen4);
		if(__startemp5_canBeChanged__) setValue("startemp5",_model.startemp5);
		if(__starlumen5_canBeChanged__) setValue("starlumen5",_model.starlumen5);
		if(__startemp6_canBeChanged__) setValue("startemp6",_model.startemp6);
		if(__starlumen6_canBeChanged__) setValue("starlumen6",_model.starlumen6);
		if(__startemp7_canBeChanged__) setValue("startemp7",_model.startemp7);
		if(__starlumen7_canBeChanged__) setValue("starlumen7",_model.starlumen7);
		if(__startemp8_canBeChanged__) setValue("startemp8",_model.startemp8);
		if(__starlumen8_canBeChanged__) setValue("starlumen8",_model.starlumen8);
		if(__startemp9_canBeChanged__) setValue("startemp9",_model.startemp9);
		if(__starlumen9_canBeChanged__) setValue("starlumen9",_model.starlumen9);
		if(__startemp10_canBeChanged__) setValue("startemp10",_model.startemp10);
		if(__starlumen10_canBeChanged__) setValue("starlumen10",_model.starlumen10);
		if(__startemp11_canBeChanged__) setValue("startemp11",_model.startemp11);
		if(__starlumen11_canBeChanged__) setValue("starlumen11",_model.starlumen11);
		if(__startemp12_canBeChanged__) setValue("startemp12",_model.startemp12);
		if(__starlumen12_canBeChanged__) setValue("starlumen12",_model.starlumen12);
		if(__startemp13_canBeChanged__) setValue("startemp13",_model.startemp13);
		if(__starlumen13_canBeChanged__) setValue("starlumen13",_model.starlumen13);
		if(__startemp14_canBeChanged__) setValue("startemp14",_model.startemp14);
		if(__starlumen14_canBeChanged__) setValue("starlumen14",_model.starlumen14);
		if(__graphlumens_canBeChanged__) setValue("graphlumens",_model.graphlumens);
		if(__surfaceratio_canBeChanged__) setValue("surfaceratio",_model.surfaceratio);
		if(__lifestar_canBeChanged__) setValue("lifestar",_model.lifestar);
		if(__blifestar_canBeChanged__) setValue("blifestar",_model.blifestar);
		if(__violetW_canBeChanged__) setValue("violetW",_model.violetW);
		if(__blueW_canBeChanged__) setValue("blueW",_model.blueW);
		if(__cyanW_canBeChanged__) setValue("cyanW",_model.cyanW);
		if(__greenW_canBeChanged__) setValue("greenW",_model.greenW);
		if(__yellowW_canBeChanged__) setValue("yellowW",_model.yellowW);
		if(__redW_canBeChanged__) setValue("redW",_model.redW);
		if(__maxW_canBeChanged__) setValue("maxW",_model.maxW);
		// redness, greenness and blueness are pushed like the others. On the way back,
		// read(String) fetches them with getInt, not getDouble.
		if(__redness_canBeChanged__) setValue("redness",_model.redness);
		if(__greenness_canBeChanged__) setValue("greenness",_model.greenness);
		if(__blueness_canBeChanged__) setValue("blueness",_model.blueness);
		if(__t_canBeChanged__) setValue("t",_model.t);
		if(__dt_canBeChanged__) setValue("dt",_model.dt);
		if(__redVal_canBeChanged__) setValue("redVal",_model.redVal);
		if(__greenVal_canBeChanged__) setValue("greenVal",_model.greenVal);
		if(__blueVal_canBeChanged__) setValue("blueVal",_model.blueVal);
		if(__maxVal_canBeChanged__) setValue("maxVal",_model.maxVal);
		if(__x_canBeChanged__) setValue("x",_model.x);
		if(__h_canBeChanged__) setValue("h",_model.h);
		if(__c_canBeChanged__) setValue("c",_model.c);
		if(__k_canBeChanged__) setValue("k",_model.k);
		if(__T1_canBeChanged__) setValue("T1",_model.T1);
		if(__con1_canBeChanged__) setValue("con1",_model.con1);
		if(__con2_canBeChanged__) setValue("con2",_model.con2);
		if(__lambdaMax1_canBeChanged__) setValue("lambdaMax1",_model.lambdaMax1);
		// spectrumColor1 is the fill of shape122 and the line colour of Curve, so changing it in
		// the model recolours both on the next propagation.
		if(__spectrumColor1_canBeChanged__) setValue("spectrumColor1",_model.spectrumColor1);
		if(__T2_canBeChanged__) setValue("T2",_model.T2);
		if(__lambdaMax2_canBeChanged__) setValue("lambdaMax2",_model.lambdaMax2);
		// spectrumColor2 is the fill of both the star disc and shape12, so those two always show
		// the same colour.
		if(__spectrumColor2_canBeChanged__) setValue("spectrumColor2",_model.spectrumColor2);
		if(__T3_canBeChanged__) setValue("T3",_model.T3);
		if(__lambdaMax3_canBeChanged__) setValue("lambdaMax3",_model.lambdaMax3);
	}

	/**
	 * One flag per model variable, all starting true. True lets propagateValues write the model
	 * value into the view. False, set by blockVariable, holds the view's value until read(String)
	 * for that name or reset() makes it true again.
	 */
	private boolean __starradius_canBeChanged__ = true;
	private boolean __starx_canBeChanged__ = true;
	private boolean __squarestar_canBeChanged__ = true;
	private boolean __startemp_canBeChanged__ = true;
	private boolean __maxlamda_canBeChanged__ = true;
	private boolean __temp_canBeChanged__ = true;
	private boolean __joules_canBeChanged__ = true;
	private boolean __lumens_canBeChanged__ = true;
	private boolean __surface_canBeChanged__ = true;
	private boolean __meterstarradius_canBeChanged__ = true;
	private boolean __mainmass_canBeChanged__ = true;
	private boolean __startemp1_canBeChanged__ = true;
	private boolean __starlumen1_canBeChanged__ = true;
	private boolean __startemp2_canBeChanged__ = true;
	private boolean __starlumen2_canBeChanged__ = true;
	private boolean __startemp3_canBeChanged__ = true;
	private boolean __starlumen3_canBeChanged__ = true;
	private boolean __startemp4_canBeChanged__ = true;
	private boolean __starlumen4_canBeChanged__ = true;
	private boolean __startemp5_canBeChanged__ = true;
	private boolean __starlumen5_canBeChanged__ = true;
	private boolean __startemp6_canBeChanged__ = true;
	private boolean __starlumen6_canBeChanged__ = true;
	private boolean __startemp7_canBeChanged__ = true;
	private boolean __starlumen7_canBeChanged__ = true;
	private boolean __startemp8_canBeChanged__ = true;
	private boolean __starlumen8_canBeChanged__ = true;
	private boolean __startemp9_canBeChanged__ = true;
	private boolean __starlumen9_canBeChanged__ = true;
	private boolean __startemp10_canBeChanged__ = true;
	private boolean __starlumen10_canBeChanged__ = true;
	private boolean __startemp11_canBeChanged__ = true;
	private boolean __starlumen11_canBeChanged__ = true;
	private boolean __startemp12_canBeChanged__ = true;
	private boolean __starlumen12_canBeChanged__ = true;
	private boolean __startemp13_canBeChanged__ = true;
	private boolean __starlumen13_canBeChanged__ = true;
	private boolean __startemp14_canBeChanged__ = true;
	private boolean __starlumen14_canBeChanged__ = true;
	private boolean __graphlumens_canBeChanged__ = true;
	private boolean __surfaceratio_canBeChanged__ = true;
	private boolean __lifestar_canBeChanged__ = true;
	private boolean __blifestar_canBeChanged__ = true;
	private boolean __violetW_canBeChanged__ = true;
	private boolean __blueW_canBeChanged__ = true;
	private boolean __cyanW_canBeChanged__ = true;
	private boolean __greenW_canBeChanged__ = true;
	private boolean __yellowW_canBeChanged__ = true;
	private boolean __redW_canBeChanged__ = true;
	private boolean __maxW_canBeChanged__ = true;
	private boolean __redness_canBeChanged__ = true;
	private boolean __greenness_canBeChanged__ = true;
	private boolean __blueness_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __dt_canBeChanged__ = true;
	private boolean __redVal_canBeChanged__ = true;
	private boolean __greenVal_canBeChanged__ = true;
	private boolean __blueVal_canBeChanged__ = true;
	private boolean __maxVal_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __h_canBeChanged__ = true;
	private boolean __c_canBeChanged__ = true;
	private boolean __k_canBeChanged__ = true;
	private boolean __T1_canBeChanged__ = true;
	private boolean __con1_canBeChanged__ = true;
	private boolean __con2_canBeChanged__ = true;
	private boolean __lambdaMax1_canBeChanged__ = true;
	private boolean __spectrumColor1_canBeChanged__ = true;
	private boolean __T2_canBeChanged__ = true;
	private boolean __lambdaMax2_canBeChanged__ = true;
	private boolean __spectrumColor2_canBeChanged__ = true;
	private boolean __T3_canBeChanged__ = true;
	private boolean __lambdaMax3_canBeChanged__ = true;

	/**
	 * Copies the one view variable named by _string into the matching model field and unblocks it.
	 * The names are distinct, so at most one branch runs. An unknown name or null changes nothing,
	 * because equals on a string literal returns false for null. Example: read("starradius") sets
	 * _model.starradius from the view's double and re-enables its propagation.
	 */
	public void read(String _string) { // from the view to the model
		if("starradius".equals(_string)) { _model.starradius = getDouble("starradius"); __starradius_canBeChanged__ = true; }
		if("starx".equals(_string)) { _model.starx = getDouble("starx"); __starx_canBeChanged__ = true; }
		if("squarestar".equals(_string)) { _model.squarestar = getDouble("squarestar"); __squarestar_canBeChanged__ = true; }
		if("startemp".equals(_string)) { _model.startemp = getDouble("startemp"); __startemp_canBeChanged__ = true; }
		if("maxlamda".equals(_string)) { _model.maxlamda = getDouble("maxlamda"); __maxlamda_canBeChanged__ = true; }
		if("temp".equals(_string)) { _model.temp = getDouble("temp"); __temp_canBeChanged__ = true; }
		if("joules".equals(_string)) { _model.joules = getDouble("joules"); __joules_canBeChanged__ = true; }
		if("lumens".equals(_string)) { _model.lumens = getDouble("lumens"); __lumens_canBeChanged__ = true; }
		if("surface".equals(_string)) { _model.surface = getDouble("surface"); __surface_canBeChanged__ = true; }
		if("meterstarradius".equals(_string)) { _model.meterstarradius = getDouble("meterstarradius"); __meterstarradius_canBeChanged__ = true; }
		if("mainmass".equals(_string)) { _model.mainmass = getDouble("mainmass"); __mainmass_canBeChanged__ = true; }
		if("startemp1".equals(_string)) { _model.startemp1 = getDouble("startemp1"); __startemp1_canBeChanged__ = true; }
		if("starlumen1".equals(_string)) { _model.starlumen1 = getDouble("starlumen1"); __starlumen1_canBeChanged__ = true; }
		if("startemp2".equals(_string)) { _model.startemp2 = getDouble("startemp2"); __startemp2_canBeChanged__ = true; }
		if("starlumen2".equals(_string)) { _model.starlumen2 = getDouble("starlumen2"); __starlumen2_canBeChanged__ = true; }
		if("startemp3".equals(_string)) { _model.startemp3 = getDouble("startemp3"); __startemp3_canBeChanged__ = true; }
		if("starlumen3".equals(_string)) { _model.starlumen3 = getDouble("starlumen3"); __starlumen3_canBeChanged__ = true; }
		if("startemp4".equals(_string)) { _model.startemp4 = getDouble("startemp4"); __startemp4_canBeChanged__ = true; }
		if("starlumen4".equals(_string)) { _model.starlumen4 = getDouble("starlumen4"); __starlumen4_canBeChanged__ = true; }
		if("startemp5".equals(_string)) { _model.startemp5 = getDouble("startemp5"); __startemp5_canBeChanged__ = true; }
		if("starlumen5".equals(_string)) { _model.starlumen5 = getDouble("starlumen5"); __starlumen5_canBeChanged__ = true; }
		if("startemp6".equals(_string)) { _model.startemp6 = getDouble("startemp6"); __startemp6_canBeChanged__ = true; }
		if("starlumen6".equals(_string)) { _model.starlumen6 = getDouble("starlumen6"); __starlumen6_canBeChanged__ = true; }
		if("startemp7".equals(_string)) { _model.startemp7 = getDouble("startemp7"); __startemp7_canBeChanged__ = true; }
		if("starlumen7".equals(_string)) { _model.starlumen7 = getDouble("starlumen7"); __starlumen7_canBeChanged__ = true; }
		if("startemp8".equals(_string)) { _model.startemp8 = getDouble("startemp8"); __startemp8_canBeChanged__ = true; }
		if("starlumen8".equals(_string)) { _model.starlumen8 = getDouble("starlumen8"); __starlumen8_canBeChanged__ = true; }
		if("startemp9".equals(_string)) { _model.startemp9 = getDouble("startemp9"); __startemp9_canBeChanged__ = true; }
		if("starlumen9".equals(_string)) { _model.starlumen9 = getDouble("starlumen9"); __starlumen9_canBeChanged__ = true; }
		if("startemp10".equals(_string)) { _model.startemp10 = getDouble("startemp10"); __startemp10_canBeChanged__ = true; }
		if("starlumen10".equals(_string)) { _model.starlumen10 = getDouble("starlumen10"); __starlumen10_canBeChanged__ = true; }
		if("startemp11".equals(_string)) { _model.startemp11 = getDouble("startemp11"); __startemp11_canBeChanged__ = true; }
		if("starlumen11".equals(_string)) { _model.starlumen11 = getDouble("starlumen11"); __starlumen11_canBeChanged__ = true; }
		if("startemp12".equals(_string)) { _model.startemp12 = getDouble("startemp12"); __startemp12_canBeChanged__ = true; }
		if("starlumen12".equals(_string)) { _model.starlumen12 = getDouble("starlumen12"); __starlumen12_canBeChanged__ = true; }
		if("startemp13".equals(_string)) { _model.startemp13 = getDouble("startemp13"); __startemp13_canBeChanged__ = true; }
		if("starlumen13".equals(_string)) { _model.starlumen13 = getDouble("starlumen13"); __starlumen13_canBeChanged__ = true; }
		if("startemp14".equals(_string)) { _model.startemp14 = getDouble("startemp14"); __startemp14_canBeChanged__ = true; }
		if("starlumen14".equals(_string)) { _model.starlumen14 = getDouble("starlumen14"); __starlumen14_canBeChanged__ = true; }
		if("graphlumens".equals(_string)) { _model.graphlumens = getDouble("graphlumens"); __graphlumens_canBeChanged__ = true; }
		if("surfaceratio".equals(_string)) { _model.surfaceratio = getDouble("surfaceratio"); __surfaceratio_canBeChanged__ = true; }
		if("lifestar".equals(_string)) { _model.lifestar = getDouble("lifestar"); __lifestar_canBeChanged__ = true; }
		if("blifestar".equals(_string)) { _model.blifestar = getDouble("blifestar"); __blifestar_canBeChanged__ = true; }
		if("violetW".equals(_string)) { _model.violetW = getDouble("violetW"); __violetW_canBeChanged__ = true; }
		if("blueW".equals(_string)) { _model.blueW = getDouble("blueW"); __blueW_canBeChanged__ = true; }
		if("cyanW".equals(_string)) { _model.cyanW = getDouble("cyanW"); __cyanW_canBeChanged__ = true; }
		if("greenW".equals(_string)) { _model.greenW = getDouble("greenW"); __greenW_canBeChanged__ = true; }
		if("yellowW".equals(_string)) { _model.yellowW = getDouble("yellowW"); __yellowW_canBeChanged__ = true; }
		if("redW".equals(_string)) { _model.redW = getDouble("redW"); __redW_canBeChanged__ = true; }
		if("maxW".equals(_string)) { _model.maxW = getDouble("maxW"); __maxW_canBeChanged__ = true; }
		// These three use getInt, while the fields around them use getDouble. If a model field's
		// type changes, its getter here has to change with it.
		if("redness".equals(_string)) { _model.redness = getInt("redness"); __redness_canBeChanged__ = true; }
		if("greenness".equals(_string)) { _model.greenness = getInt("greenness"); __greenness_canBeChanged__ = true; }
		if("blueness".equals(_string)) { _model.blueness = getInt("blueness"); __blueness_canBeChanged__ = true; }
		if("t".equals(_string)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; }
		if("dt".equals(_string)) { _model.dt = getDouble("dt"); __dt_canBeChanged__ = true; }
		if("redVal".equals(_string)) { _model.redVal = getDouble("redVal"); __redVal_canBeChanged__ = true; }
		if("greenVal".equals(_string)) { _model.greenVal = getDouble("greenVal"); __greenVal_canBeChanged__ = true; }
		if("blueVal".equals(_string)) { _model.blueVal = getDouble("blueVal"); __blueVal_canBeChanged__ = true; }
		if("maxVal".equals(_string)) { _model.maxVal = getDouble("maxVal"); __maxVal_canBeChanged__ = true; }
		if("x".equals(_string)) { _model.x = getDouble("x"); __x_canBeChanged__ = true; }
		if("h".equals(_string)) { _model.h = getDouble("h"); __h_canBeChanged__ = true; }
		if("c".equals(_string)) { _model.c = getDouble("c"); __c_canBeChanged__ = true; }
		if("k".equals(_string)) { _model.k = getDouble("k"); __k_canBeChanged__ = true; }
		if("T1".equals(_string)) { _model.T1 = getDouble("T1"); __T1_canBeChanged__ = true; }
		if("con1".equals(_string)) { _model.con1 = getDouble("con1"); __con1_canBeChanged__ = true; }
		if("con2".equals(_string)) { _model.con2 = getDouble("con2"); __con2_canBeChanged__ = true; }
		if("lambdaMax1".equals(_string)) { _model.lambdaMax1 = getDouble("lambdaMax1"); __lambdaMax1_canBeChanged__ = true; }
		// getObject hands the model whatever object the view holds, with no conversion or
		// checking.
		if("spectrumColor1".equals(_string)) { _model.spectrumColor1 = getObject("spectrumColor1"); __spectrumColor1_canBeChanged__ = true; }
		if("T2".equals(_string)) { _model.T2 = getDouble("T2"); __T2_canBeChanged__ = true; }
		if("lambdaMax2".equals(_string)) { _model.lambdaMax2 = getDouble("lambdaMax2"); __lambdaMax2_canBeChanged__ = true; }
		if("spectrumColor2".equals(_string)) { _model.spectrumColor2 = getObject("spectrumColor2"); __spectrumColor2_canBeChanged__ = true; }
		if("T3".equals(_string)) { _model.T3 = getDouble("T3"); __T3_canBeChanged__ = true; }
		if("lambdaMax3".equals(_string)) { _model.lambdaMax3 = getDouble("lambdaMax3"); __lambdaMax3_canBeChanged__ = true; }
	}

	/**
	 * Empty. View changes reach the model only through read(String) for one named variable at a
	 * time, never as a bulk copy.
	 */
	public void read() { // from the view to the model
	}

	/**
	 * Marks one variable so that propagateValues stops overwriting its view value from the model.
	 * An unknown name or null is ignored. Blocking a name that is already blocked changes nothing.
	 * The block ends only when read(String) for that name or reset() sets the flag back to true.
	 */
	public void blockVariable(String _string) { // stops propagating the model value to the view
		if("starradius".equals(_string)) __starradius_canBeChanged__ = false;
		if("starx".equals(_string)) __starx_canBeChanged__ = false;
		if("squarestar".equals(_string)) __squarestar_canBeChanged__ = false;
		if("startemp".equals(_string)) __startemp_canBeChanged__ = false;
		if("maxlamda".equals(_string)) __maxlamda_canBeChanged__ = false;
		if("temp".equals(_string)) __temp_canBeChanged__ = false;
		if("joules".equals(_string)) __joules_canBeChanged__ = false;
		if("lumens".equals(_string)) __lumens_canBeChanged__ = false;
		if("surface".equals(_string)) __surface_canBeChanged__ = false;
		if("meterstarradius".equals(_string)) __meterstarradius_canBeChanged__ = false;
		if("mainmass".equals(_string)) __mainmass_canBeChanged__ = false;
		if("startemp1".equals(_string)) __startemp1_canBeChanged__ = false;
		if("starlumen1".equals(_string)) __starlumen1_canBeChanged__ = false;
		if("startemp2".equals(_string)) __startemp2_canBeChanged__ = false;
		if("starlumen2".equals(_string)) __starlumen2_canBeChanged__ = false;
		if("startemp3".equals(_string)) __startemp3_canBeChanged__ = false;
		if("starlumen3".equals(_string)) __starlumen3_canBeChanged__ = false;
		if("startemp4".equals(_string)) __startemp4_canBeChanged__ = false;
		if("starlumen4".equals(_string)) __starlumen4_canBeChanged__ = false;
		if("startemp5".equals(_string)) __startemp5_canBeChanged__ = false;
		if("starlumen5".equals(_string)) __starlumen5_canBeChanged__ = false;
		if("startemp6".equals(_string)) __startemp6_canBeChanged__ = false;
		if("starlumen6".equals(_string)) __starlumen6_canBeChanged__ = false;
		if("startemp7".equals(_string)) __startemp7_canBeChanged__ = false;
		if("starlumen7".equals(_string)) __starlumen7_canBeChanged__ = false;
		if("startemp8".equals(_string)) __startemp8_canBeChanged__ = false;
		if("starlumen8".equals(_string)) __starlumen8_canBeChanged__ = false;
		if("startemp9".equals(_string)) __startemp9_canBeChanged__ = false;
		if("starlumen9".equals(_string)) __starlumen9_canBeChanged__ = false;
		if("startemp10".equals(_string)) __startemp10_canBeChanged__ = false;
		if("starlumen10".equals(_string)) __starlumen10_canBeChanged__ = false;
		if("startemp11".equals(_string)) __startemp11_canBeChanged__ = false;
		if("starlumen11".equals(_string)) __starlumen11_canBeChanged__ = false;
		if("startemp12".equals(_string)) __startemp12_canBeChanged__ = false;
		if("starlumen12".equals(_string)) __starlumen12_canBeChanged__ = false;
		if("startemp13".equals(_string)) __startemp13_canBeChanged__ = false;
		if("starlumen13".equals(_string)) __starlumen13_canBeChanged__ = false;
		if("startemp14".equals(_string)) __startemp14_canBeChanged__ = false;
		if("starlumen14".equals(_string)) __starlumen14_canBeChanged__ = false;
		if("graphlumens".equals(_string)) __graphlumens_canBeChanged__ = false;
		if("surfaceratio".equals(_string)) __surfaceratio_canBeChanged__ = false;
		if("lifestar".equals(_string)) __lifestar_canBeChanged__ = false;
		if("blifestar".equals(_string)) __blifestar_canBeChanged__ = false;
		if("violetW".equals(_string)) __violetW_canBeChanged__ = false;
		if("blueW".equals(_string)) __blueW_canBeChanged__ = false;
		if("cyanW".equals(_string)) __cyanW_canBeChanged__ = false;
		if("greenW".equals(_string)) __greenW_canBeChanged__ = false;
		if("yellowW".equals(_string)) __yellowW_canBeChanged__ = false;
		if("redW".equals(_string)) __redW_canBeChanged__ = false;
		if("maxW".equals(_string)) __maxW_canBeChanged__ = false;
		if("redness".equals(_string)) __redness_canBeChanged__ = false;
		if("greenness".equals(_string)) __greenness_canBeChanged__ = false;
		if("blueness".equals(_string)) __blueness_canBeChanged__ = false;
		if("t".equals(_string)) __t_canBeChanged__ = false;
		if("dt".equals(_string)) __dt_canBeChanged__ = false;
		if("redVal".equals(_string)) __redVal_canBeChanged__ = false;
		if("greenVal".equals(_string)) __greenVal_canBeChanged__ = false;
		if("blueVal".equals(_string)) __blueVal_canBeChanged__ = false;
		if("maxVal".equals(_string)) __maxVal_canBeChanged__ = false;
		if("x".equals(_string)) __x_canBeChanged__ = false;
		if("h".equals(_string)) __h_canBeChanged__ = false;
		if("c".equals(_string)) __c_canBeChanged__ = false;
		if("k".equals(_string)) __k_canBeChanged__ = false;
		if("T1".equals(_string)) __T1_canBeChanged__ = false;
		if("con1".equals(_string)) __con1_canBeChanged__ = false;
		if("con2".equals(_string)) __con2_canBeChanged__ = false;
		if("lambdaMax1".equals(_string)) __lambdaMax1_canBeChanged__ = false;
		if("spectrumColor1".equals(_string)) __spectrumColor1_canBeChanged__ = false;
		if("T2".equals(_string)) __T2_canBeChanged__ = false;
		if("lambdaMax2".equals(_string)) __lambdaMax2_canBeChanged__ = false;
		if("spectrumColor2".equals(_string)) __spectrumColor2_canBeChanged__ = false;
		if("T3".equals(_string)) __T3_canBeChanged__ = false;
		if("lambdaMax3".equals(_string)) __lambdaMax3_canBeChanged__ = false;
	}

// --------------------------
// Variable definitions
// --------------------------

	public Component topframe;
	/**
	 * The element fields below hold the objects returned by addElement(...).getObject() in
	 * createControl. They are null until createControl has run.
	 */
	public JPanel leftpanel;
	public PlottingPanel2D starpanel2;
	public ElementShape star;
	public JPanel shapedisplay;
	public DrawingPanel2D drawingPanel2;
	public ElementShape shape12;
	public ElementShape shape122;
	public ElementText text1;
	public ElementText text2;
	public JPanel displaypanel;
	public JPanel maxlamdapanel;
	public JLabel maxlamdalabel;
	public JTextField maxlamdafield;
	public JPanel joulespanel;
	public JLabel joulelabel;
	public JTextField jouledisplay;
	public JPanel masspanel;
	public JLabel joulelabel2;
	public JTextField jouledisplay2;
	/**
	 * This JPanel holds the lifetime readout in billions of years, which is bound to blifestar. It
	 * is separate from the model value lifestar, which jouledisplay222 inside lifestar2 displays.
	 */
	public JPanel lifestar;
	public JLabel joulelabel22;
	public JTextField jouledisplay22;
	public JPanel lifestar2;
	public JLabel joulelabel222;
	public JTextField jouledisplay222;
	public JPanel right_panel;
	public JPanel HRplot;
	/**
	 * hrplot is the plotting panel itself, while HRplot, differing only in case, is the JPanel
	 * that contains it.
	 */
	public PlottingPanel2D hrplot;
	/**
	 * trail1 to trail14 are fourteen fixed comparison points on the H-R plot, each fed by the
	 * model pair startempN and starlumenN.
	 */
	public ElementTrail trail1;
	public ElementTrail trail2;
	public ElementTrail trail3;
	public ElementTrail trail4;
	public ElementTrail trail5;
	public ElementTrail trail6;
	public ElementTrail trail7;
	public ElementTrail trail8;
	public ElementTrail trail9;
	public ElementTrail trail10;
	public ElementTrail trail11;
	public ElementTrail trail12;
	public ElementTrail trail13;
	public ElementTrail trail14;
	public ElementTrail hrtrail;
	public JPanel blackbodycurve;
	public PlottingPanel2D plottingPanel;
	/**
	 * Curve and RayleighJeans are the two analytic curves drawn in plottingPanel over the same
	 * wavelength range.
	 */
	public InteractivePoligon Curve;
	public InteractivePoligon RayleighJeans;
	public JPanel inputsliders;
	public JPanel radiuspanel;
	public JLabel radiuslabel;
	public JSliderDouble radiusslider;
	public JTextField radiusfield;
	public JPanel temppanel;
	/**
	 * The label element named startemp and the field element named startemp2 share their names
	 * with model variables. The element startemp2 edits temp, while the model value startemp2 is
	 * trail2's x input.
	 */
	public JLabel startemp;
	public JSliderDouble tempslider;
	public JTextField startemp2;

	/**
	 * Builds the element tree by name. Each addElement registers an element, and setProperty
	 * strings either give a constant or name a model variable to bind to. Parent names attach each
	 * element to one added earlier, so elements are added parent first. translateString takes a
	 * resource key and a quoted default for titles, labels, sizes and formats.
	 */
	private void createControl() {
		// Create the view elements 
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Main window laid out as a 1-by-2 grid, so leftpanel and right_panel sit side by side as
		// its two cells. Closing it exits and runs _model._onExit(). Its location of 36,22, its
		// layout and its 989-by-664 size are set only here; reset() restores only the title and
		// visibility.
		topframe = (Component) addElement(new ControlFrame(),"topframe")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.topframe.title","\"topframe\""))
			.setProperty("layout","GRID:1,2,0,0")
			.setProperty("visible","true")
			.setProperty("location","36,22")
			.setProperty("size",_simulation.translateString("View.topframe.size","\"989,664\""))
			.getObject();
		// Left column holding the star picture, the colour swatches and the numeric readouts,
		// centred in a flow layout with no horizontal gap and a 5-pixel vertical gap.
		leftpanel = (JPanel) addElement(new ControlPanel(),"leftpanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","topframe")
			.setProperty("layout","FLOW:center,0,5")
			.setProperty("background","BLACK")
			.getObject();
		// Autoscale is on in both directions, so the -10 to 10 ranges are only starting bounds.
		// square is set to true so that both axes keep the same scale.
		starpanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"starpanel2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","leftpanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","-10")
			.setProperty("maximumX","10")
			.setProperty("minimumY","-10")
			.setProperty("maximumY","10")
			.setProperty("square","true")
			.setProperty("title",_simulation.translateString("View.starpanel2.title","\"Star\""))
			.setProperty("size",_simulation.translateString("View.starpanel2.size","\"360,360\""))
			.setProperty("background","192,192,255")
			.getObject();
		// Star disc centred at the origin. Its width and height both follow starradius, so the
		// radius slider's range of 0.01 to 7.5 resizes it while the panel's autoscale adjusts the
		// view. Its fill follows spectrumColor2.
		star = (ElementShape) addElement(new ControlShape2D(),"star")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","starpanel2")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizeX","starradius")
			.setProperty("sizeY","starradius")
			.setProperty("scalex","2")
			.setProperty("scaley","2")
			.setProperty("fillColor","spectrumColor2")
			.getObject();
		// Border-laid strip of 470 by 160 that holds the drawing panel with the two colour
		// swatches.
		shapedisplay = (JPanel) addElement(new ControlPanel(),"shapedisplay")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","leftpanel")
			.setProperty("layout","border")
			.setProperty("size",_simulation.translateString("View.shapedisplay.size","\"470,160\""))
			.getObject();
		// Autoscale is off and the box is fixed at -1 to 1 in both directions, so the swatch and
		// caption coordinates below are absolute positions inside it.
		drawingPanel2 = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","shapedisplay")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-1.0")
			.setProperty("maximumX","1.0")
			.setProperty("minimumY","-1.0")
			.setProperty("maximumY","1.0")
			.setProperty("background","0,192,255")
			.getObject();
		// Left swatch, an ellipse filled with spectrumColor2, the same colour as the star disc.
		// Its caption text1 sits at x = -.78, just right of the swatch's x of -.8, and at y = -.3,
		// above its y of -.7.
		shape12 = (ElementShape) addElement(new ControlShape2D(),"shape12")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel2")
			.setProperty("x","-.8")
			.setProperty("y","-.7")
			.setProperty("sizeX",".5")
			.setProperty("sizeY","1.5")
			.setProperty("scalex",".2")
			.setProperty("scaley",".2")
			.setProperty("style","ELLIPSE")
			.setProperty("fillColor","spectrumColor2")
			.getObject();
		// Right swatch, filled with spectrumColor1, the colour that also draws the spectrum Curve.
		// Its caption is text2 at x = -.2, matching this swatch at x = -.25.
		shape122 = (ElementShape) addElement(new ControlShape2D(),"shape122")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel2")
			.setProperty("x","-.25")
			.setProperty("y","-.7")
			.setProperty("sizeX",".5")
			.setProperty("sizeY","1.5")
			.setProperty("scalex",".2")
			.setProperty("scaley",".2")
			.setProperty("style","ELLIPSE")
			.setProperty("fillColor","spectrumColor1")
			.getObject();
		text1 = (ElementText) addElement(new ControlText2D(),"text1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel2")
			.setProperty("x","-.78")
			.setProperty("y","-.3")
			.setProperty("sizeX",".3")
			.setProperty("sizeY",".3")
			.setProperty("text",_simulation.translateString("View.text1.text","\"Star Color\""))
			.getObject();
		text2 = (ElementText) addElement(new ControlText2D(),"text2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel2")
			.setProperty("x","-.2")
			.setProperty("y","-.3")
			.setProperty("sizeX",".5")
			.setProperty("sizeY",".3")
			.setProperty("text",_simulation.translateString("View.text2.text","\"Peak Wavelength\""))
			.getObject();
		// Readout area. Five sub-panels go into a 3-row, 2-column grid, which leaves one of the
		// six cells unused. Each sub-panel pairs a label on top with a number field bound to a
		// model variable.
		displaypanel = (JPanel) addElement(new ControlPanel(),"displaypanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","leftpanel")
			.setProperty("layout","GRID:3,2,0,0")
			.setProperty("size",_simulation.translateString("View.displaypanel.size","\"490,140\""))
			.setProperty("background","255,192,255")
			.getObject();
		maxlamdapanel = (JPanel) addElement(new ControlPanel(),"maxlamdapanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","displaypanel")
			.setProperty("layout","border")
			.getObject();
		maxlamdalabel = (JLabel) addElement(new ControlLabel(),"maxlamdalabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","maxlamdapanel")
			.setProperty("text",_simulation.translateString("View.maxlamdalabel.text","\"  Peak Wavelength in nanometers\""))
			.getObject();
		// Bound to the model's maxlamda, the value shown under the peak wavelength label.
		maxlamdafield = (JTextField) addElement(new ControlParsedNumberField(),"maxlamdafield")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","maxlamdapanel")
			.setProperty("variable","maxlamda")
			.getObject();
		joulespanel = (JPanel) addElement(new ControlPanel(),"joulespanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","displaypanel")
			.setProperty("layout","border")
			.getObject();
		joulelabel = (JLabel) addElement(new ControlLabel(),"joulelabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","joulespanel")
			.setProperty("text",_simulation.translateString("View.joulelabel.text","\"  Energy Output in solar luminosity units\""))
			.getObject();
		// Bound to lumens, the same model value that hrtrail uses as its y input on the H-R plot.
		jouledisplay = (JTextField) addElement(new ControlParsedNumberField(),"jouledisplay")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","joulespanel")
			.setProperty("variable","lumens")
			.getObject();
		masspanel = (JPanel) addElement(new ControlPanel(),"masspanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","displaypanel")
			.setProperty("layout","border")
			.getObject();
		joulelabel2 = (JLabel) addElement(new ControlLabel(),"joulelabel2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","masspanel")
			.setProperty("text",_simulation.translateString("View.joulelabel2.text","\"  Estimated mass in solar units\""))
			.getObject();
		// Bound to mainmass. The format 0.00 affects only the display, for example 1.237 shows as
		// 1.24, and the model value keeps full precision.
		jouledisplay2 = (JTextField) addElement(new ControlParsedNumberField(),"jouledisplay2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","masspanel")
			.setProperty("variable","mainmass")
			.setProperty("format",_simulation.translateString("View.jouledisplay2.format","\"0.00\""))
			.getObject();
		lifestar = (JPanel) addElement(new ControlPanel(),"lifestar")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","displaypanel")
			.setProperty("layout","border")
			.getObject();
		joulelabel22 = (JLabel) addElement(new ControlLabel(),"joulelabel22")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","lifestar")
			.setProperty("text",_simulation.translateString("View.joulelabel22.text","\"  Estimated lifetime in billions of years\""))
			.getObject();
		// Bound to blifestar with no format property, so the field's default number formatting
		// applies.
		jouledisplay22 = (JTextField) addElement(new ControlParsedNumberField(),"jouledisplay22")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","lifestar")
			.setProperty("variable","blifestar")
			.getObject();
		lifestar2 = (JPanel) addElement(new ControlPanel(),"lifestar2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","displaypanel")
			.setProperty("layout","border")
			.getObject();
		joulelabel222 = (JLabel) addElement(new ControlLabel(),"joulelabel222")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","lifestar2")
			.setProperty("text",_simulation.translateString("View.joulelabel222.text","\"  Estimated lifetime in years\""))
			.getObject();
		// The format 0 drops the fraction for display only, so a lifetime of 9876543210.6 shows as
		// 9876543211.
		jouledisplay222 = (JTextField) addElement(new ControlParsedNumberField(),"jouledisplay222")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","lifestar2")
			.setProperty("variable","lifestar")
			.setProperty("format",_simulation.translateString("View.jouledisplay222.format","\"0\""))
			.getObject();
		// Right column holding the H-R plot, the spectrum panel and, added later in
		// createControl50, the input sliders. Flow order follows that order of creation.
		right_panel = (JPanel) addElement(new ControlPanel(),"right_panel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","topframe")
			.setProperty("layout","FLOW:center,0,5")
			.setProperty("background","BLACK")
			.getObject();
		HRplot = (JPanel) addElement(new ControlPanel(),"HRplot")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","right_panel")
			.setProperty("layout","border")
			.setProperty("background","128,255,192")
			.getObject();
		// Log-log H-R diagram with autoscale off. The x bounds are given as 40000 then 2500,
		// hottest first, and y runs from 0.0001 to 100000, nine decades. A point outside these
		// fixed bounds, such as a temperature slider value under 2500, falls outside the visible
		// area.
		hrplot = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"hrplot")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","HRplot")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","40000")
			.setProperty("maximumX","2500")
			.setProperty("minimumY",".0001")
			.setProperty("maximumY","100000")
			.setProperty("square","false")
			.setProperty("title",_simulation.translateString("View.hrplot.title","\"H-R plot\""))
			.setProperty("titleX",_simulation.translateString("View.hrplot.titleX","\"Surface Temperature (K)\""))
			.setProperty("xaxisType","LOG10")
			.setProperty("titleY",_simulation.translateString("View.hrplot.titleY","\"Luminosity (solar units)\""))
			.setProperty("yaxisType","LOG10")
			.setProperty("visible","true")
			.getObject();
		// Each of trail1 to trail14 plots its model pair (startempN, starlumenN) with a thick
		// yellow line of width 20. reset() restores only their style properties and leaves the
		// inputs bound.
		trail1 = (ElementTrail) addElement(new ControlTrail2D(),"trail1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","startemp1")
			.setProperty("inputY","starlumen1")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20")
			.getObject();
		trail2 = (ElementTrail) addElement(new ControlTrail2D(),"trail2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","startemp2")
			.setProperty("inputY","starlumen2")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20")
			.getObject();
		trail3 = (ElementTrail) addElement(new ControlTrail2D(),"trail3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","startemp3")
			.setProperty("inputY","starlumen3")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20")
			.getObject();
		trail4 = (ElementTrail) addElement(new ControlTrail2D(),"trail4")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","startemp4")
			.setProperty("inputY","starlumen4")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20")
			.getObject();
		trail5 = (ElementTrail) addElement(new ControlTrail2D(),"trail5")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","startemp5")
			.setProperty("inputY","starlumen5")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20")
			.getObject();
		trail6 = (ElementTrail) addElement(new ControlTrail2D(),"trail6")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","startemp6")
			.setProperty("inputY","starlumen6")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20")
			.getObject();
		trail7 = (ElementTrail) addElement(new ControlTrail2D(),"trail7")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","startemp7")
			.setProperty("inputY","starlumen7")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20")
			.getObject();
		trail8 = (ElementTrail) addElement(new ControlTrail2D(),"trail8")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","startemp8")
			.setProperty("inputY","starlumen8")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20")
			.getObject();
		trail9 = (ElementTrail) addElement(new ControlTrail2D(),"trail9")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","startemp9")
			.setProperty("inputY","starlumen9")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20")
			.getObject();
		trail10 = (ElementTrail) addElement(new ControlTrail2D(),"trail10")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","startemp10")
			.setProperty("inputY","starlumen10")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20")
			.getObject();
		trail11 = (ElementTrail) addElement(new ControlTrail2D(),"trail11")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","startemp11")
			.setProperty("inputY","starlumen11")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20")
			.getObject();
		trail12 = (ElementTrail) addElement(new ControlTrail2D(),"trail12")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","startemp12")
			.setProperty("inputY","starlumen12")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20")
			.getObject();
		trail13 = (ElementTrail) addElement(new ControlTrail2D(),"trail13")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","startemp13")
			.setProperty("inputY","starlumen13")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20")
			.getObject();
		trail14 = (ElementTrail) addElement(new ControlTrail2D(),"trail14")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","startemp14")
			.setProperty("inputY","starlumen14")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20")
			.getObject();
		// Red trail of width 5 that follows the pair (temp, lumens), so it moves across the fixed
		// yellow points as temp and lumens change.
		hrtrail = (ElementTrail) addElement(new ControlTrail2D(),"hrtrail")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","hrplot")
			.setProperty("inputX","temp")
			.setProperty("inputY","lumens")
			.setProperty("norepeat","true")
			.setProperty("lineColor","RED")
			.setProperty("lineWidth","5")
			.getObject();
		// Panel of 300 by 200 holding the spectrum plot.
		blackbodycurve = (JPanel) addElement(new ControlPanel(),"blackbodycurve")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","right_panel")
			.setProperty("layout","border")
			.setProperty("size",_simulation.translateString("View.blackbodycurve.size","\"300,200\""))
			.setProperty("background","192,192,128")
			.getObject();
		// Autoscale is on, so the 0 to 3000 and 0 to graphlumens bounds are only starting ranges.
		// maximumY is bound to the model's graphlumens, which is why reset() does not set it.
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","blackbodycurve")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","0.0")
			.setProperty("maximumX","3000.0")
			.setProperty("minimumY","0.0")
			.setProperty("maximumY","graphlumens")
			.setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Black Body Spectrum\""))
			.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"Wavelength in nanometers\""))
			.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"Intensity (Solar units)\""))
			.setProperty("font","Arial,PLAIN,14")
			.getObject();
		// Plots 1000 samples of u from 5.0e-8 to 3.0e-6 and places each at x = u times 1e9, that
		// is 50 to 3000, matching the nanometer axis title. For example, u = 5.0e-7 lands at x =
		// 500. y is surfaceratio times con1/(1e6 times u to the fifth) times 1/(exp(con2/(u times
		// T1)) - 1), all read from the model by name. The line colour follows spectrumColor1.
		Curve = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Curve")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("points","1000")
			.setProperty("min","5.0e-8")
			.setProperty("max","3.0e-6")
			.setProperty("variable","u")
			.setProperty("functionx","u*(1.0e9)")
			.setProperty("functiony","surfaceratio*(con1/(1.0e6*Math.pow(u,5)))*1/(Math.exp(con2/(u*T1))-1)")
			.setProperty("javaSyntax","true")
			.setProperty("color","spectrumColor1")
			.setProperty("stroke","2")
			.setProperty("enabled","false")
			.getObject();
		// Same sampling and x mapping as Curve, but y is 8 pi k T1/(1e6 times u to the fourth).
		// Because of the fourth power, halving u multiplies y by 16, so this curve rises steeply
		// toward the short-wavelength end. Its visibility is bound to showTheory.
		RayleighJeans = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"RayleighJeans")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","plottingPanel")
			.setProperty("points","1000")
			.setProperty("min","5.0e-8")
			.setProperty("max","3.0e-6")
			.setProperty("variable","u")
			.setProperty("functionx","u*(1.0e9)")
			.setProperty("functiony","(8.0*Math.PI*k*T1)/(1.0e6*Math.pow(u,4))")
			.setProperty("javaSyntax","true")
			.setProperty("color","BLACK")
			.setProperty("stroke","2")
			.setProperty("visible","showTheory")
			.setProperty("enabled","false")
			.getObject();
		// Adds the rest of the tree. inputsliders names right_panel as its parent, so this call
		// has to come after right_panel exists.
		createControl50();
	}

	/**
	 * Adds the input area to right_panel as a 2-row grid: radius on top, temperature below. Each
	 * row is a slider plus a number field bound to the same model variable.
	 */
	private void createControl50() {
		// Create the view elements 
		inputsliders = (JPanel) addElement(new ControlPanel(),"inputsliders")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","right_panel")
			.setProperty("layout","GRID:2,1,0,0")
			.setProperty("size",_simulation.translateString("View.inputsliders.size","\"200,145\""))
			.setProperty("background","128,255,255")
			.getObject();
		radiuspanel = (JPanel) addElement(new ControlPanel(),"radiuspanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","inputsliders")
			.setProperty("layout","border")
			.getObject();
		radiuslabel = (JLabel) addElement(new ControlLabel(),"radiuslabel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","radiuspanel")
			.setProperty("text",_simulation.translateString("View.radiuslabel.text","\"  Radius of star in Solar Units\""))
			.getObject();
		// Slider from 0.01 to 7.5 bound to starradius. Its dragaction runs
		// _model._method_for_radiusslider_dragaction().
		radiusslider = (JSliderDouble) addElement(new ControlSlider(),"radiusslider")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","radiuspanel")
			.setProperty("variable","starradius")
			.setProperty("minimum",".01")
			.setProperty("maximum","7.5")
			.setProperty("dragaction","_model._method_for_radiusslider_dragaction()")
			.getObject();
		// Shares starradius with the slider above, so both show the same value. Its action string
		// runs _model._method_for_radiusfield_action().
		radiusfield = (JTextField) addElement(new ControlParsedNumberField(),"radiusfield")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","radiuspanel")
			.setProperty("variable","starradius")
			.setProperty("action","_model._method_for_radiusfield_action()")
			.getObject();
		temppanel = (JPanel) addElement(new ControlPanel(),"temppanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","inputsliders")
			.setProperty("layout","border")
			.getObject();
		startemp = (JLabel) addElement(new ControlLabel(),"startemp")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","temppanel")
			.setProperty("text",_simulation.translateString("View.startemp.text","\"  Temperature in Kelvins\""))
			.getObject();
		// Temperature slider from 1000 to 40000 bound to temp, the x input of hrtrail. Values
		// below 2500 lie outside the H-R plot's fixed x range. Its dragaction runs the model's
		// tempslider method.
		tempslider = (JSliderDouble) addElement(new ControlSlider(),"tempslider")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","temppanel")
			.setProperty("variable","temp")
			.setProperty("minimum","1000")
			.setProperty("maximum","40000")
			.setProperty("dragaction","_model._method_for_tempslider_dragaction()")
			.getObject();
		// Field element named startemp2 that edits temp, not the model's startemp2. Its action
		// runs _model._method_for_startemp2_action().
		startemp2 = (JTextField) addElement(new ControlParsedNumberField(),"startemp2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","temppanel")
			.setProperty("variable","temp")
			.setProperty("action","_model._method_for_startemp2_action()")
			.getObject();
	}

	/**
	 * Restores the constant property values listed here, makes every variable propagatable again,
	 * then calls super.reset(). Properties not named here keep their current values. These include
	 * bindings to model variables (star size and fill, swatch fills, field variables, Curve
	 * colour, plottingPanel's maximumY, RayleighJeans visibility), parents, layouts, actions, and
	 * topframe's location and size.
	 */
	public void reset() {
		// Only the title and visibility of the main window are restored.
		getElement("topframe")
			.setProperty("title",_simulation.translateString("View.topframe.title","\"topframe\""))
			.setProperty("visible","true");
		getElement("leftpanel")
			.setProperty("background","BLACK");
		getElement("starpanel2")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","-10")
			.setProperty("maximumX","10")
			.setProperty("minimumY","-10")
			.setProperty("maximumY","10")
			.setProperty("square","true")
			.setProperty("title",_simulation.translateString("View.starpanel2.title","\"Star\""))
			.setProperty("size",_simulation.translateString("View.starpanel2.size","\"360,360\""))
			.setProperty("background","192,192,255");
		// Only position and scale are restored. The sizes and fill stay bound to starradius and
		// spectrumColor2.
		getElement("star")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("scalex","2")
			.setProperty("scaley","2");
		getElement("shapedisplay")
			.setProperty("size",_simulation.translateString("View.shapedisplay.size","\"470,160\""));
		getElement("drawingPanel2")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-1.0")
			.setProperty("maximumX","1.0")
			.setProperty("minimumY","-1.0")
			.setProperty("maximumY","1.0")
			.setProperty("background","0,192,255");
		getElement("shape12")
			.setProperty("x","-.8")
			.setProperty("y","-.7")
			.setProperty("sizeX",".5")
			.setProperty("sizeY","1.5")
			.setProperty("scalex",".2")
			.setProperty("scaley",".2")
			.setProperty("style","ELLIPSE");
		getElement("shape122")
			.setProperty("x","-.25")
			.setProperty("y","-.7")
			.setProperty("sizeX",".5")
			.setProperty("sizeY","1.5")
			.setProperty("scalex",".2")
			.setProperty("scaley",".2")
			.setProperty("style","ELLIPSE");
		getElement("text1")
			.setProperty("x","-.78")
			.setProperty("y","-.3")
			.setProperty("sizeX",".3")
			.setProperty("sizeY",".3")
			.setProperty("text",_simulation.translateString("View.text1.text","\"Star Color\""));
		getElement("text2")
			.setProperty("x","-.2")
			.setProperty("y","-.3")
			.setProperty("sizeX",".5")
			.setProperty("sizeY",".3")
			.setProperty("text",_simulation.translateString("View.text2.text","\"Peak Wavelength\""));
		getElement("displaypanel")
			.setProperty("size",_simulation.translateString("View.displaypanel.size","\"490,140\""))
			.setProperty("background","255,192,255");
		// Elements with no constant property to restore are only looked up, and their layout and
		// position stay as built.
		getElement("maxlamdapanel");
		getElement("maxlamdalabel")
			.setProperty("text",_simulation.translateString("View.maxlamdalabel.text","\"  Peak Wavelength in nanometers\""));
		getElement("maxlamdafield");
		getElement("joulespanel");
		getElement("joulelabel")
			.setProperty("text",_simulation.translateString("View.joulelabel.text","\"  Energy Output in solar luminosity units\""));
		getElement("jouledisplay");
		getElement("masspanel");
		getElement("joulelabel2")
			.setProperty("text",_simulation.translateString("View.joulelabel2.text","\"  Estimated mass in solar units\""));
		getElement("jouledisplay2")
			.setProperty("format",_simulation.translateString("View.jouledisplay2.format","\"0.00\""));
		getElement("lifestar");
		getElement("joulelabel22")
			.setProperty("text",_simulation.translateString("View.joulelabel22.text","\"  Estimated lifetime in billions of years\""));
		getElement("jouledisplay22");
		getElement("lifestar2");
		getElement("joulelabel222")
			.setProperty("text",_simulation.translateString("View.joulelabel222.text","\"  Estimated lifetime in years\""));
		getElement("jouledisplay222")
			.setProperty("format",_simulation.translateString("View.jouledisplay222.format","\"0\""));
		getElement("right_panel")
			.setProperty("background","BLACK");
		getElement("HRplot")
			.setProperty("background","128,255,192");
		// Re-applies the fixed, non-autoscaled log-log bounds, so a reset H-R plot again spans
		// 2500 to 40000 in x and 0.0001 to 100000 in y.
		getElement("hrplot")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","40000")
			.setProperty("maximumX","2500")
			.setProperty("minimumY",".0001")
			.setProperty("maximumY","100000")
			.setProperty("square","false")
			.setProperty("title",_simulation.translateString("View.hrplot.title","\"H-R plot\""))
			.setProperty("titleX",_simulation.translateString("View.hrplot.titleX","\"Surface Temperature (K)\""))
			.setProperty("xaxisType","LOG10")
			.setProperty("titleY",_simulation.translateString("View.hrplot.titleY","\"Luminosity (solar units)\""))
			.setProperty("yaxisType","LOG10")
			.setProperty("visible","true");
		// Only the style of each yellow trail is restored; the startempN and starlumenN inputs
		// remain bound.
		getElement("trail1")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20");
		getElement("trail2")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20");
		getElement("trail3")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20");
		getElement("trail4")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20");
		getElement("trail5")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20");
		getElement("trail6")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20");
		getElement("trail7")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20");
		getElement("trail8")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20");
		getElement("trail9")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20");
		getElement("trail10")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20");
		getElement("trail11")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20");
		getElement("trail12")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20");
		getElement("trail13")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20");
		getElement("trail14")
			.setProperty("norepeat","true")
			.setProperty("lineColor","YELLOW")
			.setProperty("lineWidth","20");
		// Style only; hrtrail keeps following temp and lumens.
		getElement("hrtrail")
			.setProperty("norepeat","true")
			.setProperty("lineColor","RED")
			.setProperty("lineWidth","5");
		getElement("blackbodycurve")
			.setProperty("size",_simulation.translateString("View.blackbodycurve.size","\"300,200\""))
			.setProperty("background","192,192,128");
		// Re-applies every bound except maximumY, which stays tied to graphlumens.
		getElement("plottingPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","0.0")
			.setProperty("maximumX","3000.0")
			.setProperty("minimumY","0.0")
			.setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Black Body Spectrum\""))
			.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"Wavelength in nanometers\""))
			.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"Intensity (Solar units)\""))
			.setProperty("font","Arial,PLAIN,14");
		// Sampling, mapping and formula are restored, while the colour binding to spectrumColor1
		// is left as it is.
		getElement("Curve")
			.setProperty("points","1000")
			.setProperty("min","5.0e-8")
			.setProperty("max","3.0e-6")
			.setProperty("variable","u")
			.setProperty("functionx","u*(1.0e9)")
			.setProperty("functiony","surfaceratio*(con1/(1.0e6*Math.pow(u,5)))*1/(Math.exp(con2/(u*T1))-1)")
			.setProperty("javaSyntax","true")
			.setProperty("stroke","2")
			.setProperty("enabled","false");
		// The visibility binding to showTheory is not touched, so reset does not hide or show this
		// curve.
		getElement("RayleighJeans")
			.setProperty("points","1000")
			.setProperty("min","5.0e-8")
			.setProperty("max","3.0e-6")
			.setProperty("variable","u")
			.setProperty("functionx","u*(1.0e9)")
			.setProperty("functiony","(8.0*Math.PI*k*T1)/(1.0e6*Math.pow(u,4))")
			.setProperty("javaSyntax","true")
			.setProperty("color","BLACK")
			.setProperty("stroke","2")
			.setProperty("enabled","false");
		getElement("inputsliders")
			.setProperty("size",_simulation.translateString("View.inputsliders.size","\"200,145\""))
			.setProperty("background","128,255,255");
		getElement("radiuspanel");
		getElement("radiuslabel")
			.setProperty("text",_simulation.translateString("View.radiuslabel.text","\"  Radius of star in Solar Units\""));
		// Re-applies the slider range of 0.01 to 7.5 without changing starradius itself.
		getElement("radiusslider")
			.setProperty("minimum",".01")
			.setProperty("maximum","7.5");
		getElement("radiusfield");
		getElement("temppanel");
		getElement("startemp")
			.setProperty("text",_simulation.translateString("View.startemp.text","\"  Temperature in Kelvins\""));
		// Re-applies the range of 1000 to 40000 without changing temp.
		getElement("tempslider")
			.setProperty("minimum","1000")
			.setProperty("maximum","40000");
		getElement("startemp2");

		// Every flag goes back to true before super.reset() runs, so no variable stays blocked
		// from an earlier blockVariable call.
		__starradius_canBeChanged__ = true;
		__starx_canBeChanged__ = true;
		__squarestar_canBeChanged__ = true;
		__startemp_canBeChanged__ = true;
		__maxlamda_canBeChanged__ = true;
		__temp_canBeChanged__ = true;
		__joules_canBeChanged__ = true;
		__lumens_canBeChanged__ = true;
		__surface_canBeChanged__ = true;
		__meterstarradius_canBeChanged__ = true;
		__mainmass_canBeChanged__ = true;
		__startemp1_canBeChanged__ = true;
		__starlumen1_canBeChanged__ = true;
		__startemp2_canBeChanged__ = true;
		__starlumen2_canBeChanged__ = true;
		__startemp3_canBeChanged__ = true;
		__starlumen3_canBeChanged__ = true;
		__startemp4_canBeChanged__ = true;
		__starlumen4_canBeChanged__ = true;
		__startemp5_canBeChanged__ = true;
		__starlumen5_canBeChanged__ = true;
		__startemp6_canBeChanged__ = true;
		__starlumen6_canBeChanged__ = true;
		__startemp7_canBeChanged__ = true;
		__starlumen7_canBeChanged__ = true;
		__startemp8_canBeChanged__ = true;
		__starlumen8_canBeChanged__ = true;
		__startemp9_canBeChanged__ = true;
		__starlumen9_canBeChanged__ = true;
		__startemp10_canBeChanged__ = true;
		__starlumen10_canBeChanged__ = true;
		__startemp11_canBeChanged__ = true;
		__starlumen11_canBeChanged__ = true;
		__startemp12_canBeChanged__ = true;
		__starlumen12_canBeChanged__ = true;
		__startemp13_canBeChanged__ = true;
		__starlumen13_canBeChanged__ = true;
		__startemp14_canBeChanged__ = true;
		__starlumen14_canBeChanged__ = true;
		__graphlumens_canBeChanged__ = true;
		__surfaceratio_canBeChanged__ = true;
		__lifestar_canBeChanged__ = true;
		__blifestar_canBeChanged__ = true;
		__violetW_canBeChanged__ = true;
		__blueW_canBeChanged__ = true;
		__cyanW_canBeChanged__ = true;
		__greenW_canBeChanged__ = true;
		__yellowW_canBeChanged__ = true;
		__redW_canBeChanged__ = true;
		__maxW_canBeChanged__ = true;
		__redness_canBeChanged__ = true;
		__greenness_canBeChanged__ = true;
		__blueness_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__redVal_canBeChanged__ = true;
		__greenVal_canBeChanged__ = true;
		__blueVal_canBeChanged__ = true;
		__maxVal_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__h_canBeChanged__ = true;
		__c_canBeChanged__ = true;
		__k_canBeChanged__ = true;
		__T1_canBeChanged__ = true;
		__con1_canBeChanged__ = true;
		__con2_canBeChanged__ = true;
		__lambdaMax1_canBeChanged__ = true;
		__spectrumColor1_canBeChanged__ = true;
		__T2_canBeChanged__ = true;
		__lambdaMax2_canBeChanged__ = true;
		__spectrumColor2_canBeChanged__ = true;
		__T3_canBeChanged__ = true;
		__lambdaMax3_canBeChanged__ = true;
		// The parent reset runs last, after this view's element properties and flags have been
		// restored.
		super.reset();
	}


}
