/*
 * Contract for objects that move by a step along x or y, or by their own motion.
 */
package com.lorvirio.dmqh.gamelib;

public interface Moveable {

	public abstract void moveX(float s);

	public abstract void moveY(float s);

	public abstract void move();

}
