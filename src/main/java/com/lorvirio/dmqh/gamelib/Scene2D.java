/*
 * Static holder for the shared IGL handle, the base and actual screen sizes, and a ratio; the
 * sizes default to 0 and the ratio to 1.
 */
package com.lorvirio.dmqh.gamelib;

public class Scene2D {

	public static IGL igl;
	public static int SCREEN_WIDTH_BASE = 0;
	public static int SCREEN_WIDTH = 0;
	public static int SCREEN_HEIGHT_BASE = 0;
	public static int SCREEN_HEIGHT = 0;
	public static float RATIO = 1;

}
