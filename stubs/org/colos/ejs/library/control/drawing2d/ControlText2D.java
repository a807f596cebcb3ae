/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementText;

/** A text (ElementText) at x,y */
public class ControlText2D extends ControlElement {
	private final ElementText text = new ElementText();

	@Override
	public Object getObject() { return text; }

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "x": text.setX(number(value)); break;
			case "y": text.setY(number(value)); break;
			case "text": text.setText(String.valueOf(value)); break;
			default: super.setValue(property, value);
		}
	}
}
