/*
 * Stand-in for the Open Source Physics library of the EJS 4.2.7 runtime (not the real library).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/** An ellipse centred at x,y of the given world width and height */
public class ElementShape extends Element {
	private double x, y, sizeX = 1, sizeY = 1;
	private Color fillColor;

	public void setX(double value) { x = value; }
	public void setY(double value) { y = value; }
	public void setSizeX(double value) { sizeX = value; }
	public void setSizeY(double value) { sizeY = value; }
	public void setFillColor(Color color) { fillColor = color; }

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double centreX = panel.toPixelX(x), centreY = panel.toPixelY(y);
		double width = Math.abs(sizeX) * panel.getScaleX(), height = Math.abs(sizeY) * panel.getScaleY();
		if (!Double.isFinite(centreX + centreY + width + height)) return;
		Ellipse2D shape = new Ellipse2D.Double(centreX - width / 2, centreY - height / 2, width, height);
		g.setColor(fillColor != null ? fillColor : Color.BLACK);
		if (fillColor != null) g.fill(shape);
		else g.draw(shape);
	}

	@Override
	public double[] getExtent() { return new double[] { x - Math.abs(sizeX) / 2, x + Math.abs(sizeX) / 2, y - Math.abs(sizeY) / 2, y + Math.abs(sizeY) / 2 }; }
}
