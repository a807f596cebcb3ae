/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A panel (JPanel) with a layout: border, GRID:rows,cols,hgap,vgap or FLOW:align,hgap,vgap */
public class ControlPanel extends ControlElement {
	private final JPanel panel = new JPanel(new BorderLayout());

	@Override
	public Object getObject() { return panel; }

	@Override
	protected void setValue(String property, Object value) {
		if ("layout".equals(property)) panel.setLayout(layout((String) value));
		else super.setValue(property, value);
	}

	/** A layout from its description */
	static LayoutManager layout(String text) {
		String[] parts = text.split("[:,]");
		if ("GRID".equals(parts[0])) return new GridLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), Integer.parseInt(parts[3]), Integer.parseInt(parts[4]));
		if ("FLOW".equals(parts[0])) {
			int align = "left".equals(parts[1]) ? FlowLayout.LEFT : "right".equals(parts[1]) ? FlowLayout.RIGHT : FlowLayout.CENTER;
			return new FlowLayout(align, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
		}
		return new BorderLayout();
	}
}
