/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * A view element: a Swing or drawing object whose properties are set by name.
 * A property's value is the name of a variable of the view (the element follows it),
 * a quoted string, or a constant.
 */
public abstract class ControlElement {
	protected EjsControl control;
	protected String name;
	private final Map<String, String> bindings = new HashMap<String, String>();
	private String position, secondAction;

	/** The object that the view's field holds */
	public abstract Object getObject();

	/** Sets a property from its value: a variable, a quoted string or a constant (the parent is always an element's name) */
	public ControlElement setProperty(String property, String value) {
		if (!"parent".equals(property) && control.hasVariable(value)) {
			bindings.put(property, value);
			setValue(property, control.getObject(value));
		}
		else {
			bindings.remove(property);
			if (value != null && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) value = value.substring(1, value.length() - 1);
			setValue(property, value);
		}
		return this;
	}

	/** Sets a property to a value: a variable's value, or the text of a constant */
	protected void setValue(String property, Object value) {
		Component component = getObject() instanceof Component ? (Component) getObject() : null;
		if ("_ejs_SecondAction_".equals(property)) secondAction = (String) value;
		else if ("position".equals(property)) position = (String) value;
		else if ("parent".equals(property)) control.getElement((String) value).addChild(this);
		else if (component == null) return;
		else if ("size".equals(property)) {
			int[] size = integers(value);
			component.setPreferredSize(new Dimension(size[0], size[1]));
			component.revalidate();
		}
		else if ("background".equals(property)) component.setBackground(color(value));
		else if ("visible".equals(property)) component.setVisible(bool(value));
		else if ("font".equals(property)) component.setFont(font(value));
	}

	/** The Swing component that holds this element's children, and that a view hands out */
	public Component getComponent() { return (Component) getObject(); }

	/** Adds a child element: a component to this container, or a drawing element to this panel */
	protected void addChild(ControlElement child) {
		if (getObject() instanceof DrawingPanel2D && child.getObject() instanceof Element) {
			((DrawingPanel2D) getObject()).addElement((Element) child.getObject());
			return;
		}
		Container container = (Container) getComponent();
		LayoutManager layout = container.getLayout();
		Object constraint = null;
		if (layout instanceof BorderLayout) constraint = child.position == null ? BorderLayout.CENTER : borderPosition(child.position);
		container.add((Component) child.getObject(), constraint);
		container.revalidate();
	}

	/** Takes the values of the variables that this element follows */
	public void update() {
		for (Map.Entry<String, String> binding : bindings.entrySet()) setValue(binding.getKey(), control.getObject(binding.getValue()));
	}

	/** Called when the view resets */
	public void reset() { resetTrace(); }

	/** Clears what this element has traced: nothing, but for a trail */
	public void resetTrace() { }

	/** The user has given a new value to the variable of a property: the view runs the actions */
	protected void userChanged(String property, Object value, String action) {
		String variable = bindings.get(property);
		if (variable != null) control.userChanged(variable, value, action, secondAction);
	}

	//------------------------------------------------
	// Conversions of values
	//------------------------------------------------

	protected static double number(Object value) {
		if (value instanceof Number) return ((Number) value).doubleValue();
		try { return Double.parseDouble(((String) value).trim()); }
		catch (Exception exc) { return Double.NaN; }
	}

	/** True for a true boolean or the text "true": any other name reads as false */
	protected static boolean bool(Object value) {
		return value instanceof Boolean ? (Boolean) value : "true".equals(value);
	}

	/** A colour: a Color, a colour name such as BLACK, or r,g,b */
	protected static Color color(Object value) {
		if (value == null || value instanceof Color) return (Color) value;
		String text = ((String) value).trim();
		if (text.contains(",")) {
			int[] rgb = integers(text);
			return new Color(rgb[0], rgb[1], rgb[2]);
		}
		try { return (Color) Color.class.getField(text.toUpperCase()).get(null); }
		catch (Exception exc) { return null; }
	}

	/** The numbers of a text such as 989,664 */
	protected static int[] integers(Object value) {
		String[] parts = ((String) value).split(",");
		int[] result = new int[parts.length];
		for (int i = 0; i < parts.length; i++) result[i] = Integer.parseInt(parts[i].trim());
		return result;
	}

	/** A font from name,STYLE,size */
	protected static Font font(Object value) { return Font.decode(((String) value).replace(',', '-')); }

	private static String borderPosition(String position) {
		switch (position) {
			case "north": return BorderLayout.NORTH;
			case "south": return BorderLayout.SOUTH;
			case "east": return BorderLayout.EAST;
			case "west": return BorderLayout.WEST;
			default: return BorderLayout.CENTER;
		}
	}
}
