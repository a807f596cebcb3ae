/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** A slider (JSliderDouble) over a variable: each change while dragging runs the dragaction */
public class ControlSlider extends ControlElement {
	private final JSliderDouble slider = new JSliderDouble();
	private double value, minimum = 0.0, maximum = 1.0;
	private String dragAction;
	private boolean setting;

	public ControlSlider() {
		slider.addChangeListener(event -> {
			if (setting) return;
			value = slider.getDoubleValue();
			userChanged("variable", value, dragAction);
		});
	}

	@Override
	public Object getObject() { return slider; }

	@Override
	protected void setValue(String property, Object newValue) {
		switch (property) {
			case "variable": value = number(newValue); break;
			case "minimum": minimum = number(newValue); break;
			case "maximum": maximum = number(newValue); break;
			case "dragaction": dragAction = (String) newValue; return;
			default: super.setValue(property, newValue); return;
		}
		setting = true;
		slider.setDoubleRange(minimum, maximum);
		slider.setDoubleValue(value);
		setting = false;
	}
}
