package com.lorvirio.dmqh.gamelib;

import org.lwjgl.util.vector.Vector4f;

/**
 * An axis (x, y, z) with an angle in radians (w), as Quaternion.setFromAxisAngle reads it.
 */
public class Vector4d extends Vector4f {

	/**
	 * Axis x, y and z come first, then the angle w in radians.
	 */
	public Vector4d(float x, float y, float z, float w) {
		super(x, y, z, w);
	}
}
