/*
 * Declares one operation for drawing text in a box at a position.
 */
package com.lorvirio.dmqh.gamelib;

public abstract class FontBase
{
	public abstract void drawString(float x, float y, String text, float width, float height, int offsetY);
}
