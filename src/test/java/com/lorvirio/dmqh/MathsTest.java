/*
 * Checks gamelib's geometry: rotations of points and vectors in degrees and radians, signed
 * angles, and rectangle, segment and collision-rectangle tests. Each rotation is checked on unit
 * axes, where the expected result can be read off exactly.
 */
package com.lorvirio.dmqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvirio.dmqh.gamelib.CollisionRectangle;
import com.lorvirio.dmqh.gamelib.Geometry;
import com.lorvirio.dmqh.gamelib.Point;
import com.lorvirio.dmqh.gamelib.Rectangle;
import com.lorvirio.dmqh.gamelib.SegmentAffine;
import com.lorvirio.dmqh.gamelib.Vector2d;
import com.lorvirio.dmqh.gamelib.Vector3d;

import org.junit.Test;

/** gamelib's maths: rotations through Quaternion and Matrix3x3, angles, and collisions. */
public class MathsTest {

	/**
	 * Compares all three coordinates within 1e-5, which absorbs rounding from sine and cosine.
	 */
	private static void assertPoint(float x, float y, float z, Point p) {
		assertEquals(x, p.x, 1e-5f);
		assertEquals(y, p.y, 1e-5f);
		assertEquals(z, p.z, 1e-5f);
	}

	@Test
	public void headingPitchAndRollTurnAboutYXAndZ() {
		Point p = new Point(1, 0, 0);
		p.rotate(90, 0, 0);
		// A heading of 90 degrees turns the x axis about y to (0,0,-1).
		assertPoint(0, 0, -1, p);
		p.rotate(0, 90, 0);
		// A pitch of 90 degrees turns (0,0,-1) about x to (0,1,0).
		assertPoint(0, 1, 0, p);
		assertPoint(-1, 0, 0, p.getRotatedPoint(0, 0, 90));

		Point q = new Point(2, 1, 0);
		// About the centre (1,1,0), the offset (1,0) rolls to (0,1), giving (1,2,0).
		q.rotate(0, 0, 90, new Point(1, 1, 0));
		assertPoint(1, 2, 0, q);

		assertPoint(0, 1, 0, new Vector3d(1, 0, 0).getRotated(0, 0, 90));
		assertPoint(0, 1, 0, new Vector3d(1, 0, 0).rotate3v(Vector3d.AXIS_Z, 90));

		// rotateZ takes radians (π/2), while the rotate methods above take degrees.
		Vector2d turned = new Vector2d(1, 0).rotateZ((float) Math.PI / 2);
		assertEquals(0f, turned.x, 1e-5f);
		assertEquals(1f, turned.y, 1e-5f);
		assertEquals(1f, new Vector2d(1, 1).rotateZ(0).x, 1e-5f);
	}

	@Test
	public void anglesAreSignedByTheTurnsDirection() {
		assertEquals(90f, new Vector2d(0, 1).angle(), 1e-4f);
		// The angle from (1,0) to (0,1) comes out negative.
		assertEquals(-90f, new Vector2d(1, 0).angle(new Vector2d(0, 1)), 1e-4f);
		assertEquals(180f, new Vector2d(1, 1).angle(new Vector2d(-1, -1)), 1e-4f);
		// signedAngle about +z is positive from x to y, the opposite sign to Vector2d.angle above.
		assertEquals(90f, new Vector3d(1, 0, 0).signedAngle(new Vector3d(0, 1, 0), Vector3d.AXIS_Z), 1e-4f);
		assertEquals(-90f, new Vector3d(0, 1, 0).signedAngle(new Vector3d(1, 0, 0), Vector3d.AXIS_Z), 1e-4f);
	}

	@Test
	public void rectanglesSpanDownFromTheirTopEdgeAndCollideByCornersAndCircles() {
		// Top edge at 10, so the rectangle spans y from 10 down to 0 and x from 0 to 10.
		Rectangle r = new Rectangle(0, 10, 10, 10);
		assertTrue(Geometry.isPointInRectangle(new Point(5, 5), r));
		assertFalse(Geometry.isPointInRectangle(new Point(5, 15), r));
		// A point on the right edge x = 10 counts as outside.
		assertFalse(Geometry.isPointInRectangle(new Point(10, 5), r));

		CollisionRectangle a = new CollisionRectangle(0, 10, 10, 10);
		// b spans x 8 to 18 and y 12 down to 2, so it overlaps a.
		CollisionRectangle b = new CollisionRectangle(8, 12, 10, 10);
		assertTrue(Geometry.hasIntersection(a, b));
		b.moveX(20);
		assertFalse(Geometry.hasIntersection(a, b));
		// After moveX(20), b spans x 28 to 38, and its centre (33,7) moves with it.
		assertPoint(33, 7, 0, b.center);
		// The segments move too: the first one now starts at x 28.
		assertEquals(28, b.segments[0].p1.x, 0f);

		// The horizontal segment at y = 5 crosses the rectangle. The one at y = 20 passes above
		// it.
		assertTrue(Geometry.hasIntersection(new SegmentAffine(new Point(-5, 5), new Point(5, 5)), r));
		assertFalse(Geometry.hasIntersection(new SegmentAffine(new Point(-5, 20), new Point(5, 20)), r));
	}
}
