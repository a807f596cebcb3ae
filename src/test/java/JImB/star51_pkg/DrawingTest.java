/*
 * Checks what the four panels of a star51 window paint by setting the star through the same text
 * fields a user types in, then painting each panel off-screen into an image. The pixel helpers
 * either collect the pixels of one exact colour or read the pixel under a world coordinate through
 * the panel's toPixelX and toPixelY. Each drawing is then compared with the model's own values,
 * such as its colours, peak wavelength and luminosity. One model and its view are shared by every
 * test in the class, so each test sets its own star first.
 */
package JImB.star51_pkg;

import static JImB.star51_pkg.InputsTest.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The star, its colour swatches, the H-R diagram and the blackbody spectrum are drawn */
class DrawingTest {
	static star51 model;
	static star51View view;

	@BeforeAll
	static void start() {
		model = new star51(new String[0]);
		view = model._view;
	}

	/**
	 * Disposes the model's topframe window so it does not stay open after the class has run.
	 */
	@AfterAll
	static void close() { ((java.awt.Window) view.topframe).dispose(); }

	/** Sets the star through the window's fields */
	static void star(String radius, String temperature) throws Exception {
		type(view.radiusfield, radius);
		type(view.startemp2, temperature);
	}

	/** The panel as it paints itself */
	static BufferedImage paint(JComponent panel) throws Exception {
		// The image takes the panel's current size, so the panel must already be laid out, because
		// a zero width or height makes the BufferedImage constructor throw. Painting runs on the
		// event thread, and invokeAndWait returns only when it is done.
		BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> panel.paint(image.createGraphics()));
		return image;
	}

	/** The pixels of exactly that colour */
	static List<Point> pixels(BufferedImage image, Color color) {
		List<Point> found = new ArrayList<Point>();
		for (int y = 0; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++) if (image.getRGB(x, y) == color.getRGB()) found.add(new Point(x, y));
		return found;
	}

	static Color at(BufferedImage image, DrawingPanel2D panel, double x, double y) {
		// The pixel coordinates are truncated to int, so the colour read is that of the pixel
		// containing the point.
		return new Color(image.getRGB((int) panel.toPixelX(x), (int) panel.toPixelY(y)));
	}

	@Test
	void starDiameterFollowsTheRadius() throws Exception {
		double[] widths = new double[2];
		for (int i = 0; i < 2; i++) {
			star(i == 0 ? "1" : "3", "5800");
			BufferedImage image = paint(view.starpanel2);
			int row = (int) view.starpanel2.toPixelY(0);
			widths[i] = pixels(image, (Color) model.spectrumColor2).stream().filter(point -> point.y == row).count();
		}
		// A radius of 1 spans two world units, so its row of star-coloured pixels is about 2 *
		// scaleX wide. Radius 3 must then be three times as wide, within 3 pixels.
		assertEquals(2 * view.starpanel2.getScaleX(), widths[0], 2);
		assertEquals(3 * widths[0], widths[1], 3);
	}

	@Test
	void swatchesShowTheStarColourAndThePeakColour() throws Exception {
		Color[][] swatches = new Color[2][];
		String[] temperatures = { "7200", "4500" };
		for (int i = 0; i < 2; i++) {
			star("1", temperatures[i]);
			BufferedImage image = paint(view.drawingPanel2);
			// The points are in the panel's world coordinates: (-.8, -.7) falls on the star-colour
			// swatch and (-.25, -.7) on the peak-colour swatch.
			swatches[i] = new Color[] { at(image, view.drawingPanel2, -.8, -.7), at(image, view.drawingPanel2, -.25, -.7) };
			assertEquals(model.spectrumColor2, swatches[i][0]);
			assertEquals(model.spectrumColor1, swatches[i][1]);
		}
		// At 7200 K the peak swatch leans blue and at 4500 K it leans red. The 7200 K star swatch
		// also holds more blue than the 4500 K one, whose red channel is full.
		assertTrue(swatches[0][1].getBlue() > swatches[0][1].getRed() && swatches[1][1].getRed() > swatches[1][1].getBlue());
		assertTrue(swatches[0][0].getBlue() > swatches[1][0].getBlue() && swatches[1][0].getRed() == 255);
	}

	@Test
	void hrDiagramShowsTheStarAmongTheMainSequenceAfterChangesAndReset() throws Exception {
		star("1", "5800");
		star("1.5", "10000");
		BufferedImage image = paint(view.hrplot);
		// The star is changed twice first, so that the check also proves no mark stays at the
		// earlier position: every red pixel must lie within 3.5 pixels of the current star.
		List<Point> red = pixels(image, Color.RED);
		assertTrue(red.size() > 4);
		double starX = view.hrplot.toPixelX(10000), starY = view.hrplot.toPixelY(model.lumens);
		for (Point point : red) assertTrue(point.distance(starX, starY) <= 3.5, "one red dot, where the star is now");
		assertTrue(starX < view.hrplot.toPixelX(model.startemp6));
		// reset runs the model's reset, initialization and update, after which the main-sequence
		// band must cover each listed point.
		model._simulation.reset();
		image = paint(view.hrplot);
		// Each pair is a temperature in K on the x axis and a luminosity on the y axis, read back
		// as the pixel colour at that point.
		double[][] mainSequence = { { 3120, .0079 }, { 3920, .063 }, { 4640, .16 }, { 5150, .4 }, { 5610, .79 }, { 5920, 1 }, { 6000, 1.26 },
				{ 6540, 2.5 }, { 7240, 6 }, { 8620, 20 }, { 10800, 80 }, { 16400, 800 }, { 30000, 20000 }, { 38000, 500000 } };
		for (double[] reference : mainSequence) assertEquals(Color.YELLOW, at(image, view.hrplot, reference[0], reference[1]), reference[0] + " K");
	}

	@Test
	void spectrumPeaksAtWiensWavelengthWithTheSunsPlanckHeight() throws Exception {
		star("1", "5800");
		BufferedImage image = paint(view.plottingPanel);
		// The highest pixel of the curve, the one with the smallest y, marks the spectrum's peak.
		Point top = pixels(image, (Color) model.spectrumColor1).stream().min((a, b) -> a.y - b.y).orElseThrow();
		assertEquals(view.plottingPanel.toPixelX(model.maxlamda), top.x, 4);
		assertEquals(view.plottingPanel.toPixelY(1.12), top.y, 4); // surface ratio 1 for the Sun
		star("1", "4500");
		image = paint(view.plottingPanel);
		top = pixels(image, (Color) model.spectrumColor1).stream().min((a, b) -> a.y - b.y).orElseThrow();
		// At 4500 K the peak moves out to 644 nm, a longer wavelength than at 5800 K.
		assertEquals(view.plottingPanel.toPixelX(644), top.x, 4);
	}

	@Test
	void theoryCurveSharesTheSpectrumsNanometreAxis() throws Exception {
		// The finally block turns the curve off again even when the assertion fails.
		view.getElement("RayleighJeans").setProperty("visible", "true");
		try {
			star("1", "5800");
			assertEquals(view.Curve.getExtent()[1], view.RayleighJeans.getExtent()[1], 1e-6); // both 3000 nm
		}
		finally { view.getElement("RayleighJeans").setProperty("visible", "false"); }
	}
}
