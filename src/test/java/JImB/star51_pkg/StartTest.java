/*
 * Starts star51 through main and checks that the topframe window shows at 989 by 664 with its
 * panels nested as expected: a left and a right container, each holding three children.
 */
package JImB.star51_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** star51 starts as main starts it: the topframe window shows with its panels */
class StartTest {

	@Test
	void mainShowsTheTopframeWithItsPanels() throws Exception {
		star51.main(new String[0]);
		// An empty task run with invokeAndWait returns only after the event thread has handled
		// what was queued before it, so work that main queued there is done before the frames are
		// searched.
		SwingUtilities.invokeAndWait(() -> { });
		JFrame frame = (JFrame) Arrays.stream(Frame.getFrames()).filter(window -> window.isShowing() && "topframe".equals(window.getTitle())).findFirst().orElseThrow();
		assertEquals(new Dimension(989, 664), frame.getSize());
		Container pane = frame.getContentPane();
		assertEquals(2, pane.getComponentCount());
		// Left holds a 360 by 360 plotting panel, a container with a drawing panel, and a
		// container of five components. Right holds two containers, each with a plotting panel,
		// and then a container of two.
		Container left = (Container) pane.getComponent(0), right = (Container) pane.getComponent(1);
		assertEquals(3, left.getComponentCount());
		assertTrue(left.getComponent(0) instanceof PlottingPanel2D);
		assertEquals(new Dimension(360, 360), left.getComponent(0).getPreferredSize());
		assertTrue(((Container) left.getComponent(1)).getComponent(0) instanceof DrawingPanel2D);
		assertEquals(5, ((Container) left.getComponent(2)).getComponentCount());
		assertEquals(3, right.getComponentCount());
		assertTrue(((Container) right.getComponent(0)).getComponent(0) instanceof PlottingPanel2D);
		assertTrue(((Container) right.getComponent(1)).getComponent(0) instanceof PlottingPanel2D);
		assertEquals(2, ((Container) right.getComponent(2)).getComponentCount());
		// Each of these must be on screen, not merely added to the window.
		for (Component panel : new Component[] { left, right, left.getComponent(0), right.getComponent(2) }) assertTrue(panel.isShowing());
		frame.dispose();
	}
}
