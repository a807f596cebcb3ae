/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 * Plain: no external application is ever joined to this model.
 */
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/** Keeps the external applications of a model; this model has none */
public class ExternalAppsHandler {
	public final Model model;

	public ExternalAppsHandler(Model model) { this.model = model; }

	/** Resets the initial conditions of the external applications: there are none */
	public void resetIC() { }
}
