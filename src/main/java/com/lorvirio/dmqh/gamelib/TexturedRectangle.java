/*
 * A drawable rectangle sized from a texture: setTexture takes the image size times Scene2D.RATIO
 * and then calls the init hook, and getRectangle reports the bounds. The drawing and move methods
 * have empty bodies here.
 */
package com.lorvirio.dmqh.gamelib;

/**
 * A rectangle on which you can apply a texture
 *
 */
public class TexturedRectangle extends DrawableObject
{
	public float width;
	public float height;
	
	public Texture texture;
	
	public TexturedRectangle() {
		super();		
		color = new Color(255,255,255);
	}
	
	/**
	 * Unlike setTexture, this takes the image size unscaled and does not call init.
	 */
	public TexturedRectangle(float x,float y,Texture texture) {
		setPosition(x, y);
		this.texture = texture;
		width = texture.getImageWidth();
		height = texture.getImageHeight();

	}

	public TexturedRectangle(float x,float y,float width,float height) {
		super();
		setPosition(x, y);
		this.width = width;
		this.height = height;
	}
	
	public void setTexture(Texture texture) {
		this.texture = texture;
		width = texture.getImageWidth()*Scene2D.RATIO;
		height = texture.getImageHeight()*Scene2D.RATIO;	
		// init runs after width and height are set, so an override sees the new size.
		init();
	}
	
	public void init() {}
	
	public float getWidth() {
		return this.width;
	}

	public float getHeight() {
		return this.height;
	}
	
	public Rectangle getRectangle() {
		// Builds a new Rectangle on every call, with y raised by the height above the position.
		return new Rectangle(getPosition().x,getPosition().y+getHeight(),getWidth(),getHeight());
	}
	
	public void drawCentered()
	{

	}
	
	public void draw() {
	
	}	
	
	public void drawRevert()
	{

	}
	
	public void moveX(float x) {
		
	}
	
	public void moveY(float y) {
		
	}	
	
	public void moveZ(float z) {
		
	}	
	
	public void draw1rotate()
	{

	}	
	
	public void draw2rotate()
	{

	}	
	
	public void draw3rotate()
	{

	}	
	
	
	public void draw(float x, float y, float width, float height)
	{

	}	
	
	
	
}
