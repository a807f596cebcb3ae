/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

/** A shape (ElementShape, an ellipse: the only style the view asks for): centre x,y, width sizeX times scalex, height sizeY times scaley */
public class ControlShape2D extends ControlElement {
	private final ElementShape shape = new ElementShape();
	private double sizeX = 1, sizeY = 1, scaleX = 1, scaleY = 1;

	@Override
	public Object getObject() { return shape; }

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "x": shape.setX(number(value)); break;
			case "y": shape.setY(number(value)); break;
			case "sizeX": sizeX = number(value); break;
			case "sizeY": sizeY = number(value); break;
			case "scalex": scaleX = number(value); break;
			case "scaley": scaleY = number(value); break;
			case "fillColor": shape.setFillColor(color(value)); break;
			default: super.setValue(property, value);
		}
		shape.setSizeX(sizeX * scaleX);
		shape.setSizeY(sizeY * scaleY);
	}
}
