/*
 * Drives the model through its view's text fields and sliders, and checks the numbers the result
 * fields then show, along with what happens to non-numeric text. Two tests instead call the
 * model's own methods directly, to check its luminosity scaling and colour bands without the view.
 * The type helper posts the field's action on the event thread and waits for it, so by the time it
 * returns the model has taken the value and the result fields hold its output. One model serves
 * every test, so each sets the values it depends on.
 */
package JImB.star51_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The radius and temperature inputs drive the model, and the result fields show what it computes */
class InputsTest {
	static star51 model;

	@BeforeAll
	static void start() { model = new star51(new String[0]); }

	@AfterAll
	static void close() { ((java.awt.Window) model._view.topframe).dispose(); }

	/** Types a text into a field and presses Enter, as the user does */
	static void type(JTextField field, String text) throws Exception {
		// postActionEvent fires the field's action listeners just as pressing Enter does.
		SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
	}

	/**
	 * Throws NumberFormatException when the field holds text that is not a number.
	 */
	static double shown(JTextField field) { return Double.parseDouble(field.getText()); }

	@Test
	void typedRadiusAndTemperatureShowTheResults() throws Exception {
		star51View view = model._view;
		type(view.radiusfield, "1");
		type(view.startemp2, "5800");
		// The peak wavelength goes as one over the temperature: 5800 K gives 499.6, and 11600 K
		// below gives half that, 249.8.
		assertEquals(499.6, shown(view.maxlamdafield), 0.1);
		assertEquals(1.0, shown(view.jouledisplay), 0.03);
		assertEquals(1.0, shown(view.jouledisplay2), 0.015);
		assertEquals(10.0, shown(view.jouledisplay22), 0.2);
		assertEquals(1e10, shown(view.jouledisplay222), 2e8);
		assertEquals(shown(view.jouledisplay22) * 1e9, shown(view.jouledisplay222), 1e6);
		// The slider maps the radius range 0.01 to 7.5 onto 0 to 1000, so radius 1 sits at
		// round(0.99 / 7.49 * 1000) = 132.
		assertEquals(Math.round((1 - 0.01) / (7.5 - 0.01) * 1000), view.radiusslider.getValue());
		double sunLuminosity = shown(view.jouledisplay);
		type(view.radiusfield, "2");
		type(view.startemp2, "11600");
		assertEquals(249.8, shown(view.maxlamdafield), 0.1);
		// Luminosity goes as radius squared times temperature to the fourth, so doubling both
		// gives 4 * 16 = 64 times the first value.
		assertEquals(64 * sunLuminosity, shown(view.jouledisplay), 0.01);
		// jouledisplay2 is the luminosity raised to 0.2564..., which is 1/3.9, and jouledisplay222
		// is 1e10 divided by its cube.
		assertEquals(Math.pow(64 * sunLuminosity, 0.25641025641), shown(view.jouledisplay2), 0.005);
		assertEquals(1e10 / Math.pow(shown(view.jouledisplay2), 3), shown(view.jouledisplay222), 1e8);
	}

	@Test
	void draggingTheSlidersChangesTheResultsAndTheFieldsFollow() throws Exception {
		star51View view = model._view;
		type(view.radiusfield, "1");
		type(view.startemp2, "5800");
		double luminosity = shown(view.jouledisplay);
		// The slider is held as adjusting, so values must be taken while a drag is still under
		// way. Slider value 500 is halfway, which gives a radius of 0.01 + 7.49 * 0.5 = 3.755.
		SwingUtilities.invokeAndWait(() -> { view.radiusslider.setValueIsAdjusting(true); view.radiusslider.setValue(500); });
		double radius = 0.01 + (7.5 - 0.01) * 0.5;
		assertEquals(radius, model.starradius, 1e-9);
		assertEquals(radius, shown(view.radiusfield), 1e-4);
		assertEquals(radius * radius * luminosity, shown(view.jouledisplay), 0.01);
		// Slider value 1000 gives 40000 K, whose peak falls at 72.4 nm.
		SwingUtilities.invokeAndWait(() -> view.tempslider.setValue(1000));
		assertEquals(40000, shown(view.startemp2));
		assertEquals(72.4, shown(view.maxlamdafield), 0.1);
		// Ends the drag so the slider is not left adjusting for later tests.
		SwingUtilities.invokeAndWait(() -> view.radiusslider.setValueIsAdjusting(false));
	}

	@Test
	void textThatIsNoNumberLeavesTheVariable() throws Exception {
		star51View view = model._view;
		type(view.radiusfield, "3");
		type(view.radiusfield, "three");
		// The unparsable text is dropped: both the variable and the field go back to the last
		// number.
		assertEquals(3.0, model.starradius);
		assertEquals("3", view.radiusfield.getText());
	}

	@Test
	void graphLuminosityScalesByTheLuminosityBand() {
		double[][] luminosityAndFactor = { { 0.005, 0.72 }, { 0.05, 0.9 }, { 0.3, 1.125 }, { 1, 1.5 }, { 10, 1.8 }, { 50, 2.34 },
				{ 150, 3.276 }, { 500, 4.5864 }, { 5000, 6.42096 }, { 50000, 8.989344 } };
		model.temp = 5800;
		for (double[] band : luminosityAndFactor) {
			// Setting the radius to 1 first yields the luminosity at that radius. Since luminosity
			// grows with the radius squared, a radius of sqrt(target / lumens) then lands exactly
			// on the band's luminosity.
			model.starradius = 1;
			model._constraints1();
			model.starradius = Math.sqrt(band[0] / model.lumens);
			model._constraints1();
			assertEquals(band[0], model.lumens, 1e-9 * band[0]);
			// graphlumens must be the luminosity times the band's factor. From 150 upward, each
			// factor is 1.4 times the one before.
			assertEquals(band[1], model.graphlumens / model.lumens, 1e-9, "luminosity " + band[0]);
		}
	}

	@Test
	void peakColourFollowsTheWavelengthBandsAndFadesAtTheEdges() {
		int[][] wavelengthAndColour = { { 399, 0, 0, 0 }, { 400, 100, 0, 155 }, { 430, 50, 0, 205 }, { 460, 0, 0, 255 }, { 500, 0, 230, 200 },
				{ 540, 0, 255, 0 }, { 560, 120, 247, 0 }, { 580, 240, 240, 0 }, { 630, 255, 40, 0 }, { 665, 230, 20, 0 }, { 700, 0, 0, 0 } };
		for (int[] band : wavelengthAndColour) {
			model.getColor(band[0]);
			// Both ends, 399 and 700, give black.
			assertEquals(band[1] + "," + band[2] + "," + band[3], model.redness + "," + model.greenness + "," + model.blueness, "wavelength " + band[0]);
		}
	}

	@Test
	void starColourIsScaledDownOnlyAboveFullBrightness() {
		model.T1 = 1000;
		model.getColor2();
		// At 1000 K red stays below full, so the channels are the raw values truncated to int,
		// with no scaling.
		assertTrue(model.redVal < 255);
		assertEquals((int) model.redVal, model.redness);
		assertEquals((int) model.blueVal, model.blueness);
		model.T1 = 3000;
		model.getColor2();
		// Above full brightness the colour is scaled so its largest channel is 255: red at 3000 K
		// and blue at 30000 K.
		assertEquals(255, model.redness, 1);
		assertTrue(model.blueness < model.greenness && model.greenness < model.redness);
		model.T1 = 30000;
		model.getColor2();
		assertEquals(255, model.blueness, 1);
		assertTrue(model.redness < model.greenness && model.greenness < model.blueness);
	}
}
