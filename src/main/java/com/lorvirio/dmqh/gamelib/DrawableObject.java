/*
 * Base for renderable objects that keep a current, a scaled and an initial position plus a color.
 * display draws only while the visible flag is set, and subclasses supply draw. Moves change the
 * object returned by getPosition in place. The setInitialPosition variants record a start point
 * that the no-argument form restores.
 */
package com.lorvirio.dmqh.gamelib;

public abstract class DrawableObject implements Placeable, Drawable
{
	private DrawableObject drawable;

	public Color color;

	public Position position;
	public Position positionScaled;
	public Position initialPosition;

	private transient boolean visible = true;

	public DrawableObject()
	{
		color = new Color();
		position = new Position();
		positionScaled = new Position();
		initialPosition = new Position();
	}

	/**
	 * This constructor leaves color and all three positions null, unlike the no-argument one.
	 */
	public DrawableObject(DrawableObject d)
	{
	}

	public float getAlpha()
	{
		return 1.0f;
	}

	public void setAlpha(float alpha)
	{
	}

	public Position getPosition()
	{
		return position;
	}

	public Position getInitialPosition()
	{
		return initialPosition;
	}

	public void setInitialPosition(Position position)
	{
		// Only x and y are passed on here; z is not touched by this overload.
		initialPosition.set(position.x, position.y);
		setPosition(position.x, position.y);
	}

	public void setInitialPosition()
	{
		setPosition(initialPosition);
	}

	@Override
	public void setInitialPosition(float x, float y)
	{
		initialPosition.set(x, y);
		setPosition(x, y);
	}

	@Override
	public void setInitialPosition(float x, float y, float z)
	{
		initialPosition.set(x, y, z);
		setPosition(x, y, z);
	}

	@Override
	public void setPosition(float x, float y)
	{
		position.set(x, y);
	}

	@Override
	public void setPosition(float x, float y, float z)
	{
		position.set(x, y, z);
	}

	public void moveX(float dx)
	{
		getPosition().x += dx;
	}

	public void moveY(float dy)
	{
		getPosition().y += dy;
	}

	public void moveZ(float dz)
	{
		getPosition().z += dz;
	}

	public void move(float dx, float dy, float dz)
	{
		getPosition().x += dx;
		getPosition().y += dy;
		getPosition().z += dz;
	}

	public void setPosition(Position position)
	{
		// Copies the coordinates, so later changes to the argument do not move this object.
		this.position.set(position.x, position.y, position.z);
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	public void display()
	{
		if (isVisible())
		{
			draw();
		}
	}

	public abstract void draw();
}
