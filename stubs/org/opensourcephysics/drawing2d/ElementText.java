/*
 * Stand-in for the Open Source Physics library of the EJS 4.2.7 runtime (not the real library).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/** A text centred at x,y */
public class ElementText extends Element {
	private double x, y;
	private String text = "";

	public void setX(double value) { x = value; }
	public void setY(double value) { y = value; }
	public void setText(String value) { text = value; }

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double pixelX = panel.toPixelX(x), pixelY = panel.toPixelY(y);
		if (!Double.isFinite(pixelX + pixelY)) return;
		g.setColor(Color.BLACK);
		g.drawString(text, (float) (pixelX - g.getFontMetrics().stringWidth(text) / 2.0), (float) pixelY);
	}
}
