package com.lorvirio.dmqh.gamelib;

/**
 * A colour with 0..255 channels and an alpha from 0 to 1.
 */
public class Color {
	public int r = 255;
	public int g = 255;
	public int b = 255;
	/**
	 * Alpha is a fraction, unlike the integer channels; the defaults give opaque white.
	 */
	public float alpha = 1.0f;

	public Color() {
	}

	public Color(int r, int g, int b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}
}
