/*
 * Base for drawable elements that get their x, y position through setPosition when built.
 */
package com.lorvirio.dmqh.gamelib;

public abstract class OsdElement extends DrawableObject {

	public OsdElement(float x, float y) {
		setPosition(x, y);
	}
}
