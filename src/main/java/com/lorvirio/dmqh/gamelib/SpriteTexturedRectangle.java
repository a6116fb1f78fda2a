package com.lorvirio.dmqh.gamelib;

/**
 * A texture for a sprite
 * This is where all the textures are stored in a sprite
 *
 */
public class SpriteTexturedRectangle extends TexturedRectangle
{
	/**
	 * Grid cells per row on the sheet; 1 means a single whole image.
	 */
	public int columns;
	public SpriteAnimation spriteAnimation;
	/**
	 * Playback length of this sheet alone, numberFrames / fps, set by SpriteAnimation.load.
	 */
	public float TOTAL_TIME;
	public int currentFrame;
	public int numberFrames;
	public float time;	
	
	public SpriteTexturedRectangle() {
		super();	
	}
	
	
	/**
	 * Sizes are in raw pixels here, with no RATIO scaling.
	 */
	public SpriteTexturedRectangle(float x,float y,Texture texture) {
		setPosition(x, y);
		this.texture = texture;
		width = texture.getImageWidth();
		height = texture.getImageHeight();

	}

	public SpriteTexturedRectangle(float x,float y,float width,float height) {
		super();
		setPosition(x, y);
		this.width = width;
		this.height = height;
	}
	
	public void init() {}
}
