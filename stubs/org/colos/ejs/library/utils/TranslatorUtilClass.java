/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 * Plain: no translation ships with this model.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** Translations of a simulation's texts */
public class TranslatorUtilClass {
	public final Simulation simulation;

	public TranslatorUtilClass(Simulation simulation) { this.simulation = simulation; }
}
