/*
 * Stand-in for the Open Source Physics library of the EJS 4.2.7 runtime (not the real library).
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Settings of the running program */
public class OSPRuntime {

	/**
	 * Sets Swing's look and feel by its name (or class name), and whether it decorates the frames.
	 * An unknown name leaves the default, with a warning.
	 */
	public static boolean setLookAndFeel(boolean decorateFrames, String name) {
		for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
			if (!info.getName().equalsIgnoreCase(name) && !info.getClassName().equals(name)) continue;
			try {
				UIManager.setLookAndFeel(info.getClassName());
				JFrame.setDefaultLookAndFeelDecorated(decorateFrames);
				JDialog.setDefaultLookAndFeelDecorated(decorateFrames);
				return true;
			}
			catch (Exception exc) { break; }
		}
		System.err.println("OSPRuntime warning: look and feel not set: " + name);
		return false;
	}

	/** Whether a launcher runs this program: never here */
	public static boolean isLauncherMode() { return false; }
}
