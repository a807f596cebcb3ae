/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

import org.colos.ejs.library.control.ControlElement;

/** A label (JLabel) */
public class ControlLabel extends ControlElement {
	private final JLabel label = new JLabel();

	@Override
	public Object getObject() { return label; }

	@Override
	protected void setValue(String property, Object value) {
		if ("text".equals(property)) label.setText(String.valueOf(value));
		else super.setValue(property, value);
	}
}
