/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A drawing panel with axes and titles (PlottingPanel2D) */
public class ControlPlottingPanel extends ControlDrawingPanel {

	public ControlPlottingPanel() { super(new PlottingPanel2D()); }

	@Override
	protected void setValue(String property, Object value) {
		PlottingPanel2D plot = (PlottingPanel2D) panel;
		switch (property) {
			case "title": plot.setTitle(String.valueOf(value)); break;
			case "titleX": plot.setTitleX(String.valueOf(value)); break;
			case "titleY": plot.setTitleY(String.valueOf(value)); break;
			default: super.setValue(property, value);
		}
	}
}
