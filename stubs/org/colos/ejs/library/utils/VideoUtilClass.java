/*
 * Stand-in for the Easy Java Simulations 4.2.7 runtime (not the real library).
 * Plain: this model records no video.
 */
package org.colos.ejs.library.utils;

/** Video capture of a simulation's windows */
public class VideoUtilClass {
}
