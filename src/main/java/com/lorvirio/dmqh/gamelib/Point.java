package com.lorvirio.dmqh.gamelib;

import java.io.Serializable;

/**
 * Two-argument constructors and setters leave z unchanged.
 */
public class Point implements Serializable {
	public float x = 0;
	public float y = 0;
	public float z = 0;

	public Point() {
		x = 0;
		y = 0;
		z = 0;
	}

	public Point(Point point) {
		x = point.x;
		y = point.y;
		z = point.z;
	}

	public Point(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Point(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void set(Point point) {
		this.x = point.x;
		this.y = point.y;
		this.z = point.z;
	}

	public void set(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void translate(Vector2d v) {
		x += v.x;
		y += v.y;
	}

	public void translate(Vector3d v) {
		x += v.x;
		y += v.y;
		z += v.z;
	}

	public void translate(float tx, float ty) {
		x += tx;
		y += ty;
	}

	public void translate(float tx, float ty, float tz) {
		x += tx;
		y += ty;
		z += tz;
	}

	/**
	 * newX is kept aside so that y is computed from the old x.
	 */
	public void multiplyWithMatrix(float a, float b, float c, float d) {
		float newX = x * a + y * c;
		y = x * b + y * d;
		x = newX;
	}

	/**
	 * Treats the point as a row vector, so out[c] = x*m[0][c] + y*m[1][c] + z*m[2][c].
	 */
	public void multiplyWithwMatrix3x3(Matrix3x3 matrix) {
		float in[] = new float[3];
		float out[] = new float[3];

		in[0] = x;
		in[1] = y;
		in[2] = z;

		for (int c = 0; c < 3; c++) {
			out[c] = 0;
			for (int r = 0; r < 3; r++)
				out[c] += in[r] * matrix.value[r][c];
		}// for

		x = out[0];
		y = out[1];
		z = out[2];

	}

	/**
	 * Permet de calculer la rotation d'un point autour de son origine
	 * 
	 * @param dh
	 *            la rotation en degré sur l'axe y
	 * @param dp
	 *            la rotation en degré sur l'axe x
	 * @param dr
	 *            la rotation en degré sur l'axe z
	 * @return le point après rotation
	 */
	public Point rotatePoint(float dh, float dp, float dr) {
		// Rotates a copy and leaves this point unchanged. 0.017453292 is pi/180, so 90 degrees
		// becomes about 1.5708 rad.
		Point point = new Point(x, y, z);
		Quaternion heading = new Quaternion();
		Quaternion pitch = new Quaternion();
		Quaternion roll = new Quaternion();
		Quaternion rot = new Quaternion();

		// heading is about the y axis
		heading.setFromAxisAngle(new Vector4d(0, 1, 0, dh * 0.017453292f));
		// pitch is about the x axis
		pitch.setFromAxisAngle(new Vector4d(1, 0, 0, dp * 0.017453292f));
		// roll is about the z axis
		roll.setFromAxisAngle(new Vector4d(0, 0, 1, dr * 0.017453292f));

		// Combines as roll*pitch*heading, the reverse of the order used by rotate.
		Quaternion.mul(roll, pitch, rot);
		Quaternion.mul(rot, heading, rot);
		Matrix3x3 m = new Matrix3x3(rot);
		point.multiplyWithwMatrix3x3(m);
		return point;
	}

	public void rotate(float dh, float dp, float dr) {
		Quaternion heading = new Quaternion();
		Quaternion pitch = new Quaternion();
		Quaternion roll = new Quaternion();
		Quaternion rot = new Quaternion();

		// heading is about the y axis
		heading.setFromAxisAngle(new Vector4d(0, 1, 0, dh * 0.017453292f));
		// pitch is about the x axis
		pitch.setFromAxisAngle(new Vector4d(1, 0, 0, dp * 0.017453292f));
		// roll is about the z axis
		roll.setFromAxisAngle(new Vector4d(0, 0, 1, dr * 0.017453292f));

		// Combines as heading*pitch*roll and rotates this point in place.
		Quaternion.mul(heading, pitch, rot);
		Quaternion.mul(rot, roll, rot);
		Matrix3x3 m = new Matrix3x3(rot);
		multiplyWithwMatrix3x3(m);
	}

	/**
	 * boneVec is not read; the result is the same as rotate(dh, dp, dr).
	 */
	public void rotate(float dh, float dp, float dr, Vector3d boneVec) {
		Quaternion heading = new Quaternion();
		Quaternion pitch = new Quaternion();
		Quaternion roll = new Quaternion();
		Quaternion rot = new Quaternion();

		// heading is about the y axis
		heading.setFromAxisAngle(new Vector4d(0, 1, 0, dh * 0.017453292f));
		// pitch is about the x axis
		pitch.setFromAxisAngle(new Vector4d(1, 0, 0, dp * 0.017453292f));
		// roll is about the z axis
		roll.setFromAxisAngle(new Vector4d(0, 0, 1, dr * 0.017453292f));

		Quaternion.mul(heading, pitch, rot);
		Quaternion.mul(rot, roll, rot);
		Matrix3x3 m = new Matrix3x3(rot);
		multiplyWithwMatrix3x3(m);
	}

	// rotation du point autour de l'origine du repere du element
	public void rotate(float dh, float dp, float dr, Point center,
			Vector3d axe_x, Vector3d axe_y, Vector3d axe_z) {
		// Moves the center to the origin, rotates, then moves back, so the rotation is about
		// center.
		translate(-center.x, -center.y, -center.z);
		rotate(dh, dp, dr, axe_x, axe_y, axe_z);
		translate(center.x, center.y, center.z);
	}

	// rotation du point autour du centre (coord 0,0,0 maillage)
	public void rotate(float dh, float dp, float dr, Point center) {
		translate(-center.x, -center.y, -center.z);
		rotate(dh, dp, dr);
		translate(center.x, center.y, center.z);
	}

	// rotation du point suivant les axes donnés
	public void rotate(float dh, float dp, float dr, Vector3d axe_x,
			Vector3d axe_y, Vector3d axe_z) {
		Quaternion heading = new Quaternion();
		Quaternion pitch = new Quaternion();
		Quaternion roll = new Quaternion();
		Quaternion rot = new Quaternion();

		// The given axes should be unit vectors; the angles are converted from degrees.
		heading.setFromAxisAngle(new Vector4d(axe_y.x, axe_y.y, axe_y.z, 0.017453292f * dh));
		pitch.setFromAxisAngle(new Vector4d(axe_x.x, axe_x.y, axe_x.z, 0.017453292f * dp));
		roll.setFromAxisAngle(new Vector4d(axe_z.x, axe_z.y, axe_z.z, 0.017453292f * dr));

		Quaternion.mul(roll, pitch, rot);
		Quaternion.mul(rot, heading, rot);
		Matrix3x3 m = new Matrix3x3(rot);
		multiplyWithwMatrix3x3(m);
	}

	// Permet de retourner le point translaté
	public Point getTranslatedPoint(Vector2d v) {
		// The result has z = 0 whatever this point's z is.
		return new Point(x + v.x, y + v.y);
	}

	// Permet de retourner le point translaté
	public Point getTranslatedPoint(Vector3d v) {
		return new Point(x + v.x, y + v.y, z + v.z);
	}

	// Permet de retourner le point translaté
	public Point getTranslatedPoint(float tx, float ty) {
		return new Point(x + tx, y + ty);
	}

	// Permet de retourner le point translaté
	public Point getTranslatedPoint(float tx, float ty, float tz) {
		return new Point(x + tx, y + ty, z + tz);
	}

	// Permet de retourner la multiplication du point avec la matrice
	public Point getMultiplyedWithMatrixPoint(float a, float b, float c, float d) {
		// The result has z = 0.
		return new Point(x * a + y * c, x * b + y * d);
	}

	// Permet de retourner le point multiplier par une matrice 3x3
	public Point getMultiplyedWith3x3MatrixPoint(Matrix3x3 matrix) {
		float in[] = new float[3];
		float out[] = new float[3];
		in[0] = x;
		in[1] = y;
		in[2] = z;
		for (int c = 0; c < 3; c++) {
			out[c] = 0;
			for (int r = 0; r < 3; r++)
				out[c] += in[r] * matrix.value[r][c];
		}// for
		return new Point(out[0], out[1], out[2]);
	}

	// Permet de calculer la rotation du point autour de son origine et de le
	// retourner
	public Point getRotatedPoint(float dh, float dp, float dr) {
		Quaternion heading = new Quaternion();
		Quaternion pitch = new Quaternion();
		Quaternion roll = new Quaternion();
		Quaternion rot = new Quaternion();
		heading.setFromAxisAngle(new Vector4d(0, 1, 0, dh * 0.017453292f));
		// pitch is about the x axis
		pitch.setFromAxisAngle(new Vector4d(1, 0, 0, dp * 0.017453292f));
		// roll is about the z axis
		roll.setFromAxisAngle(new Vector4d(0, 0, 1, dr * 0.017453292f));
		Quaternion.mul(heading, pitch, rot);
		Quaternion.mul(rot, roll, rot);
		Matrix3x3 m = new Matrix3x3(rot);
		return getMultiplyedWith3x3MatrixPoint(m);
	}

	private void isIn() {

	}

	/**
	 * This overloads equals(Point) and does not override equals(Object), so hash collections will
	 * not use it.
	 */
	public boolean equals(Point p) {
		return this.x == p.x && this.y == p.y && this.z == p.z;
	}

	public String toString() {
		return " (x:" + x + " y:" + y + " z:" + z + ")";
	}
}
