/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 * Plain: no external application is ever joined to this model.
 */
package org.colos.ejs.library.external;

/** An external application that a model may drive */
public interface ExternalApp {
}
