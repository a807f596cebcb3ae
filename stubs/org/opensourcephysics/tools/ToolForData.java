/*
 * Stand-in for the Open Source Physics library of the EJS 4.2.7 runtime (not the real library).
 * Plain: no data tool runs here.
 */
package org.opensourcephysics.tools;

/** The tool that collects a model's data */
public class ToolForData {
	public static ToolForData tool;

	public static void setTool(ToolForData newTool) { tool = newTool; }
}
