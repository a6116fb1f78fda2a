package com.lorvirio.dmqh.gamelib;

/**
 * A position on screen; the coordinates and setters are those of Point.
 */
public class Position extends Point {

	/**
	 * The starting coordinates are whatever Point's no-argument constructor sets.
	 */
	public Position() {
		super();
	}

	public Position(float x, float y) {
		super(x, y);
	}
}
