/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What a simulation asks of its view */
public interface View {
	/** The Swing component of an element (the content pane, for a frame) */
	Component getComponent(String name);
	ControlElement getElement(String name);
	void reset();
	void update();
	void read();
	void read(String variable);
	void propagateValues();
	void blockVariable(String variable);
}
