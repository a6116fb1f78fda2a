package com.lorvirio.dmqh.gamelib;

/**
 * A texture loaded through a TextureLoader, with the size of its image in pixels.
 */
public class Texture {
	public String fileName;
	/**
	 * The image's pixel size, filled in by the loader; the tests set it directly.
	 */
	public int imageWidth;
	public int imageHeight;

	public int getImageWidth() {
		return imageWidth;
	}

	public int getImageHeight() {
		return imageHeight;
	}
}
