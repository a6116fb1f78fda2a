/*
 * Holds a 4x4 float matrix in value; the constructor allocates it and sets part of the diagonal.
 */
package com.lorvirio.dmqh.gamelib;

public class Matrix4x4 {

	float value[][];

	public Matrix4x4() {
		value = new float[4][4];
		for (int i = 0; i < 2; i++) {
			value[i][i] = 1;
		}
	}

}
