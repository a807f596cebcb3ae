/*
 * Stand-in for the Open Source Physics library of the EJS 4.2.7 runtime (not the real library).
 * Plain: no data tool runs here.
 */
package org.opensourcephysics.tools;

/** The full data tool */
public class ToolForDataFull extends ToolForData {
}
