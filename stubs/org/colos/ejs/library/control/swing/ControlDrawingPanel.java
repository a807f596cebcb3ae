/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A panel (DrawingPanel2D) that draws its child elements; it repaints at each update */
public class ControlDrawingPanel extends ControlElement {
	protected final DrawingPanel2D panel;

	public ControlDrawingPanel() { this(new DrawingPanel2D()); }

	protected ControlDrawingPanel(DrawingPanel2D panel) { this.panel = panel; }

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "minimumX": panel.setMinimumX(number(value)); break;
			case "maximumX": panel.setMaximumX(number(value)); break;
			case "minimumY": panel.setMinimumY(number(value)); break;
			case "maximumY": panel.setMaximumY(number(value)); break;
			case "autoscaleX": panel.setAutoscaleX(bool(value)); break;
			case "autoscaleY": panel.setAutoscaleY(bool(value)); break;
			case "square": panel.setSquare(bool(value)); break;
			case "xaxisType": panel.setLogX("LOG10".equals(value)); break;
			case "yaxisType": panel.setLogY("LOG10".equals(value)); break;
			default: super.setValue(property, value);
		}
		panel.repaint();
	}

	@Override
	public void update() {
		super.update();
		panel.repaint();
	}
}
