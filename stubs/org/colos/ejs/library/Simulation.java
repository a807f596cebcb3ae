/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 * Nothing here plays: the model's step is empty and autoplay is always off.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/** Joins a model and its view, resets and updates them, and keeps the description pages */
public abstract class Simulation {
	private static String pathToLibrary;

	public TranslatorUtilClass translatorUtil;
	public VideoUtilClass videoUtil;
	private boolean underEjs;
	private URL codebase;
	private Model model;
	private View view;
	private int fps, stepsPerDisplay;
	private boolean autoplay;
	private final List<DescriptionPage> descriptionPages = new ArrayList<DescriptionPage>();

	/** A page that describes the simulation, shown in a window of the given size */
	public static class DescriptionPage {
		public final String title, page;
		public final int width, height;

		DescriptionPage(String title, String page, int width, int height) {
			this.title = title; this.page = page; this.width = width; this.height = height;
		}
	}

	public static void setPathToLibrary(String path) { pathToLibrary = path; }

	public void setUnderEjs(boolean under) { underEjs = under; }

	public void setCodebase(URL url) { codebase = url; }

	public void setModel(Model model) { this.model = model; }

	public Model getModel() { return model; }

	public void setView(View view) { this.view = view; }

	public View getView() { return view; }

	public void setFPS(int fps) { this.fps = fps; }

	public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

	public void setAutoplay(boolean play) { autoplay = play; }

	public boolean isPlaying() { return false; }

	public boolean isPaused() { return !isPlaying(); }

	/** Resets the model and the view, initializes the model, and updates both */
	public void reset() {
		model._resetModel();
		view.reset();
		model._initializeModel();
		model._resetSolvers();
		updateAfterModelAction();
	}

	/** Recomputes the model's relations and shows them in the view */
	public void updateAfterModelAction() {
		model._updateModel();
		if (model._isUpdateView()) view.update();
	}

	public void addDescriptionPage(String title, String page, int width, int height) {
		descriptionPages.add(new DescriptionPage(title, page, width, height));
	}

	public List<DescriptionPage> getDescriptionPages() { return descriptionPages; }

	public abstract List<String> getWindowsList();

	public abstract String getMainWindow();

	/** Sets the view's texts in the current language: no translation ships, so there is nothing more to set */
	protected void setViewLocale() { }

	/** No translation ships: the default */
	public String translateString(String key, String defaultValue) { return defaultValue; }

	/** This stand-in takes no arguments of its own */
	public void processArguments(String[] args) { }
}
