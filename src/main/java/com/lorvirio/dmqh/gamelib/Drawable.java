/*
 * Declares a single draw operation for anything that renders itself.
 */
package com.lorvirio.dmqh.gamelib;

public interface Drawable
{
	public void draw();
}
