/*
 * Keeps a texture with horizontal and vertical tile counts; the third constructor fetches the
 * texture through the shared loader cache, while size is set only by the second. The drawing, move
 * and init methods have empty bodies here.
 */
package com.lorvirio.dmqh.gamelib;

import java.io.FileNotFoundException;

public class TiledTexturedRectangle extends DrawableObject
{
	public float width;
	public float height;
	
	public Texture texture;
	public int nbTileH;
	public int nbTileV;
	
	
	
	
	public TiledTexturedRectangle() {
		super();		
		color = new Color(255,255,255);
	}

	public TiledTexturedRectangle(float x,float y,float width,float height) {
		super();
		setPosition(x, y);
		this.width = width;
		this.height = height;
	}
	
	public TiledTexturedRectangle(int nbRepeatH,int nbRepeatV,String spriteTextureName) throws FileNotFoundException {
		// Chains to the no-argument constructor so color starts white; a missing file surfaces as
		// FileNotFoundException from the loader.
		this();
		this.texture = Scene2D.igl.textureLoader().loadTexture2D(spriteTextureName);
		this.nbTileH=nbRepeatH;
		this.nbTileV=nbRepeatV;
	}
	
	public void init() {
		
	}
	
	public void draw() {
		
	}	

	public void draw3d() {
		
	}	

	public void moveX(float _x) {
		
	}
	
	public void moveY(float y) {
		
	}	
	
	public void moveZ(float z) {
		
	}	

	
}
