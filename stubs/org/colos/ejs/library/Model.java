/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 */
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

/** The base of a model: its arguments, its applet (if any) and the parts that the model itself writes */
public abstract class Model {
	public String[] __theArguments;
	public LauncherApplet __theApplet;
	private boolean updateView = true;

	public boolean _isApplet() { return __theApplet != null; }

	public LauncherApplet _getApplet() { return __theApplet; }

	/** Whether the simulation updates the view after each model action */
	public void _setUpdateView(boolean update) { updateView = update; }

	public boolean _isUpdateView() { return updateView; }

	/** Run when the main window closes */
	public void _onExit() { _freeMemory(); }

	public abstract View _getView();
	public abstract Simulation _getSimulation();
	public abstract int _getPreferredStepsPerDisplay();
	public abstract void _resetModel();
	public abstract void _initializeModel();
	public abstract void _resetSolvers();
	public abstract void _stepModel();
	public abstract void _updateModel();
	public abstract void _freeMemory();
	public abstract String _externalInitCommand(String name);
	public abstract void _externalSetValues(boolean first, ExternalApp external);
	public abstract void _externalGetValues(boolean first, ExternalApp external);
}
