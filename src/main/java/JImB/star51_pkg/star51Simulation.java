/*
 * Builds and drives the EJS simulation for the star model: the constructor links the model to this
 * simulation, creates the star51View, sets frame rate and steps per display, resets, and registers
 * two HTML description pages. The window list and the main window both name a single frame,
 * "topframe". setViewLocale pushes translated titles, labels, sizes and number formats into named
 * view elements, then hands off to the superclass.
 */
package JImB.star51_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This class is a simulation for Open Source Physics.
 * It extends the abstract class Simulation.
 */
class star51Simulation extends Simulation {
	/**
	 *  The constructor. 
	 *  Constructs the simulation for the model.
	 * model The model
	 * windowName Which View to use
	 * viewDriver The frame in which to place the View
	 * viewFactory The codebase URL
	 * autoplayFirst Autoplay the first simulation
	 */
	public star51Simulation(star51 model, String windowName, Frame viewDriver, URL viewFactory, boolean autoplayFirst) {
		translatorUtil = new TranslatorUtilClass(this);
		videoUtil = new VideoUtilClass();
		// Reading the system property may throw, for example under a security manager, so any
		// exception falls back to not running under EJS; a missing property also gives false,
		// since "true".equals(null) is false.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }catch(Exception exc) { setUnderEjs(false); }
		setCodebase(viewFactory); 
		// first model
		setModel(model);
		// The back-reference is set here, and the view is only built after it, so
		// model._simulation is already filled in when star51View is constructed.
		model._simulation = this;
		// then view
		star51View _view = new star51View(this,windowName,viewDriver);
		// The assignment inside the call makes model._view and the simulation's view the same
		// object.
		setView(model._view = _view);
		// Only in applet mode is the "topframe" window captured into the applet.
		if (model._isApplet()) model._getApplet().captureWindow(model,"topframe");
		// then set fps, steps per display and  autoplay
		setFPS(20);
		// The model returns 1 here, so each step of the simulation is followed by a display.
		setStepsPerDisplay(model._getPreferredStepsPerDisplay());
		// Either branch leaves autoplay off after exactly one reset; the flag only decides whether
		// autoplay is turned off before or after that reset.
		if(autoplayFirst) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
		// Both pages open at 540 by 337, and their file paths are relative to the codebase set
		// above.
		addDescriptionPage("Intro Page", "./star51_Intro 1.html",540,337);
		addDescriptionPage("Activities page", "./star51_Intro 2.html",540,337);

	}
	
	/**
	 * Gets the list of Windows
	 */
	@Override
	public List<String> getWindowsList() {
		// A new list is built on each call and holds only the one window name that getMainWindow
		// also returns.
		List<String> list = new ArrayList<String>();
		list.add("topframe");
		return list;
	}
	
	/**
	 * Gets the name of the main window
	 */
	@Override
	public String getMainWindow() { return "topframe"; }
	
	/**
	 * Sets the locale
	 */
	@Override
	protected void setViewLocale() {
		// Each translateString call takes a resource key and a quoted default, which is used when
		// no translation is found for that key; size strings are "width,height", e.g. "989,664"
		// matches the applet dimension in the model.
		getView().getElement("topframe").setProperty("title",translateString("View.topframe.title","\"topframe\"")).setProperty("size",translateString("View.topframe.size","\"989,664\""));
		// Lines that only call getElement set no property and discard the returned element.
		getView().getElement("leftpanel");
		getView().getElement("starpanel2").setProperty("title",translateString("View.starpanel2.title","\"Star\"")).setProperty("size",translateString("View.starpanel2.size","\"360,360\""));
		getView().getElement("star");
		getView().getElement("shapedisplay").setProperty("size",translateString("View.shapedisplay.size","\"470,160\""));
		getView().getElement("drawingPanel2");
		getView().getElement("shape12");
		getView().getElement("shape122");
		getView().getElement("text1").setProperty("text",translateString("View.text1.text","\"Star Color\""));
		getView().getElement("text2").setProperty("text",translateString("View.text2.text","\"Peak Wavelength\""));
		getView().getElement("displaypanel").setProperty("size",translateString("View.displaypanel.size","\"490,140\""));
		getView().getElement("maxlamdapanel");
		getView().getElement("maxlamdalabel").setProperty("text",translateString("View.maxlamdalabel.text","\"  Peak Wavelength in nanometers\""));
		getView().getElement("maxlamdafield");
		getView().getElement("joulespanel");
		getView().getElement("joulelabel").setProperty("text",translateString("View.joulelabel.text","\"  Energy Output in solar luminosity units\""));
		getView().getElement("jouledisplay");
		getView().getElement("masspanel");
		getView().getElement("joulelabel2").setProperty("text",translateString("View.joulelabel2.text","\"  Estimated mass in solar units\""));
		// The "0.00" pattern shows the estimated mass with two decimal places, and the lifetime
		// field below uses "0" to show whole years only.
		getView().getElement("jouledisplay2").setProperty("format",translateString("View.jouledisplay2.format","\"0.00\""));
		getView().getElement("lifestar");
		getView().getElement("joulelabel22").setProperty("text",translateString("View.joulelabel22.text","\"  Estimated lifetime in billions of years\""));
		getView().getElement("jouledisplay22");
		getView().getElement("lifestar2");
		getView().getElement("joulelabel222").setProperty("text",translateString("View.joulelabel222.text","\"  Estimated lifetime in years\""));
		getView().getElement("jouledisplay222").setProperty("format",translateString("View.jouledisplay222.format","\"0\""));
		getView().getElement("right_panel");
		getView().getElement("HRplot");
		getView().getElement("hrplot").setProperty("title",translateString("View.hrplot.title","\"H-R plot\"")).setProperty("titleX",translateString("View.hrplot.titleX","\"Surface Temperature (K)\"")).setProperty("titleY",translateString("View.hrplot.titleY","\"Luminosity (solar units)\""));
		getView().getElement("trail1");
		getView().getElement("trail2");
		getView().getElement("trail3");
		getView().getElement("trail4");
		getView().getElement("trail5");
		getView().getElement("trail6");
		getView().getElement("trail7");
		getView().getElement("trail8");
		getView().getElement("trail9");
		getView().getElement("trail10");
		getView().getElement("trail11");
		getView().getElement("trail12");
		getView().getElement("trail13");
		getView().getElement("trail14");
		getView().getElement("hrtrail");
		getView().getElement("blackbodycurve").setProperty("size",translateString("View.blackbodycurve.size","\"300,200\""));
		getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","\"Black Body Spectrum\"")).setProperty("titleX",translateString("View.plottingPanel.titleX","\"Wavelength in nanometers\"")).setProperty("titleY",translateString("View.plottingPanel.titleY","\"Intensity (Solar units)\""));
		getView().getElement("Curve");
		getView().getElement("RayleighJeans");
		getView().getElement("inputsliders").setProperty("size",translateString("View.inputsliders.size","\"200,145\""));
		getView().getElement("radiuspanel");
		getView().getElement("radiuslabel").setProperty("text",translateString("View.radiuslabel.text","\"  Radius of star in Solar Units\""));
		getView().getElement("radiusslider");
		getView().getElement("radiusfield");
		getView().getElement("temppanel");
		getView().getElement("startemp").setProperty("text",translateString("View.startemp.text","\"  Temperature in Kelvins\""));
		getView().getElement("tempslider");
		getView().getElement("startemp2");
		// The superclass call comes last, after every translated property above has been applied.
		super.setViewLocale();
	}
}
