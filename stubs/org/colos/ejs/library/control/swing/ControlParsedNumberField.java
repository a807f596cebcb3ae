/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

/**
 * A field (JTextField) that shows a variable in its format. Enter on a number sets the variable
 * and runs the action; text that is not a number leaves the variable as it was.
 */
public class ControlParsedNumberField extends ControlElement {
	private static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);
	private final JTextField field = new JTextField();
	private DecimalFormat format;
	private double value;
	private String action;

	public ControlParsedNumberField() {
		field.addActionListener(event -> {
			try { value = Double.parseDouble(field.getText().trim()); }
			catch (NumberFormatException exc) { show(); return; }
			userChanged("variable", value, action);
			show();
		});
	}

	@Override
	public Object getObject() { return field; }

	@Override
	protected void setValue(String property, Object newValue) {
		switch (property) {
			case "variable": value = number(newValue); show(); break;
			case "format": format = new DecimalFormat((String) newValue, SYMBOLS); show(); break;
			case "action": action = (String) newValue; break;
			default: super.setValue(property, newValue);
		}
	}

	/** Shows the value: in the format, or else in up to four decimals, or in powers of ten when very small or large */
	private void show() {
		double size = Math.abs(value);
		DecimalFormat shown = format != null ? format : new DecimalFormat(size == 0 || (size >= 1e-3 && size < 1e7) || Double.isNaN(size) ? "0.####" : "0.###E0", SYMBOLS);
		field.setText(shown.format(value));
	}
}
