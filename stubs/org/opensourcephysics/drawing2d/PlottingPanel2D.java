/*
 * Stand-in for the Open Source Physics library of the EJS 4.2.7 runtime (not the real library).
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A drawing panel with a title, and axes with their titles and a few tick values */
public class PlottingPanel2D extends DrawingPanel2D {
	private static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);
	private String title = "", titleX = "", titleY = "";

	public void setTitle(String text) { title = text; repaint(); }
	public void setTitleX(String text) { titleX = text; repaint(); }
	public void setTitleY(String text) { titleY = text; repaint(); }

	@Override
	protected int[] getGutters() {
		int line = getFontMetrics(getFont()).getHeight();
		return new int[] { line + 8, 2 * line + 40, 2 * line + 10, 20 };
	}

	@Override
	protected void drawDecoration(Graphics2D g) {
		FontMetrics metrics = g.getFontMetrics();
		g.setColor(Color.BLACK);
		g.drawRect(left, top, width, height);
		g.drawString(title, (getWidth() - metrics.stringWidth(title)) / 2, metrics.getAscent() + 3);
		g.drawString(titleX, left + (width - metrics.stringWidth(titleX)) / 2, getHeight() - metrics.getDescent() - 3);
		for (double value : ticks(x0, x1, logX, width / 80)) {
			int x = (int) Math.round(toPixelX(value));
			String label = label(value);
			g.drawLine(x, top + height, x, top + height - 5);
			g.drawString(label, x - metrics.stringWidth(label) / 2, top + height + metrics.getAscent() + 3);
		}
		for (double value : ticks(y0, y1, logY, height / 40)) {
			int y = (int) Math.round(toPixelY(value));
			String label = label(value);
			g.drawLine(left, y, left + 5, y);
			g.drawString(label, left - metrics.stringWidth(label) - 4, y + metrics.getAscent() / 2);
		}
		Graphics2D turned = (Graphics2D) g.create();
		turned.rotate(-Math.PI / 2);
		turned.drawString(titleY, -(top + (height + metrics.stringWidth(titleY)) / 2), metrics.getAscent() + 2);
		turned.dispose();
	}

	/**
	 * About count tick values between two axis ends: 1, 2 and 5 times powers of ten
	 * (on a LOG10 axis, those of its range, or only the powers of ten when it spans three decades or more)
	 */
	static List<Double> ticks(double from, double to, boolean log, int count) {
		double low = Math.min(from, to), high = Math.max(from, to);
		List<Double> ticks = new ArrayList<Double>();
		if (log) {
			for (double power = Math.floor(low); power <= high; power++)
				for (double factor : high - low < 3 ? new double[] { 1, 2, 5 } : new double[] { 1 }) {
					double value = factor * Math.pow(10, power);
					if (Math.log10(value) >= low && Math.log10(value) <= high) ticks.add(value);
				}
			return ticks;
		}
		double rough = (high - low) / Math.max(2, count), step = Math.pow(10, Math.floor(Math.log10(rough)));
		if (rough / step >= 5) step *= 5;
		else if (rough / step >= 2) step *= 2;
		for (double value = Math.ceil(low / step) * step; value <= high + step * 1e-9; value += step) ticks.add(Math.abs(value) < step * 1e-9 ? 0 : value);
		return ticks;
	}

	private static String label(double value) {
		double size = Math.abs(value);
		return new DecimalFormat(size == 0 || (size >= 1e-3 && size < 1e5) ? "0.###" : "0.#E0", SYMBOLS).format(value);
	}
}
