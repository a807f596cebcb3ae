/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library.control;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view: a table of named variables, the elements that follow them, and the actions
 * that run when the user changes a variable through an element.
 */
public abstract class EjsControl {
	private static final Pattern ACTION = Pattern.compile("\\s*(?:(\\w+)\\.)?(\\w+)\\(\\s*(?:\"([^\"]*)\")?\\s*\\)\\s*;?\\s*");
	private static int defaultScreen = -1;

	protected final Simulation simulation;
	private final String windowName;
	private final Frame driver;
	private final Map<String, Object> variables = new HashMap<String, Object>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
	private final Map<String, Object> targets = new HashMap<String, Object>();
	private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
	private boolean updateSimulation = true, resetDone = false;
	private URL userCodebase;

	/** The view of a simulation; the window called windowName is not shown by itself (a caller takes its pane) */
	public EjsControl(Simulation simulation, String windowName, Frame driver) {
		this.simulation = simulation;
		this.windowName = windowName;
		this.driver = driver;
	}

	/** Windows open on that screen, where it exists */
	public static void setDefaultScreen(int screen) { defaultScreen = screen; }

	public static int getDefaultScreen() { return defaultScreen; }

	/** Copies every model variable into the table */
	public abstract void propagateValues();

	/** Copies the table's value of a variable into the model */
	public abstract void read(String variable);

	public void addTarget(String name, Object target) { targets.put(name, target); }

	/** Starts the table afresh */
	public void initialize() { variables.clear(); }

	/** Whether a user's change runs the actions */
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	public void setUserCodebase(URL url) { userCodebase = url; }

	public String getWindowName() { return windowName; }

	public boolean isResetDone() { return resetDone; }

	//------------------------------------------------
	// The table of variables
	//------------------------------------------------

	public void setValue(String variable, boolean value) { variables.put(variable, value); }

	public void setValue(String variable, int value) { variables.put(variable, value); }

	public void setValue(String variable, double value) { variables.put(variable, value); }

	public void setValue(String variable, Object value) { variables.put(variable, value); }

	public double getDouble(String variable) {
		Object value = variables.get(variable);
		return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
	}

	public int getInt(String variable) {
		Object value = variables.get(variable);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public Object getObject(String variable) { return variables.get(variable); }

	public boolean hasVariable(String name) { return name != null && variables.containsKey(name); }

	/** The table, for elements that evaluate expressions over it */
	public Map<String, Object> getVariables() { return Collections.unmodifiableMap(variables); }

	//------------------------------------------------
	// Elements
	//------------------------------------------------

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		element.name = name;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public Component getComponent(String name) {
		ControlElement element = elements.get(name);
		return element == null ? null : element.getComponent();
	}

	/** Copies the model into the table, and every element takes the values it follows */
	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}

	/** Clears every trail and shows the windows that waited for the reset */
	public void reset() {
		resetDone = true;
		for (ControlElement element : elements.values()) element.reset();
	}

	/** Clears every trail */
	public void resetTraces() {
		for (ControlElement element : elements.values()) element.resetTrace();
	}

	//------------------------------------------------
	// Actions
	//------------------------------------------------

	public void addListener(String variable, String action) {
		listeners.computeIfAbsent(variable, key -> new ArrayList<String>()).add(action);
	}

	/** Copies the table's value of a variable into the model */
	public void apply(String variable) { read(variable); }

	/** The user has changed a variable: its listeners, the element's action and its second action run */
	void userChanged(String variable, Object value, String action, String secondAction) {
		variables.put(variable, value);
		if (!updateSimulation) return;
		for (String listener : listeners.getOrDefault(variable, Collections.emptyList())) invokeAction(listener);
		if (action != null) invokeAction(action);
		if (secondAction != null) invokeAction(secondAction);
	}

	/** Runs an action such as _model._method() or apply("x"): of a target, or of this view or the simulation */
	public void invokeAction(String action) {
		Matcher matcher = ACTION.matcher(action);
		if (!matcher.matches()) throw new IllegalArgumentException("Not an action: " + action);
		String argument = matcher.group(3);
		Object[] candidates = matcher.group(1) != null ? new Object[] { targets.get(matcher.group(1)) } : new Object[] { this, simulation };
		for (Object target : candidates) {
			if (target == null) continue;
			try {
				Method method = argument == null ? target.getClass().getMethod(matcher.group(2)) : target.getClass().getMethod(matcher.group(2), String.class);
				if (argument == null) method.invoke(target);
				else method.invoke(target, argument);
				return;
			}
			catch (NoSuchMethodException exc) { }
			catch (IllegalAccessException exc) { throw new IllegalStateException(exc); }
			catch (InvocationTargetException exc) {
				if (exc.getCause() instanceof RuntimeException) throw (RuntimeException) exc.getCause();
				throw new IllegalStateException(exc.getCause());
			}
		}
		throw new IllegalArgumentException("No target for action: " + action);
	}

	//------------------------------------------------
	// Description pages
	//------------------------------------------------

	/** The main window's right-click menu lists the simulation's description pages, each opening its page */
	public void addElementsMenuEntries() {
		Toolkit.getDefaultToolkit().addAWTEventListener(event -> {
			MouseEvent mouse = (MouseEvent) event;
			Component pane = getComponent(simulation.getMainWindow()), source = mouse.getComponent();
			if (!mouse.isPopupTrigger() || pane == null || !pane.isShowing()) return;
			Window window = source instanceof Window ? (Window) source : SwingUtilities.getWindowAncestor(source);
			Point point = SwingUtilities.convertPoint(source, mouse.getPoint(), pane);
			if (window != SwingUtilities.getWindowAncestor(pane) || !pane.contains(point)) return;
			JPopupMenu menu = new JPopupMenu();
			for (Simulation.DescriptionPage page : simulation.getDescriptionPages()) {
				JMenuItem item = new JMenuItem(page.title);
				item.addActionListener(action -> showDescriptionPage(page));
				menu.add(item);
			}
			menu.show(pane, point.x, point.y);
		}, AWTEvent.MOUSE_EVENT_MASK);
	}

	/** Opens a description page, found through the resource loader, in a window of its size */
	private void showDescriptionPage(Simulation.DescriptionPage page) {
		URL url = ResourceLoader.getResource(page.page);
		if (url == null) {
			System.err.println("EjsControl warning: description page not found: " + page.page);
			return;
		}
		String html;
		try (InputStream stream = url.openStream()) { html = new String(stream.readAllBytes(), StandardCharsets.UTF_8); }
		catch (Exception exc) {
			System.err.println("EjsControl warning: description page not read: " + page.page);
			return;
		}
		JEditorPane pane = new JEditorPane("text/html", html);
		pane.setEditable(false);
		pane.setCaretPosition(0);
		JFrame frame = new JFrame(page.title);
		frame.getContentPane().add(new JScrollPane(pane));
		frame.setSize(page.width, page.height);
		frame.setLocationRelativeTo(getComponent(simulation.getMainWindow()));
		frame.setVisible(true);
	}
}
