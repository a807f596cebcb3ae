/*
 * Stand-in for the Open Source Physics library of the EJS 4.2.7 runtime (not the real library).
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A line through the points added to it; a lone point shows as a dot of the line's width */
public class ElementTrail extends Element {
	private final List<double[]> points = new CopyOnWriteArrayList<double[]>();
	private boolean noRepeat;
	private Color lineColor = Color.BLACK;
	private float lineWidth = 1;

	public void setNoRepeat(boolean value) { noRepeat = value; }
	public void setLineColor(Color color) { lineColor = color; }
	public void setLineWidth(float width) { lineWidth = width; }

	/** Adds a point, unless the trail takes no repeats and it equals the last one */
	public void addPoint(double x, double y) {
		if (noRepeat && !points.isEmpty()) {
			double[] last = points.get(points.size() - 1);
			if (last[0] == x && last[1] == y) return;
		}
		points.add(new double[] { x, y });
	}

	public void clear() { points.clear(); }

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(lineWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		double[][] snapshot = points.toArray(new double[0][]);
		double[] previous = null;
		for (double[] point : snapshot) {
			double[] pixel = { panel.toPixelX(point[0]), panel.toPixelY(point[1]) };
			if (!Double.isFinite(pixel[0] + pixel[1])) { previous = null; continue; }
			if (previous != null) g.draw(new Line2D.Double(previous[0], previous[1], pixel[0], pixel[1]));
			else if (snapshot.length == 1) g.fill(new Ellipse2D.Double(pixel[0] - lineWidth / 2, pixel[1] - lineWidth / 2, lineWidth, lineWidth));
			previous = pixel;
		}
	}

	@Override
	public double[] getExtent() {
		double[][] snapshot = points.toArray(new double[0][]);
		double[] xs = new double[snapshot.length], ys = new double[snapshot.length];
		for (int i = 0; i < snapshot.length; i++) { xs[i] = snapshot[i][0]; ys[i] = snapshot[i][1]; }
		return extentOf(xs, ys, snapshot.length);
	}
}
