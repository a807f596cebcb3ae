/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 * The expressions are handed to the Nashorn script engine, which reads their Java syntax as it stands.
 */
package org.colos.ejs.library.control.displayejs;

import java.util.Map;

import javax.script.Bindings;
import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptException;

import org.colos.ejs.library.control.ControlElement;
import org.openjdk.nashorn.api.scripting.JSObject;
import org.openjdk.nashorn.api.scripting.NashornScriptEngineFactory;
import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * A curve (InteractivePoligon) of the points functionx(u), functiony(u), for the variable u from min
 * to max in the given number of points; at each update, with the view's current values.
 */
public class ControlAnalyticCurve extends ControlElement {
	private static ScriptEngine engine;
	private final InteractivePoligon poligon = new InteractivePoligon();
	private String variable = "x", functionX = "0", functionY = "0";
	private double minimum = 0, maximum = 1;
	private int points = 100;

	@Override
	public Object getObject() { return poligon; }

	@Override
	protected void setValue(String property, Object value) {
		switch (property) {
			case "variable": variable = (String) value; break;
			case "functionx": functionX = (String) value; break;
			case "functiony": functionY = (String) value; break;
			case "min": minimum = number(value); break;
			case "max": maximum = number(value); break;
			case "points": points = (int) number(value); break;
			case "color": poligon.setColor(color(value)); break;
			case "stroke": poligon.setStroke((float) number(value)); break;
			case "visible": poligon.setVisible(bool(value)); break;
			case "enabled": poligon.setEnabled(bool(value)); break;
			default: super.setValue(property, value);
		}
	}

	/** Takes the values it follows, and evaluates the curve again if it is shown */
	@Override
	public void update() {
		super.update();
		if (poligon.isVisible()) evaluate();
	}

	private void evaluate() {
		double[] xs = new double[points], ys = new double[points];
		synchronized (ControlAnalyticCurve.class) {
			try {
				if (engine == null) engine = new NashornScriptEngineFactory().getScriptEngine();
				Bindings globals = engine.getBindings(ScriptContext.ENGINE_SCOPE);
				for (Map.Entry<String, Object> entry : control.getVariables().entrySet())
					if (entry.getValue() instanceof Number) globals.put(entry.getKey(), entry.getValue());
				JSObject fx = function(functionX), fy = function(functionY);
				for (int i = 0; i < points; i++) {
					double u = points > 1 ? minimum + i * (maximum - minimum) / (points - 1) : minimum;
					xs[i] = ((Number) fx.call(null, u)).doubleValue();
					ys[i] = ((Number) fy.call(null, u)).doubleValue();
				}
			}
			catch (ScriptException | RuntimeException exc) {
				System.err.println("ControlAnalyticCurve warning: " + name + " cannot be evaluated: " + exc.getMessage());
				xs = ys = new double[0];
			}
		}
		poligon.setData(xs, ys);
	}

	/** The expression as a function of the curve's variable */
	private JSObject function(String expression) throws ScriptException {
		return (JSObject) engine.eval("(function(" + variable + ") { return (" + expression + "); })");
	}
}
