/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider over a range of doubles, in RESOLUTION steps */
public class JSliderDouble extends JSlider {
	static final int RESOLUTION = 1000;
	private double minimum = 0.0, maximum = 1.0;

	public JSliderDouble() { super(0, RESOLUTION, 0); }

	public void setDoubleRange(double minimum, double maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / RESOLUTION; }

	/** Moves the knob to the step nearest the value, at an end if the value is out of range */
	public void setDoubleValue(double value) {
		double step = (value - minimum) / (maximum - minimum) * RESOLUTION;
		setValue(Double.isNaN(step) ? 0 : (int) Math.round(Math.max(0, Math.min(RESOLUTION, step))));
	}
}
