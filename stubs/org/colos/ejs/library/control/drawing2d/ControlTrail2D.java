/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementTrail;

/** A trail (ElementTrail): each update adds the point inputX,inputY */
public class ControlTrail2D extends ControlElement {
	private final ElementTrail trail = new ElementTrail();
	private double inputX, inputY;

	@Override
	public Object getObject() { return trail; }

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "inputX": inputX = number(value); break;
			case "inputY": inputY = number(value); break;
			case "norepeat": trail.setNoRepeat(bool(value)); break;
			case "lineColor": trail.setLineColor(color(value)); break;
			case "lineWidth": trail.setLineWidth((float) number(value)); break;
			default: super.setValue(property, value);
		}
	}

	@Override
	public void update() {
		super.update();
		trail.addPoint(inputX, inputY);
	}

	@Override
	public void resetTrace() { trail.clear(); }
}
