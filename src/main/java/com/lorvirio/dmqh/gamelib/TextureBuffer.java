package com.lorvirio.dmqh.gamelib;

import java.nio.ByteBuffer;

/**
 * A buffer for a texture
 *
 */
public class TextureBuffer
{
	public ByteBuffer buffer;
	/**
	 * Starts as true; no code here ever changes it.
	 */
	public boolean ready=true;
}
