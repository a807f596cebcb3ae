/*
 * Opens the description pages the way a user does, with a real right click through java.awt.Robot,
 * so it needs a screen. The popup is found in the frame's layered pane and each entry is clicked
 * on the event thread. The window each click opens is checked for its title, size and HTML text,
 * then closed.
 */
package JImB.star51_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.util.Arrays;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The two description pages open from the main window's right-click menu */
class PagesTest {

	static <T> T find(Component component, Class<T> type) {
		// Only showing components count; the first match found depth-first is returned, or null if
		// there is none.
		if (type.isInstance(component) && component.isShowing()) return type.cast(component);
		if (component instanceof Container)
			for (Component child : ((Container) component).getComponents()) {
				T found = find(child, type);
				if (found != null) return found;
			}
		return null;
	}

	@Test
	void eachMenuEntryOpensItsPage() throws Exception {
		star51 model = new star51(new String[0]);
		JFrame topframe = (JFrame) model._view.topframe;
		Point corner = model._view.starpanel2.getLocationOnScreen();
		Robot robot = new Robot();
		// Clicks 20 pixels inside starpanel2's corner, so the click lands within the main window's
		// pane.
		robot.mouseMove(corner.x + 20, corner.y + 20);
		robot.mousePress(InputEvent.BUTTON3_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON3_DOWN_MASK);
		// Waits until the click's events are processed, so the popup exists before it is looked
		// up.
		robot.waitForIdle();
		JPopupMenu menu = find(topframe.getLayeredPane(), JPopupMenu.class);
		assertEquals(2, menu.getComponentCount());
		String[][] pages = { { "Intro Page", "Wien's law" }, { "Activities page", "A cool red dwarf" } };
		for (int i = 0; i < 2; i++) {
			JMenuItem item = (JMenuItem) menu.getComponent(i);
			assertEquals(pages[i][0], item.getText());
			SwingUtilities.invokeAndWait(item::doClick);
			String title = pages[i][0];
			// The page window is found by its title among the showing frames, and orElseThrow
			// fails the test if it did not open.
			Frame page = Arrays.stream(Frame.getFrames()).filter(frame -> frame.isShowing() && title.equals(frame.getTitle())).findFirst().orElseThrow();
			assertEquals(new Dimension(540, 337), page.getSize());
			JEditorPane pane = find(page, JEditorPane.class);
			assertTrue(pane.getDocument().getText(0, pane.getDocument().getLength()).contains(pages[i][1]));
			page.dispose();
		}
		topframe.dispose();
	}
}
