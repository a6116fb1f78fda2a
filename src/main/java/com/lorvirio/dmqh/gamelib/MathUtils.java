package com.lorvirio.dmqh.gamelib;

public class MathUtils {

	/**
	 * A random integer from min to max, both included.
	 */
	public static int randomInt(int min, int max) {
		// libGDX includes both bounds here, so randomInt(2, 4) can return 4.
		return com.badlogic.gdx.math.MathUtils.random(min, max);
	}
}
