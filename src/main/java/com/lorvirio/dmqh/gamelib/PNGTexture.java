/*
 * Groups a PNG file name with its decoder, texture buffer and texture, plus a flag telling whether
 * loading is done.
 */
package com.lorvirio.dmqh.gamelib;

import de.matthiasmann.twl.utils.PNGDecoder;

public class PNGTexture {

	public String fileName;
	public PNGDecoder	decoder;
	public TextureBuffer	textureBuffer;
	public Texture	texture;
	public boolean loaded = false;
}
