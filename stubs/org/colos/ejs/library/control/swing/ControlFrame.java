/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window (JFrame). Closing it runs its onExit action, then ends the program if exit is true.
 * With waitForReset it shows only after the view's first reset; the window named to the view's
 * constructor never shows by itself (a caller takes its content pane).
 */
public class ControlFrame extends ControlElement {
	private final JFrame frame = new JFrame();
	private boolean visible, waitForReset, exit;
	private String onExit;

	public ControlFrame() {
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				if (onExit != null) control.invokeAction(onExit);
				if (exit) System.exit(0);
				frame.dispose();
			}
		});
	}

	@Override
	public Object getObject() { return frame; }

	@Override
	public Component getComponent() { return frame.getContentPane(); }

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "title": frame.setTitle(String.valueOf(value)); break;
			case "size": int[] size = integers(value); frame.setSize(size[0], size[1]); break;
			case "location": int[] location = integers(value); frame.setLocation(location[0], location[1]); break;
			case "layout": frame.getContentPane().setLayout(ControlPanel.layout((String) value)); break;
			case "background": frame.getContentPane().setBackground(color(value)); break;
			case "waitForReset": waitForReset = bool(value); break;
			case "exit": exit = bool(value); break;
			case "onExit": onExit = (String) value; break;
			case "visible": visible = bool(value); show(); break;
			default: super.setValue(property, value);
		}
	}

	@Override
	public void reset() { show(); }

	private void show() {
		if (name.equals(control.getWindowName()) || (waitForReset && !control.isResetDone())) return;
		if (visible && !frame.isVisible()) {
			GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
			int screen = EjsControl.getDefaultScreen();
			if (screen > 0 && screen < screens.length) {
				Rectangle bounds = screens[screen].getDefaultConfiguration().getBounds();
				frame.setLocation(bounds.x + frame.getX(), bounds.y + frame.getY());
			}
		}
		frame.setVisible(visible);
	}
}
