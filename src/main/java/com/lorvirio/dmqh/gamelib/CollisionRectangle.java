/*
 * Extends a rectangle whose (x, y) is the top-left corner, with y falling by height to the bottom
 * edge. It caches three values derived from it: the center, half the diagonal as a radius, and
 * four edge segments. Each setter writes the base fields and then recomputes what they affect;
 * code that writes x, y, width or height directly must call update() afterward.
 */
package com.lorvirio.dmqh.gamelib;

public class CollisionRectangle extends Rectangle
{
	public Point center = new Point();
	public Segment[] segments;
	public float radius;

	public CollisionRectangle(Rectangle r)
	{
		this(r.x, r.y, r.width, r.height);
	}

	public CollisionRectangle(float x, float y, float width, float height)
	{
		super(x, y, width, height);
		// The four Segment objects are made once and their points are rewritten in place, so
		// references to them stay current after moves.
		segments = new Segment[4];
		segments[0] = new Segment();
		segments[1] = new Segment();
		segments[2] = new Segment();
		segments[3] = new Segment();
		setCenter();
		setRadius();
		setSegments();
	}

	public void setWidth(float width)
	{
		this.width = width;
		setRadius();
		setCenter();
		setSegments();
	}

	public void setHeight(float height)
	{
		this.height = height;
		setRadius();
		setCenter();
		setSegments();
	}

	public void setDimensions(float w, float h)
	{
		width = w;
		height = h;
		setRadius();
		setCenter();
		setSegments();
	}

	/**
	 * The edges form a closed loop: left side downward, bottom left to right, right side upward,
	 * then top right to left.
	 */
	public void setSegments()
	{
		Segment segment1 = segments[0];
		segment1.p1.x = x;
		segment1.p1.y = y;
		segment1.p2.x = x;
		segment1.p2.y = y - height;
		Segment segment2 = segments[1];
		segment2.p1.x = x;
		segment2.p1.y = y - height;
		segment2.p2.x = x + width;
		segment2.p2.y = y - height;
		Segment segment3 = segments[2];
		segment3.p1.x = x + width;
		segment3.p1.y = y - height;
		segment3.p2.x = x + width;
		segment3.p2.y = y;
		Segment segment4 = segments[3];
		segment4.p1.x = x + width;
		segment4.p1.y = y;
		segment4.p2.x = x;
		segment4.p2.y = y;
	}

	public void update(float x, float y, float w, float h)
	{
		this.x = x;
		this.y = y;
		width = w;
		height = h;
		setRadius();
		setCenter();
		setSegments();
	}

	public void update()
	{
		setRadius();
		setCenter();
		setSegments();
	}

	public void setPosition(float x, float y)
	{
		this.x = x;
		this.y = y;
		// The radius depends only on size, so a move recomputes just the center and the segments.
		setCenter();
		setSegments();
	}

	public void setRadius()
	{
		// Half the diagonal, so the circle around the center encloses the whole rectangle; a 6 by
		// 8 rectangle gets radius 5.
		radius = (float) Math.sqrt(width * width + height * height) / 2.0f;
	}

	public void setCenter()
	{
		center.set(x + width / 2.0f, y - height / 2.0f);
	}

	public void moveX(float dx)
	{
		x += dx;
		setCenter();
		setSegments();
	}

	public void moveY(float dy)
	{
		y += dy;
		setCenter();
		setSegments();
	}
}
