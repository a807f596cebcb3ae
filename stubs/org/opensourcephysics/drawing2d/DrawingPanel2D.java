/*
 * Stand-in for the Open Source Physics library of the EJS 4.2.7 runtime (not the real library).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * A panel that draws elements in world coordinates from minimum to maximum on each axis
 * (a minimum above the maximum reverses the axis). Autoscale widens the range to take in every
 * element; square makes both scales equal; a LOG10 axis places log10 of the value.
 */
public class DrawingPanel2D extends JPanel {
	protected final List<Element> elements = new CopyOnWriteArrayList<Element>();
	private double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	private boolean autoscaleX, autoscaleY, square;
	protected boolean logX, logY;
	/** The range drawn now, in axis units (log10 of the value on a LOG10 axis), and the drawing area in pixels */
	protected double x0, x1, y0, y1;
	protected int left, top, width, height;

	public DrawingPanel2D() { setPreferredSize(new Dimension(300, 300)); }

	public void addElement(Element element) { elements.add(element); }

	public void setMinimumX(double value) { minimumX = value; }
	public void setMaximumX(double value) { maximumX = value; }
	public void setMinimumY(double value) { minimumY = value; }
	public void setMaximumY(double value) { maximumY = value; }
	public void setAutoscaleX(boolean value) { autoscaleX = value; }
	public void setAutoscaleY(boolean value) { autoscaleY = value; }
	public void setSquare(boolean value) { square = value; }
	public void setLogX(boolean value) { logX = value; }
	public void setLogY(boolean value) { logY = value; }

	/** The gaps around the drawing area, in pixels: top, left, bottom, right */
	protected int[] getGutters() { return new int[] { 0, 0, 0, 0 }; }

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics.create();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		computeRange();
		for (Element element : elements) {
			if (!element.isVisible()) continue;
			Graphics2D copy = (Graphics2D) g.create();
			element.draw(this, copy);
			copy.dispose();
		}
		drawDecoration(g);
		g.dispose();
	}

	/** Draws what lies around the elements: nothing here */
	protected void drawDecoration(Graphics2D g) { }

	/** Sets the drawing area and the range drawn, from the settings and the elements */
	protected void computeRange() {
		int[] gutters = getGutters();
		top = gutters[0]; left = gutters[1];
		width = Math.max(1, getWidth() - gutters[1] - gutters[3]);
		height = Math.max(1, getHeight() - gutters[0] - gutters[2]);
		double[] rangeX = { minimumX, maximumX }, rangeY = { minimumY, maximumY };
		for (Element element : elements) {
			double[] box = element.isVisible() ? element.getExtent() : null;
			if (box == null) continue;
			if (autoscaleX) widen(rangeX, box[0], box[1]);
			if (autoscaleY) widen(rangeY, box[2], box[3]);
		}
		x0 = axis(rangeX[0], logX); x1 = axis(rangeX[1], logX);
		y0 = axis(rangeY[0], logY); y1 = axis(rangeY[1], logY);
		if (x0 == x1) x1 = x0 + 1;
		if (y0 == y1) y1 = y0 + 1;
		if (square) {
			double scale = Math.min(width / Math.abs(x1 - x0), height / Math.abs(y1 - y0));
			double halfX = Math.signum(x1 - x0) * width / scale / 2, middleX = (x0 + x1) / 2;
			double halfY = Math.signum(y1 - y0) * height / scale / 2, middleY = (y0 + y1) / 2;
			x0 = middleX - halfX; x1 = middleX + halfX;
			y0 = middleY - halfY; y1 = middleY + halfY;
		}
	}

	/** Widens a range, kept in its direction, to take in low to high */
	private static void widen(double[] range, double low, double high) {
		boolean reversed = range[0] > range[1];
		int lowEnd = reversed ? 1 : 0, highEnd = reversed ? 0 : 1;
		range[lowEnd] = Math.min(range[lowEnd], low);
		range[highEnd] = Math.max(range[highEnd], high);
	}

	private static double axis(double value, boolean log) { return log ? (value > 0 ? Math.log10(value) : Double.NaN) : value; }

	/** The pixel column of a world x: NaN if it cannot be placed */
	public double toPixelX(double x) {
		double pixel = left + (axis(x, logX) - x0) / (x1 - x0) * width;
		return Double.isFinite(pixel) ? pixel : Double.NaN;
	}

	/** The pixel row of a world y: NaN if it cannot be placed */
	public double toPixelY(double y) {
		double pixel = top + height - (axis(y, logY) - y0) / (y1 - y0) * height;
		return Double.isFinite(pixel) ? pixel : Double.NaN;
	}

	/** Pixels per world unit on each axis (of a linear axis) */
	public double getScaleX() { return width / Math.abs(x1 - x0); }

	public double getScaleY() { return height / Math.abs(y1 - y0); }
}
