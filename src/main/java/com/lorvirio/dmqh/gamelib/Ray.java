/*
 * Holds a ray as a start point and a direction vector. The two-argument constructor keeps the
 * given objects rather than copying them, so later changes to them show through.
 */
package com.lorvirio.dmqh.gamelib;

public class Ray {
	/**
	 * Point of ray
	 */
	public Point point;
	/**
	 * Direction of ray
	 */
	public Vector3d direction;

	public Ray() {
		point = new Point();
		direction = new Vector3d();
	}

	public Ray(Point point, Vector3d direction) {
		this.point = point;
		this.direction = direction;
	}

}
