/*
 * Holds a 3x3 float matrix in value, which Point multiplies as a row vector, out[c] = sum of in[r]
 * * value[r][c]. It is filled either from a quaternion by the constructor or in place by one of
 * the rotate3 methods. Each rotate3 overwrites all nine entries, so an earlier rotation is
 * replaced, not combined.
 */
package com.lorvirio.dmqh.gamelib;

public class Matrix3x3 {

	float value[][];

	public Matrix3x3() {
		value = new float[3][3];
		for (int i = 0; i < 2; i++) {
			value[i][i] = 1;
		}
	}

	public Matrix3x3(Quaternion rotation) {
		value = new float[3][3];

		// Entries come from the quaternion's x, y, z and w. For the identity quaternion (0, 0, 0,
		// 1), every off-diagonal term is 0 and each diagonal term is 1 - 0 = 1.
		value[0][0] = (1 - 2 * ((rotation.getY() * rotation.getY()) + (rotation
				.getZ() * rotation.getZ())));
		value[0][1] = (2 * ((rotation.getX() * rotation.getY()) + (rotation
				.getZ() * rotation.getW())));
		value[0][2] = (2 * ((rotation.getX() * rotation.getZ()) - (rotation
				.getY() * rotation.getW())));
		value[1][0] = (2 * ((rotation.getX() * rotation.getY()) - (rotation
				.getZ() * rotation.getW())));
		value[1][1] = (1 - 2 * ((rotation.getX() * rotation.getX()) + (rotation
				.getZ() * rotation.getZ())));
		value[1][2] = (2 * ((rotation.getZ() * rotation.getY()) + (rotation
				.getX() * rotation.getW())));
		value[2][0] = (2 * ((rotation.getX() * rotation.getZ()) + (rotation
				.getY() * rotation.getW())));
		value[2][1] = (2 * ((rotation.getY() * rotation.getZ()) - (rotation
				.getX() * rotation.getW())));
		value[2][2] = (1 - 2 * ((rotation.getX() * rotation.getX()) + (rotation
				.getY() * rotation.getY())));
	}

	
	public void rotate3(Vector3d angle) {
		// The angles are used directly as radians, unlike the axis-angle rotate3, which converts
		// degrees.
		float cx = (float) Math.cos(angle.x);
		float sx = (float) Math.sin(angle.x);
		float cy = (float) Math.cos(angle.y);
		float sy = (float) Math.sin(angle.y);
		float cz = (float) Math.cos(angle.z);
		float sz = (float) Math.sin(angle.z);
		float cxsy = cx * sy, sxsy = sx * sy;

		// With all three angles at 0, every cosine is 1 and every sine is 0, so the diagonal
		// becomes 1 and the rest 0.
		value[0][0] = cy * cz;
		value[1][0] = -cy * sz;
		value[2][0] = sy;
		value[0][1] = sxsy * cz + cx * sz;
		value[1][1] = -sxsy * sz + cx * cz;
		value[2][1] = -sx * cy;
		value[0][2] = -cxsy * cz + sx * sz;
		value[1][2] = cxsy * sz + sx * cz;
		value[2][2] = cx * cy;
		
	} // rotate3
	
	
	// Build a Matrix from a Rotation Axis
	public void rotate3(float angle, Vector3d point) {
		// angle is in degrees and point is the rotation axis, and the formula gives a pure
		// rotation only for a unit-length axis. For example, 90 degrees about (0, 0, 1) gives
		// value[0][1] = 1, value[1][0] = -1 and value[0][0] about 0, so Point's row product sends
		// (1, 0, 0) to about (0, 1, 0).
		float cosTheta = (float) Math.cos(Math.toRadians(angle));
		float sinTheta = (float) Math.sin(Math.toRadians(angle));
		value[0][0] = point.x * point.x * (1 - cosTheta) + cosTheta;
		value[1][0] = point.x * point.y * (1 - cosTheta) - point.z * sinTheta;
		value[2][0] = point.x * point.z * (1 - cosTheta) + point.y * sinTheta;
		value[0][1] = point.x * point.y * (1 - cosTheta) + point.z * sinTheta;
		value[1][1] = point.y * point.y * (1 - cosTheta) + cosTheta; 
		value[2][1] = point.y * point.z * (1 - cosTheta) - point.x * sinTheta;
		value[0][2] = point.x * point.z * (1 - cosTheta) - point.y * sinTheta; 
		value[1][2] = point.y * point.z * (1 - cosTheta) + point.x * sinTheta; 
		value[2][2] = point.z * point.z * (1 - cosTheta) + cosTheta;
	}

}
