/*
 * Stand-in for the Open Source Physics library of the EJS 4.2.7 runtime (not the real library).
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds resources on the class path, under the directories added to its search path */
public class ResourceLoader {
	private static final List<String> searchPaths = new ArrayList<String>();

	public static void addSearchPath(String path) {
		if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
	}

	/** The resource of that name, under a search path or as it stands; null if there is none */
	public static URL getResource(String name) {
		if (name.startsWith("./")) name = name.substring(2);
		// Searches only the class path, unlike the real loader.
		ClassLoader loader = ResourceLoader.class.getClassLoader();
		for (String path : searchPaths) {
			URL url = loader.getResource(path + name);
			if (url != null) return url;
		}
		return loader.getResource(name);
	}
}
