/*
 * Stand-in for the Open Source Physics library of the EJS 4.2.7 runtime (not the real library).
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A line through a set of points; points that cannot be placed break the line */
public class InteractivePoligon extends Element {
	private double[][] data = { {}, {} };
	private Color color = Color.BLACK;
	private float stroke = 1;
	private boolean enabled = true;

	/** Sets the points, replacing the ones before */
	public void setData(double[] xs, double[] ys) { data = new double[][] { xs, ys }; }
	public void setColor(Color value) { color = value; }
	public void setStroke(float width) { stroke = width; }
	/** Whether the user may drag it: no interaction here */
	public void setEnabled(boolean value) { enabled = value; }

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		double[][] points = data;
		Path2D.Double path = new Path2D.Double();
		boolean joined = false;
		for (int i = 0; i < points[0].length; i++) {
			double x = panel.toPixelX(points[0][i]), y = panel.toPixelY(points[1][i]);
			if (!Double.isFinite(x + y)) { joined = false; continue; }
			if (joined) path.lineTo(x, y);
			else path.moveTo(x, y);
			joined = true;
		}
		g.setColor(color != null ? color : Color.BLACK);
		g.setStroke(new BasicStroke(stroke));
		g.draw(path);
	}

	@Override
	public double[] getExtent() {
		double[][] points = data;
		return extentOf(points[0], points[1], points[0].length);
	}
}
