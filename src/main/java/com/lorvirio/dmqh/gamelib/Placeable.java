/*
 * Contract for objects that keep a starting position and a current one, each set in 2D or 3D and
 * read back as a Position.
 */
package com.lorvirio.dmqh.gamelib;

public interface Placeable {

	public abstract void setInitialPosition(float x, float y);

	public abstract void setInitialPosition(float x, float y, float z);

	public abstract Position getInitialPosition();

	public abstract Position getPosition();

	public abstract void setPosition(float x, float y);

	public abstract void setPosition(float x2, float y2, float z);

}
