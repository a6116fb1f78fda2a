/*
 * Static 2D and 3D geometry helpers for collisions and picking: distances, projections onto
 * segments, segment and rectangle intersection tests, point-in-shape tests and a ray-plane
 * intersection. Rectangles use (x, y) as the top-left corner, with y falling by height toward the
 * bottom, as CollisionRectangle does.
 */
package com.lorvirio.dmqh.gamelib;

public class Geometry
{
	public static int DIRECTION_LEFT = -1;
	public static int DIRECTION_RIGHT = 1;

	public static float norm(Point p1, Point p2)
	{
		return (float) Math.sqrt((p2.x - p1.x) * (p2.x - p1.x) + (p2.y - p1.y) * (p2.y - p1.y));
	}

	public static float norm(Vector2d v)
	{
		return (float) Math.sqrt(v.x * v.x + v.y * v.y);
	}

	public static float length(Segment s)
	{
		return (float) Math.sqrt((s.p2.x - s.p1.x) * (s.p2.x - s.p1.x) + (s.p2.y - s.p1.y) * (s.p2.y - s.p1.y));
	}

	public static float distance(Point point, Segment segment)
	{
		Vector3d AB = segment.toVector();
		Vector3d AC = new Vector3d(segment.p1, point);

		// The cross product's length over the segment's length gives the distance to the whole
		// line, not to the clipped segment; a zero-length segment divides by zero.
		return AB.crossProd(AC).length() / AB.length();
	}

	/**
	 * Returns the projection of a Point onto the line carrying a Segment. The result is not clamped to the segment's
	 * endpoints.
	 */
	public static Point getPointProjectionInSegment(Point point, Segment segment)
	{
		Vector3d v = segment.toVector();
		Vector3d w = new Vector3d(segment.p1, point);

		float c1 = w.dotProd(v);
		float c2 = v.dotProd(v);
		// b is the position along the segment as a fraction of its length. For (0,0)-(4,0) and
		// point (1,3): c1 = 4, c2 = 16, b = 0.25, and the result is (1,0).
		final float b = c1 / c2;
		return segment.p1.getTranslatedPoint(v.scalev(b));
	}

	public static boolean isPointProjectionInSegment(Point point, Segment segment)
	{
		Vector3d AB = segment.toVector();
		Vector3d AC = new Vector3d(segment.p1, point);
		float len = AB.length();
		float prodScal = AC.dotProd(AB);
		// The strict bounds exclude points that project exactly onto an endpoint. For (0,0)-(4,0),
		// point (4,1) gives 16, which is not below 16, so the result is false.
		return prodScal > 0 && prodScal < len * len;
	}

	public static boolean isPointInSegment(Point point, Segment segment)
	{
		Vector3d PA = new Vector3d(point, segment.p1);
		Vector3d PB = new Vector3d(point, segment.p2);

		// The dot product is negative only strictly between the endpoints and zero at an endpoint,
		// so endpoints give false; the length sum must also match exactly.
		return PA.dotProd(PB) < 0 && PA.length() + PB.length() == segment.toVector().length();
	}

	public static boolean hasIntersection(SegmentAffine s1, SegmentAffine s2)
	{
		boolean result = true;
		float denom = (s2.p2.y - s2.p1.y) * (s1.p2.x - s1.p1.x) - (s2.p2.x - s2.p1.x) * (s1.p2.y - s1.p1.y);
		float nume_a = (s2.p2.x - s2.p1.x) * (s1.p1.y - s2.p1.y) - (s2.p2.y - s2.p1.y) * (s1.p1.x - s2.p1.x);
		float nume_b = (s1.p2.x - s1.p1.x) * (s1.p1.y - s2.p1.y) - (s1.p2.y - s1.p1.y) * (s1.p1.x - s2.p1.x);

		// A zero denominator means the lines are parallel; if both numerators are also zero, the
		// lines are the same, and that counts as an intersection.
		if (denom == 0.0f)
		{
			if (nume_a == 0.0f && nume_b == 0.0f)
			{
				result = true; // COINCIDENT
			}
			else
			{
				result = false; // PARALLEL
			}
		}
		else
		{
			float ua = nume_a / denom;
			float ub = nume_b / denom;
			// ua and ub are the fractions along s1 and s2 where the lines cross. For (0,0)-(2,2)
			// and (0,2)-(2,0), denom = -8 and both numerators are -4, so both fractions are 0.5
			// and the result is true.
			if (ua >= 0.0f && ua <= 1.0f && ub >= 0.0f && ub <= 1.0f)
			{
				result = true;
			}
			else
			{
				result = false;
			}
		}
		return result;
	}

	public static Point getIntersectionPoint(Segment seg1, Segment seg2)
	{
		double Sx, Sy; // result
		double pCD, oCD;
		double pAB, oAB;

		float Ax = seg1.p1.x;
		float Ay = seg1.p1.y;
		float Bx = seg1.p2.x;
		float By = seg1.p2.y;
		float Cx = seg2.p1.x;
		float Cy = seg2.p1.y;
		float Dx = seg2.p2.x;
		float Dy = seg2.p2.y;

		if (Ax == Bx)
		{
			if (Cx == Dx) return null;

			pCD = (Cy - Dy) / (Cx - Dx);

			Sx = Ax;
			Sy = (Ax - Cx) * pCD + Cy;
		}
		else
		{
			if (Cx == Dx)
			{
				pAB = (Ay - By) / (Ax - Bx);

				Sx = Cx;
				Sy = (Cx - Ax) * pAB + Ay;
			}
			else
			{
				pCD = (Cy - Dy) / (Cx - Dx);
				pAB = (Ay - By) / (Ax - Bx);
				oCD = Cy - pCD * Cx;
				oAB = Ay - pAB * Ax;

				// Both lines are in slope-intercept form. For (0,0)-(2,2) and (0,2)-(2,0): pAB =
				// 1, pCD = -1, oAB = 0, oCD = 2, giving Sx = 1 and Sy = 1.
				Sx = (oAB - oCD) / (pCD - pAB);
				Sy = pCD * Sx + oCD;
			}
		}

		// Each test flags a crossing point outside the x or y range of one segment, so a point is
		// returned only if it lies within both bounding boxes, edges included.
		int not_intersecting = 0;

		not_intersecting |= (Sy > Cy && Sy > Dy) ? 1 : 0;
		not_intersecting |= (Sx < Ax && Sx < Bx) ? 1 : 0;
		not_intersecting |= (Sx > Ax && Sx > Bx) ? 1 : 0;
		not_intersecting |= (Sx < Cx && Sx < Dx) ? 1 : 0;
		not_intersecting |= (Sx > Cx && Sx > Dx) ? 1 : 0;
		not_intersecting |= (Sy < Ay && Sy < By) ? 1 : 0;
		not_intersecting |= (Sy > Ay && Sy > By) ? 1 : 0;
		not_intersecting |= (Sy < Cy && Sy < Dy) ? 1 : 0;

		return (not_intersecting != 0) ? null : new Point((float) Sx, (float) Sy);
	}

	public static boolean isPointInRectangle(Point point, Rectangle r)
	{
		return point.x > r.x && point.x < r.x + r.width && point.y < r.y && point.y > r.y - r.height;
	}

	public static boolean isPositionInRectangle(Position position, Rectangle r)
	{
		return position.x > r.x && position.x < r.x + r.width && position.y < r.y && position.y > r.y - r.height;
	}

	public static boolean hasIntersection(Rectangle r1, Rectangle r2)
	{
		// True when any of the eight corners lies strictly inside the other rectangle; a corner
		// that only touches an edge does not count.
		return isPointInRectangle(new Point(r1.x, r1.y), r2) 
				|| isPointInRectangle(new Point(r1.x, r1.y - r1.height), r2)
				|| isPointInRectangle(new Point(r1.x + r1.width, r1.y - r1.height), r2)
				|| isPointInRectangle(new Point(r1.x + r1.width, r1.y), r2)
				|| isPointInRectangle(new Point(r2.x, r2.y), r1) 
				|| isPointInRectangle(new Point(r2.x, r2.y - r2.height), r1)
				|| isPointInRectangle(new Point(r2.x + r2.width, r2.y - r2.height), r1)
				|| isPointInRectangle(new Point(r2.x + r2.width, r2.y), r1);
	}

	public static boolean hasIntersection(SegmentAffine s, Rectangle r)
	{
		// Tests s against each of the four edges, so a segment lying wholly inside r crosses none
		// of them and gives false.
		return hasIntersection(s, new SegmentAffine(new Point(r.x, r.y), new Point(r.x, r.y - r.height)))
				|| hasIntersection(s,
				new SegmentAffine(new Point(r.x, r.y - r.height), new Point(r.x + r.width, r.y - r.height)))
				|| hasIntersection(s,
				new SegmentAffine(new Point(r.x + r.width, r.y - r.height), new Point(r.x + r.width, r.y)))
				|| hasIntersection(s, new SegmentAffine(new Point(r.x + r.width, r.y), new Point(r.x, r.y)));
	}

	public static boolean hasIntersection(CollisionRectangle r1, CollisionRectangle r2)
	{
		// The circles enclose their rectangles, so the cheap circle test runs first and the corner
		// test runs only when the circles overlap.
		return hasCircleIntersection(r1, r2) && hasIntersection((Rectangle) r1, (Rectangle) r2);
	}

	public static boolean hasCircleIntersection(CollisionRectangle r1, CollisionRectangle r2)
	{
		return distance(r1.center, r2.center) < r1.radius + r2.radius;
	}

	public static float distance(Point p1, Point p2)
	{
		return (float) Math.sqrt((p2.x - p1.x) * (p2.x - p1.x) + (p2.y - p1.y) * (p2.y - p1.y));
	}

	public static float distance(Position p1, Position p2)
	{
		return (float) Math.sqrt((p2.x - p1.x) * (p2.x - p1.x) + (p2.y - p1.y) * (p2.y - p1.y));
	}

	private static float sign(Point p1, Point p2, Point p3)
	{
		// Twice the signed area of p1, p2, p3; its sign tells which side of the line through p3
		// and p2 point p1 lies on.
		return (p1.x - p3.x) * (p2.y - p3.y) - (p2.x - p3.x) * (p1.y - p3.y);
	}

	public static boolean isPointInTriangle(Point p, Point p1, Point p2, Point p3)
	{
		boolean b1, b2, b3;

		b1 = sign(p, p1, p2) < 0.0f;
		b2 = sign(p, p2, p3) < 0.0f;
		b3 = sign(p, p3, p1) < 0.0f;

		// p is inside when it lies on the same side of all three edges, which works for either
		// winding; a zero counts with the positive side.
		return (b1 == b2) && (b2 == b3);
	}

	public static boolean isPointInQuad(Point p, Point P1, Point P2, Point P3, Point P4)
	{
		// Covers both diagonal splits of the quad, so it does not matter which diagonal the vertex
		// order implies.
		return isPointInTriangle(p, P1, P2, P3) || 
				isPointInTriangle(p, P2, P3, P4) || 
				isPointInTriangle(p, P3, P4, P1) || isPointInTriangle(p, P1, P2, P4);
	}

	/**
	 * Returns the point where a Ray meets the plane of a Triangle, or null if the triangle is degenerate, the ray is
	 * (nearly) parallel to the plane or the ray goes away from it.
	 */
	public static Point getIntersectRayTriangle(Ray ray, Point p0, Point p1, Point p2)
	{
		final Vector3d u = new Vector3d(p0, p1);
		final Vector3d v = new Vector3d(p0, p2);
		final Vector3d n = u.crossProd(v);

		Point I2 = null;
		if (n.length() == 0.0f) // degenerate triangle
		{
			I2 = null;
		}
		else
		{
			// get intersect point of ray with triangle plane
			Vector3d dir = new Vector3d(ray.direction); // ray direction vector
			Vector3d w0 = new Vector3d(p0, ray.point);
			// r = -(n·w0) / (n·dir) is the ray parameter at the plane. For a triangle in z = 0
			// with n = (0,0,1), a ray from (0,0,5) along (0,0,-1) gives a = -5, b = -1, r = 5 and
			// the point (0,0,0).
			float a = -new Vector3d(n).dotProd(w0);
			float b = new Vector3d(n).dotProd(dir);
			// n and the direction are not normalized, so this threshold on b scales with the
			// triangle's size and the direction's length.
			float SMALL_NUM = 0.1f;
			if (Math.abs(b) < SMALL_NUM) // ray is parallel to triangle plane
			{
				I2 = null;
			}
			else
			{
				float r = a / b;
				if (r < 0.0) // ray goes away from triangle
				{
					I2 = null; // => no intersect
				}
				else
				{
					I2 = new Point(ray.point);
					I2.x += r * dir.x; // intersect point of ray and plane
					I2.y += r * dir.y; // intersect point of ray and plane
					I2.z += r * dir.z; // intersect point of ray and plane
				}
			}
		}

		return I2;
	}

	public static boolean isPointInCircle(Point point, Point center, float radius)
	{
		// Inclusive, so a point exactly on the circle counts as inside.
		return new Vector2d(point, center).length() <= radius;
	}

	public static float getAngle(Vector3d v1, Vector3d v2, Vector3d n)
	{
		return v1.signedAngle(v2, n);
	}
}
