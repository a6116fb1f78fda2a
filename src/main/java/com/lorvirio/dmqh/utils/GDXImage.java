package com.lorvirio.dmqh.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Disposable;
import com.lorvirio.dmqh.gamelib.DrawableObject;
import com.lorvirio.dmqh.gamelib.Position;
import com.lorvirio.dmqh.gamelib.Rectangle;
import com.lorvirio.dmqh.gamelib.Scene2D;

import java.util.ArrayList;

/**
 * A drawable that wraps a libGDX Texture and draws it on one shared static SpriteBatch.
 * Constructors that take or load a texture register it in a shared static list for later disposal.
 * Positions are in base units with a top-left origin. getPositionScale turns them into screen
 * pixels through Scene2D.RATIO with y flipped, and every draw adds Graphics.decalageX to x. The
 * static overloads let other classes, such as GDXButton, draw any texture with a white tint.
 */
public class GDXImage extends DrawableObject
{
	/**
	 * Must be assigned, and between begin and end, before any draw here or in GDXText.
	 */
	public static SpriteBatch batch;
	/**
	 * Created by the first constructor call and shared by all instances.
	 */
	public static ArrayList<Disposable> textures;
	public Texture texture;
	/**
	 * GDXButton.getRectangle writes into this, so it must be assigned before that call.
	 */
	public Rectangle rectangle;
	public boolean isBlending=false;
	public Color batchColor=new Color();
	
	public GDXImage()
	{
		// An opaque white tint leaves the texture's own colors unchanged.
		batchColor.set(1,1,1,1);
		if(textures==null)
			textures=new ArrayList<Disposable>();
	}
	
	public GDXImage(Texture _texture)
	{
		this();
		texture=_texture;
		textures.add(texture);
	}
	public GDXImage(String name)
	{
		this();
		texture = new Texture(name);
		textures.add(texture);
	}	
	
	@Override
	public float getAlpha()
	{
		return batchColor.a;
	}

	@Override
	public void setAlpha(float alpha) 
	{
		batchColor.a=alpha;
	}
	
	public Position getPositionScale()
	{
		positionScaled.x=getPosition().x*Scene2D.RATIO;
		// Same flip as GDXButton, using this texture's height: the bottom edge in base units,
		// scaled to screen pixels.
		positionScaled.y=(Scene2D.SCREEN_HEIGHT_BASE-getPosition().y-texture.getHeight())*Scene2D.RATIO;
		return positionScaled;
	}
	
	public boolean isPointed(int screenX, int screenY) 
	{
		if(screenX>getPosition().x && screenY >getPosition().y && screenX < getPosition().x+texture.getTextureData().getWidth() && 
				screenY <getPosition().y+texture.getTextureData().getHeight())
			return true;
		else
			return false;	
	}
	
	@Override
	public void draw() 
	{
		// Passes the stored alpha through the alpha overload, which keeps the tint's r, g and b.
		draw(getPositionScale().x,getPositionScale().y, getAlpha());
	}
	
	public float getWidth()
	{
		return texture.getWidth();
	}
	
	public float getHeight()
	{
		return texture.getHeight();
	}
	
	/**
	 * x and y are expected already in screen pixels; only x gets the horizontal offset, and the
	 * size is the texture size times RATIO.
	 */
	public void draw(float x,float y)
	{
		batch.setColor(batchColor.r, batchColor.g, batchColor.b, batchColor.a);
		batch.draw(texture,Graphics.decalageX+x,y,texture.getWidth()*Scene2D.RATIO,texture.getHeight()*Scene2D.RATIO);
	}
	
	public void draw(float x,float y,float alpha)
	{
		batch.setColor(batchColor.r, batchColor.g, batchColor.b, alpha);
		batch.draw(texture,Graphics.decalageX+x,y,texture.getWidth()*Scene2D.RATIO,texture.getHeight()*Scene2D.RATIO);
	}

	/**
	 * The static overloads reset the tint to white, so an instance's batchColor does not carry
	 * over into them.
	 */
	public static void draw(Texture texture,float x,float y)
	{
	    batch.setColor(1,1,1,1);
	    batch.draw(texture,Graphics.decalageX+x,y, texture.getWidth()*Scene2D.RATIO, texture.getHeight()*Scene2D.RATIO);
	}
	
	public static void draw(Texture texture,float x,float y,float alpha)
	{	   
		batch.setColor(1,1,1,alpha);
		batch.draw(texture,Graphics.decalageX+x,y, texture.getWidth()*Scene2D.RATIO, texture.getHeight()*Scene2D.RATIO);
	}
	
	/**
	 * scaleX and scaleY are passed as the drawn width and height in pixels, not as factors.
	 */
	public static void draw(Texture texture,float x,float y,float scaleX,float scaleY)
	{
		batch.setColor(1,1,1,1);
		batch.draw(texture, Graphics.decalageX+x, y, scaleX, scaleY);
	}
	
	public static void draw(Texture texture,float x,float y,float scaleX,float scaleY, float alpha)
	{
		batch.setColor(1,1,1,alpha);
		batch.draw(texture, Graphics.decalageX+x, y, scaleX, scaleY);
	}
	
	/**
	 * u, v, u2, v2 are texture coordinates that choose which part of the texture is drawn.
	 */
	public static void draw(Texture texture,float x,float y,float scaleX,float scaleY, float u,float v, float u2,float v2,float alpha)
	{
	   batch.setColor(1,1,1,alpha);
	   batch.draw(texture, Graphics.decalageX+x, y, scaleX, scaleY, u,v,u2,v2);
	}
	
	public static void draw(Texture texture,float x,float y,float scaleX,float scaleY, float u,float v, float u2,float v2)
	{
	   batch.setColor(1,1,1,1);
	   batch.draw(texture, Graphics.decalageX+x, y, scaleX, scaleY, u,v,u2,v2);
	}


}
