/*
 * Stand-in for the Open Source Physics library of the EJS 4.2.7 runtime (not the real library).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/** Something drawn in a drawing panel, in the panel's world coordinates */
public abstract class Element {
	private boolean visible = true;

	public void setVisible(boolean visible) { this.visible = visible; }

	public boolean isVisible() { return visible; }

	/** Draws the element; points that the panel cannot place are left out */
	public abstract void draw(DrawingPanel2D panel, Graphics2D g);

	/** The world box that the element takes, {minX, maxX, minY, maxY}, or null */
	public double[] getExtent() { return null; }

	/** The box of the finite points among xs and ys, or null */
	protected static double[] extentOf(double[] xs, double[] ys, int count) {
		double[] box = null;
		for (int i = 0; i < count; i++) {
			if (!Double.isFinite(xs[i]) || !Double.isFinite(ys[i])) continue;
			if (box == null) box = new double[] { xs[i], xs[i], ys[i], ys[i] };
			box[0] = Math.min(box[0], xs[i]); box[1] = Math.max(box[1], xs[i]);
			box[2] = Math.min(box[2], ys[i]); box[3] = Math.max(box[3], ys[i]);
		}
		return box;
	}
}
