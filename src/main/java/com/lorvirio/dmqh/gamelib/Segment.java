package com.lorvirio.dmqh.gamelib;

public class Segment {
	public Point p1;
	public Point p2;

	public Segment() {
		p1 = new Point(0, 0);
		p2 = new Point(0, 0);
	}

	/**
	 * Orders the points so that p1.x <= p2.x.
	 */
	public Segment(Point p1, Point p2) {
		// on s'assure que le segment a toujours le point x à gauche
		if (p1.x <= p2.x) {
			this.p1 = p1;
			this.p2 = p2;
		} else {
			this.p1 = p2;
			this.p2 = p1;
		}
	}

	// Permet de créer et retourner une copie du segment translaté par le
	// vecteur
	public Segment translate(Vector2d vector) {

		return new Segment(p1.getTranslatedPoint(vector),
				p2.getTranslatedPoint(vector));
	}

	/**
	 * Slope a is infinite when the segment is vertical. leftOrRight of -1 starts from p2 and moves
	 * left; other values start from p1. A distance d moves x by d/sqrt(1+a^2), e.g. a=0 gives a
	 * shift of d.
	 */
	public Point getPointAtDistance(float distance, int leftOrRight) {
		float a = (p2.y - p1.y) / (p2.x - p1.x);
		Point origine;
		if (leftOrRight == -1) {
			origine = p2;
		} else {
			origine = p1;
		}
		float x;
		x = origine.x + leftOrRight * distance
				/ (float) Math.sqrt(1 + a * a);
		return new Point(x, (x - origine.x) * a + origine.y);
	}

	public Vector3d toVector() {
		return new Vector3d(p1, p2);
	}

	public String toString() {
		return "Segment :\n" + p1 + p2;
	}
}
