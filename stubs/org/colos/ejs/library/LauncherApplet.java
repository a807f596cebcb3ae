/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 * Plain: only a caller hands one in, and no applet runs here.
 */
package org.colos.ejs.library;

/** An applet that would show a model's window inside itself */
public class LauncherApplet {
	public String capturedWindow;

	public void captureWindow(Model model, String windowName) { capturedWindow = windowName; }
}
