/*
 * Checks the start options, the model's pane placed in a window the caller owns, and switching
 * pages off and on. Each test builds what it needs and restores the shared state it touches: the
 * look and feel, System.out and the windows it opened.
 */
package JImB.star51_pkg;

import static JImB.star51_pkg.InputsTest.shown;
import static JImB.star51_pkg.InputsTest.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

/** Start options, the model pane in a caller's frame, and the page switches */
class OptionsTest {

	@Test
	void lookAndFeelOptionSetsItAndAnUnknownNameLeavesIt() throws Exception {
		try {
			// -_lookAndFeel selects Nimbus by name and -_doNotDecorateWindows leaves frames
			// undecorated. A name with no match must leave the look and feel as it was.
			star51._common_initialization(new String[] { "-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows" });
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
			assertFalse(JFrame.isDefaultLookAndFeelDecorated());
			star51._common_initialization(new String[] { "-_lookAndFeel", "NoSuchLook" });
			assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		}
		finally {
			// The look and feel and frame decoration are global, so they are put back for the
			// tests that run afterwards.
			UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
			JFrame.setDefaultLookAndFeelDecorated(false);
		}
	}

	static void fields(Component component, List<JTextField> found) {
		// Collects text fields depth-first in child order; modelPaneWorksInACallersFrame picks its
		// fields by this order.
		if (component instanceof JTextField) found.add((JTextField) component);
		if (component instanceof Container) for (Component child : ((Container) component).getComponents()) fields(child, found);
	}

	@Test
	void modelPaneWorksInACallersFrame() throws Exception {
		JFrame frame = new JFrame("caller");
		JComponent pane = star51.getModelPane(new String[0], frame);
		// Taking the pane must not show a topframe window of the model's own.
		assertTrue(Arrays.stream(Frame.getFrames()).noneMatch(window -> window.isShowing() && "topframe".equals(window.getTitle())));
		SwingUtilities.invokeAndWait(() -> {
			frame.setContentPane(pane);
			frame.setSize(989, 664);
			frame.setVisible(true);
		});
		List<JTextField> fields = new ArrayList<JTextField>();
		fields(pane, fields);
		// Index 5 takes the radius and index 6 the temperature. Indexes 0 and 1 then show the peak
		// wavelength and luminosity, the same values InputsTest expects for radius 1 at 5800 K.
		type(fields.get(5), "1");
		type(fields.get(6), "5800");
		assertEquals(499.6, shown(fields.get(0)), 0.1);
		assertEquals(1.0, shown(fields.get(1)), 0.03);
		frame.dispose();
	}

	@Test
	void pageSwitchesStopAndRestartTheirPages() throws Exception {
		star51 model = new star51(new String[0]);
		star51View view = model._view;
		type(view.radiusfield, "1");
		type(view.startemp2, "5800");
		double luminosity = shown(view.jouledisplay);
		// With FixRel Page off, a new radius leaves the luminosity unchanged. Once the page is on
		// again, typing the radius reruns the relation, and radius 2 gives 4 times the luminosity.
		model._setPageEnabled("FixRel Page", false);
		type(view.radiusfield, "2");
		assertEquals(luminosity, shown(view.jouledisplay));
		model._setPageEnabled("FixRel Page", true);
		type(view.radiusfield, "2");
		assertEquals(4 * luminosity, shown(view.jouledisplay), 0.01);

		model._setPageEnabled("Init Page", false);
		// With Init Page off, initialization leaves T1 as set; once the page is on again,
		// initialization sets T1 back to 5000.
		model.T1 = 7000;
		model._initializeModel();
		assertEquals(7000, model.T1);
		model._setPageEnabled("Init Page", true);
		model._initializeModel();
		assertEquals(5000, model.T1);

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The warning for an unknown page goes to System.out, so it is captured, and System.out is
		// put back even if the call throws.
		System.setOut(new PrintStream(printed, true));
		try { model._setPageEnabled("No Page", false); }
		finally { System.setOut(out); }
		assertTrue(printed.toString().contains("_setPageEnabled() warning. Page not found: No Page"));
		((Frame) view.topframe).dispose();
	}
}
