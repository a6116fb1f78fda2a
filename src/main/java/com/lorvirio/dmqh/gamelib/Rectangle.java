package com.lorvirio.dmqh.gamelib;

/**
 * Rectangle whose y is the top edge; Geometry reads it as spanning y down to y - height.
 */
public class Rectangle {
	public float x;
	/**
	 * Top edge: the rectangle covers y - height up to y, not y up to y + height.
	 */
	public float y;
	public float width;
	public float height;

	public Rectangle() {
	}

	public Rectangle(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
