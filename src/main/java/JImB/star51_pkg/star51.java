package JImB.star51_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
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
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * This class is the model for Open Source Physics.
 * It extends the abstract class Model.
 */
public class star51 extends Model {

	//------------------------------------------------
	// References to the simulation and the view
	//------------------------------------------------

	/** A reference to the simulation */
	public star51Simulation _simulation = null;

	/** A reference to the view */
	public star51View _view = null;

	/* A reference to the model, so that _simulation, _view, and _model fields are available */
	public star51 _model = this;

	//------------------------------------------------
	// Constructor and other static methods 
	//------------------------------------------------

	/** Returns a string describing the Ejs model used to generate this View */
	static public String _getEjsModel() { return "/JImB/star51.ejs"; }

	/** returns the name of the directory where the model is located, including the ending slash */
	static public String _getModelDirectory() { return "JImB/"; }

	/** Returns the applet dimensions */
	static public Dimension _getEjsAppletDimension() { return new Dimension(989,664); }

	/** Returns the collection of resources files needed by the Ejs model */
	static public Set<String> _getEjsResources() { 
		Set<String> set = new HashSet<String>();
		return set;
	}

	/** Executes the code that must be performed exactly once before the model is run */
	public static boolean _common_initialization(String[] _args){
		// Check for arguments
		String lookAndFeel = null;
		boolean _decorateFrames = true;
		if(_args != null)
			for(int i = 0; i<_args.length; i++) {
				if(_args[i].equals("-_lookAndFeel")) 	   lookAndFeel = _args[++i];
				else if(_args[i].equals("-_decorateWindows")) 		_decorateFrames = true;
				else if(_args[i].equals("-_doNotDecorateWindows")) 	_decorateFrames = false;
			}
		// Customize the frames and set the look & feel
		if(lookAndFeel!=null)
			OSPRuntime.setLookAndFeel(_decorateFrames,lookAndFeel);
		
		// Check the resource loader 
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean usingEJS = false;
        // Check how are we running this model
		try { if(System.getProperty("osp_ejs") != null) { usingEJS = true;
		Simulation.setPathToLibrary("/Users/example_user/EJS_4.2.7/bin/config/"); } }
		catch(Exception _exc) { usingEJS = false; }
		// A missing or non-numeric "screen" property makes parseInt throw, and the default screen
		// is kept.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception _exc) { }
		if(!usingEJS) Simulation.setPathToLibrary("/Users/example_user/EJS_4.2.7/bin/config/");
		// Continue execution if we reach this.
		return true;
	}

	/**
	 * Method main
	 * @param _args
	 */
	static public void main(String[] _args) {
		// In the shown code this always returns true, so construction always goes ahead.
		if(!_common_initialization(_args)) {
			// If we are in launcher mode, then we have already exited.
			if (OSPRuntime.isLauncherMode()) return;
			// Otherwise exit
			System.exit(-1); 
		} 
		new star51(_args);
	}

	/**
	 * Method getModelPane
	 * @param _args
	 * @param frameHandler
	 * @return
	 */
	static public JComponent getModelPane(String[] _args, JFrame frameHandler) {
		if(!_common_initialization(_args))
			return null;
		// Autoplay is requested here, and only the "topframe" component is handed back, cast to
		// JComponent.
		return (JComponent) new star51("topframe", frameHandler, null, null, _args, true)._getView().getComponent("topframe");
	}

	/**
	 * Constructor star51
	 */
	public star51() { this(null, null, null, null, null, false); }

	/**
	 * Constructor star51
	 * @param _args String[]
	 */
	public star51(String[] _args) { this(null, null, null, null, _args, true); }

	/**
	 * The constructor. Constructs the model
	 * @param _windowName String
	 * @param _theDriver Frame
	 * @param _theFactory URL
	 * @param _theApplet LauncherApplet
	 */
	public star51(String _windowName, Frame _theDriver, URL _theFactory, LauncherApplet _theApplet, String[] _args, boolean _autoplayFirst) {
		__theArguments = _args;
		__theApplet = _theApplet;
		// Initialize the reading of decimals.
		NumberFormat _formatter = NumberFormat.getInstance();
		// Only a DecimalFormat exposes format symbols. Any other NumberFormat is left as it is, so
		// the '.' separator applies only on that path.
		if(_formatter instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols _decimalFormatSymbols = ((DecimalFormat)_formatter).getDecimalFormatSymbols();
			_decimalFormatSymbols.setDecimalSeparator('.');
			((DecimalFormat)_formatter).setDecimalFormatSymbols(_decimalFormatSymbols);
		}
		// The simulation constructor fills in _simulation and _view on this model itself. Taking
		// _view from getView() afterwards returns the same object.
		_simulation = new star51Simulation(this, _windowName, _theDriver, _theFactory, _autoplayFirst);
		_view = (star51View) _simulation.getView();
		// Must be done at the end
		_simulation.processArguments(_args);
	}

	//------------------------------------------------
	//	Methods provided for the HTML Document writer 
	//------------------------------------------------

	/**
	 * Returns a reference to the simulation's view.
	 * @return View
	 */
	@Override
	public View _getView() { return _view; }

	/**
	 * Returns a reference to the simulation.
	 * @return Simulation
	 */
	@Override
	public Simulation _getSimulation() { return _simulation; }

	/**
	 * provides the preferred number of steps per display
	 * @return
	 */
	@Override
	public int _getPreferredStepsPerDisplay() {
				return 1;
	}
	
	//----------------------------------------------------------------
	// These methods reflect the state of the model (variables, etc)
	// Ejs compiles them.
	//----------------------------------------------------------------

	/**
	 * resets the state of the model variables, etc
	 */
	@Override
	public void _resetModel() {
		// These values repeat the field initializers. Keep both sets identical so a reset restores
		// the state the model was built with.
		_isEnabled_initialization1 = true;
		_isEnabled_constraints1 = true;
		startemp1 = 3120;
		starlumen1 = .0079;
		startemp2 = 3920;
		starlumen2 = .063;
		startemp3 = 4640;
		starlumen3 = .16;
		startemp4 = 5150;
		starlumen4 = .4;
		startemp5 = 5610;
		starlumen5 = .79;
		startemp6 = 5920;
		starlumen6 = 1;
		startemp7 = 6000;
		starlumen7 = 1.26;
		startemp8 = 6540;
		starlumen8 = 2.5;
		startemp9 = 7240;
		starlumen9 = 6.00;
		startemp10 = 8620;
		starlumen10 = 20;
		startemp11 = 10800;
		starlumen11 = 80;
		startemp12 = 16400;
		starlumen12 = 800;
		startemp13 = 30000;
		starlumen13 = 20000;
		startemp14 = 38000;
		starlumen14 = 500000;		
		violetW = 400;		//wavelengths for shades of color of visible spectrum
		blueW = 460;
		cyanW = 500;
		greenW = 540;
		yellowW = 580;
		redW = 630; 
		maxW = 700;  
		redness = 255;
		greenness = 255;
		blueness = 255; 
		t = 0;
		dt = .10;
		h = 6.626e-34;		//these constants and intial variables are used for color and spectrum code
		c = 3e8;
		k = 1.38e-23;
		T1 = 5000;
		// con2 = hc/k, about 6.626e-34*3e8/1.38e-23 = 0.0144 m·K, the exponent constant in
		// Planck's law.
		con1 = 8 * Math.PI*h*c;
		con2 = h*c / k;
		// Wien's constant in m·K times 1e9 gives nanometers, e.g. T1 = 5000 gives 579.6 nm. T2 =
		// 4000 gives 724.5 nm and T3 = 3000 gives 966 nm.
		lambdaMax1 = 0.002898e9 / T1;
		T2 = 4000;
		lambdaMax2 = 0.002898e9 / T2;
		T3 = 3000;
		lambdaMax3 = 0.002898e9 / T3;
	}

	/**
	 * initializes solvers
	 */
	public void _initializeSolvers() {
	}

	/**
	 * initializes the model for the first run in this instance of Java
	 */
	@Override
	public void _initializeModel() {
		// _initialization1 runs only while "Init Page" is enabled. Its T1 is overwritten from temp
		// by _constraints1.
		if(_isEnabled_initialization1) _initialization1();
		_initializeSolvers();
	}

	/**
	 * resets the Java dynamical solvers, eg for new initial conditions
	 */
	@Override
	public void _resetSolvers() { 
		_external.resetIC();
	}

	/**
	 * steps the model at each simulation step
	 */
	@Override
	public void _stepModel() {
	}

	/**
	 * updates the model before each step and after each reset
	 */
	@Override
	public void _updateModel() {
		// Runs before each step and after each reset while "FixRel Page" is enabled. Every derived
		// quantity is recomputed from temp and starradius.
		if(_isEnabled_constraints1) _constraints1();
	}

	/**
	 * frees memory resources
	 */
	@Override
	public void _freeMemory() {
	
		// This is only a request; the JVM may ignore it.
		System.gc();
	}

	/**
	 * generates an external app order
	 * @return
	 */
	@Override
	public String _externalInitCommand(String _name) { 
		// Null means no external application gets an init command.
		return null; 
	}

	/**
	 * sets values in external applications before they are initialized
	 * @param _first
	 * @param _external
	 */
	@Override
	public void _externalSetValues(boolean _first, ExternalApp _external) {
		

	}

	/**
	 * gets values in external applications
	 * @param _first
	 * @param _external
	 */
	@Override
	public void _externalGetValues(boolean _first, ExternalApp _external) {
		

	}

	/**
	 * reference to the external applications handler
	 */
	private ExternalAppsHandler _external = new ExternalAppsHandler(this);

	//--------------------------------
	// Ejs fields
	//--------------------------------
	
	// displayed variables	
	public double starradius;		// star radius
	public double starx;		// x-location of star
	public double squarestar;		// squarestar sums descretized surface area of star shape
	public double startemp;		// star temperature
	public double maxlamda;		// peak wavelength of blackbody spectrum in nanometers
	/**
	 * _constraints1 reads temp, not startemp.
	 */
	public double temp;			// star temperature
	public double joules;		// star energy output per square meter in watts
	public double lumens;			// star energy output in solar luminosity units
	public double surface;		// star surface area in square meters
	public double meterstarradius;
	public double mainmass;
	/**
	 * Fourteen temperature/luminosity pairs, reset to these same numbers by _resetModel.
	 */
	public double startemp1 = 3120;
	public double starlumen1 = .0079;
	public double startemp2 = 3920;
	public double starlumen2 = .063;
	public double startemp3 = 4640;
	public double starlumen3 = .16;
	public double startemp4 = 5150;
	public double starlumen4 = .4;
	public double startemp5 = 5610;
	public double starlumen5 = .79;
	public double startemp6 = 5920;
	public double starlumen6 = 1;
	public double startemp7 = 6000;
	public double starlumen7 = 1.26;
	public double startemp8 = 6540;
	public double starlumen8 = 2.5;
	public double startemp9 = 7240;
	public double starlumen9 = 6.00;
	public double startemp10 = 8620;
	public double starlumen10 = 20;
	public double startemp11 = 10800;
	public double starlumen11 = 80;
	public double startemp12 = 16400;
	public double starlumen12 = 800;
	public double startemp13 = 30000;
	public double starlumen13 = 20000;
	public double startemp14 = 38000;
	public double starlumen14 = 500000;
	public double graphlumens; 
	public double surfaceratio;		// ratio of star's surface area to sun's
	public double lifestar;
	public double blifestar;		//lifetime of star used for drawing in units of billions of years

	public double violetW = 400;		//wavelengths for shades of color of visible spectrum
	public double blueW = 460;
	public double cyanW = 500;
	public double greenW = 540;
	public double yellowW = 580;
	public double redW = 630; 
	public double maxW = 700;  
	public int redness = 255;
	public int greenness = 255;
	public int blueness = 255; 
	public double t = 0;
	public double dt = .10;
	public double redVal ;
	public double greenVal ;
	public double blueVal ;
	public double maxVal ;
	public double x ;
	public double h = 6.626e-34;		//these constants and intial variables are used for color and spectrum code
	public double c = 3e8;
	public double k = 1.38e-23;
	public double T1 = 5000;
	/**
	 * Field initializers run in textual order, so h and c must stay declared above con1 and con2.
	 * Otherwise they would be read as 0.
	 */
	public double con1 = 8 * Math.PI*h*c ;
	public double con2 = h*c / k;
	public double lambdaMax1 = 0.002898e9 / T1;
	/**
	 * Null until _constraints1 first runs; afterwards always a java.awt.Color.
	 */
	public Object spectrumColor1 = null;
	public double T2 = 4000 ;
	public double lambdaMax2 = 0.002898e9 / T2;
	public Object spectrumColor2 = null;
	public double T3 = 3000;
	public double lambdaMax3 = 0.002898e9 / T3;

	//--------------------------------
	// End of Ejs field declarations
	//--------------------------------

	//------------------------
	// Technology variables
	//------------------------

	// Registers the full tool for collecting data
	static {
		// Runs once when the class loads, before any instance is built.
		ToolForData.setTool(new ToolForDataFull());
	}

	//-----------------------------------------
	//  Methods to read and set page enabling
	//-----------------------------------------

	/** booleans used for specific pages and variables */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_constraints1 = true;

	/**
	 * Method public void _setPageEnabled(String _page,boolean _state) {
	 * @param _page String
	 * @param _state boolean
	 */
	public void _setPageEnabled(String _page,boolean _state) {
		boolean _found_page = false;
		// Names must match exactly. A null or unknown name changes no flag and only prints a
		// warning.
		if("Init Page".equals(_page)){_found_page = true; this._isEnabled_initialization1 = _state; }
		if("FixRel Page".equals(_page)){_found_page = true; this._isEnabled_constraints1 = _state; }
		if(!_found_page) System.out.println("_setPageEnabled() warning. Page not found: "+_page);
	}

	//-----------------------------------------
	//  Custom methods
	//-----------------------------------------

	/**
	 * Method _initialization1
	 */
	public void _initialization1(){
		_setUpdateView(true);
		T1 = 5000;
	}

	/**
	 * Method _constraints1
	 */
	public void _constraints1(){
	
		// Wien's law in nm: temp = 5800 gives 2.8978e-3/5800*1e9, about 499.6 nm. temp = 0 gives
		// Infinity.
		maxlamda = (.002897768551/ (temp)*1E9);	//wien's law
		// For temp = 5800 this is 5800^4*5.67e-8, about 6.42e7 W/m².
		joules = (temp * temp * temp * temp*5.67e-8);	// stefan boltzmann law  5.67 x 10^-8 W/(m^2*K^4)
		// starradius is in solar radii.
		meterstarradius = (starradius*6.96e8);	//sun radius in meters
		surface = (4*Math.PI*(meterstarradius)*(meterstarradius));  //m^2
	
		// Surface Ratio
		surfaceratio = ((surface) / 6.087e18);  // This occurs when you divide the star surface by the surface of the SUN.
	
		// The Sun's own values (5800 K, radius 1) give about 6.42e7*6.087e18/3.827e26, roughly
		// 1.02.
		lumens = (joules*surface/3.827e26);	// 3.827e26 Watts output of sun
	
		// 0.25641025641 is 1/3.9, so mass = L^(1/3.9).
		mainmass = Math.pow(lumens, 0.25641025641);	// mass-luminosity relation
	
		// A mass of 2 gives 1e10/8 = 1.25e9 years. Zero luminosity (temp or radius 0) gives mass 0
		// and an infinite lifetime.
		lifestar = 1e10 * (1/Math.pow(mainmass, 3));						// in years
	
		 blifestar = 10 * (1/Math.pow(mainmass, 3));
		
		//  Spectrum of star calculations
		T1 = (temp);
		lambdaMax1 = 0.002898e9 / T1;
		getColor(lambdaMax1);
		// getColor and getColor2 both write redness/greenness/blueness. Each Color must be built
		// before the next call overwrites them.
		spectrumColor1 = new Color(redness, greenness, blueness);
	
		getColor2();
		spectrumColor2 = new Color(redness, greenness, blueness);
	
		graphlumens = lumens * 1.5;
		// The tests are independent, so factors accumulate. lumens = 0.05 gives 1.5*0.75*0.8 = 1.2
		// times lumens, i.e. 0.045. Between 0.5 and 5 inclusive only the 1.5 applies.
		if (lumens < 0.5)
		graphlumens = graphlumens*.75;
		if (lumens < 0.1)
		graphlumens = graphlumens*.8;
		if (lumens < 0.01)
		graphlumens = graphlumens*.8;
	
		if (lumens > 5)
		graphlumens = graphlumens*1.2;
		if (lumens > 20)
		graphlumens = graphlumens*1.3;
		// lumens = 500 gives 1.5*1.2*1.3*1.4*1.4, about 4.586, times lumens, i.e. about 2293.
		if (lumens > 100)
		graphlumens = graphlumens*1.4;
		if (lumens > 200)
		graphlumens = graphlumens*1.4;
		if (lumens > 1000)
		graphlumens = graphlumens*1.4;
		if (lumens > 10000)
		graphlumens = graphlumens*1.4;
	}

	/**
	 * Method getColor
	 * @param wavelength double
	 */
	public void getColor(double wavelength) {
		// This section fades the edges of the visible light to black.
		if(wavelength<blueW){
			// From 400 to 460 nm red falls 100 to 0 and blue rises 155 to 255. At 460 this meets
			// the blue band's start (0,0,255).
			redness = (int) (100 - 100 * (wavelength - violetW) / (blueW - violetW ));
			greenness = 0;
			blueness = (int) (155 + 100 * (wavelength - violetW) / (blueW - violetW ));
	
			if (wavelength<violetW) {
				redness = 0;
				blueness = 0;
		}
	}
	
		// blue
		if (wavelength>= blueW && wavelength < cyanW){ 
			redness = 0;
			greenness = (int) (230*(wavelength-blueW)/(cyanW-blueW) );
			blueness = (int) (255-55*(wavelength-blueW)/(cyanW-blueW));
		}
		// cyan
		if (wavelength >= cyanW && wavelength < greenW){ 
			redness = 0;
			greenness = (int) (230+25*(wavelength - cyanW ) / (greenW - cyanW ));
			blueness = (int) (200-200*(wavelength-cyanW)/(greenW-cyanW));
		}
	
		// green
		if (wavelength >= greenW && wavelength < yellowW){ 
			redness = (int) (240 * (wavelength - greenW ) / (yellowW - greenW ));
			greenness = (int) (255 - 15 * (wavelength - greenW) / (yellowW - greenW));
			blueness = 0;
		}
		// yellow
		if (wavelength >= yellowW && wavelength < redW){ 
			redness = (int) (240+15 * (wavelength - yellowW) / (redW - yellowW ));
			greenness = (int) (240-200*(wavelength-yellowW)/(redW-yellowW));
			blueness = 0;
		}
	
		// red
		if(wavelength >= redW){
			// At 700 nm this yields (205,0,0), but the following test then forces black.
			redness = (int) (255-50*(wavelength-redW)/(maxW-redW));
			greenness = (int) (40-40*(wavelength-redW)/(maxW-redW));
			blueness = 0;
		}
	
		// This section fades the edges of the visible light to black.
		if (wavelength >= maxW) { 
			redness = 0;
			greenness = 0;
			blueness = 0;
		}
	}
	
	/**
	 * Method getColor2
	 * Computes a star color from Planck's law sampled at red, green and blue wavelengths.
	 */
			public void getColor2() { 
	
			// Red
			x = 0.64e-6; // 640 x 10^(-9) meters = 640nm. Represents wavelength for main Red.
			// Planck energy density con1/λ^5/(exp(con2/(λT1))-1). The square root compresses its
			// range, and 55/50/45 weight red, green and blue. T1 = 0 gives 0 for every channel.
			redVal = 55 * Math.sqrt( (con1 / Math.pow(x, 5) ) * 1 / (Math.exp(con2 / (x*T1)) - 1 ) );
	
			// Greens
			x = 0.54e-6; // 540 x 10^(-9) meters = 540nm. Represents wavelength for main Green.
			greenVal = 50 * Math.sqrt( (con1 / Math.pow(x, 5) ) * 1 / (Math.exp(con2 / (x*T1)) - 1 ) );
	
			// Spectral Blue
			x = 0.45e-6; // 450 x 10^(-9) meters = 450nm. Represents wavelength for main Blue.
			blueVal = 45 * Math.sqrt( (con1 / Math.pow(x, 5) ) * 1 / (Math.exp(con2 / (x*T1)) - 1 ) );
	
			maxVal = Math.max(redVal, greenVal);
			maxVal = Math.max(maxVal, blueVal);
	
			// Scaling keeps the channel ratios and puts the largest at 255. Below 255 nothing is
			// scaled, so cooler stars come out darker.
			if (maxVal > 255) {
				redVal = redVal * 255 / maxVal;
				greenVal = greenVal * 255 / maxVal;
				blueVal = blueVal * 255 / maxVal;
			}
			redness = (int) redVal;
			greenness = (int) greenVal;
			blueness = (int) blueVal;
		}

	/**
	 * Method _method_for_radiusslider_dragaction
	 */
	 public void _method_for_radiusslider_dragaction() {
	  // Each slider or field handler clears the view's traces when its input changes.
	  _view.resetTraces();
	
	 }

	/**
	 * Method _method_for_radiusfield_action
	 */
	public void _method_for_radiusfield_action() {
	 _view.resetTraces();
	}

	/**
	 * Method _method_for_tempslider_dragaction
	 */
	public void _method_for_tempslider_dragaction() {
	 _view.resetTraces();
	
	}

	/**
	 * Method _method_for_startemp2_action
	 */
	public void _method_for_startemp2_action() {
	 _view.resetTraces();
	}
}
