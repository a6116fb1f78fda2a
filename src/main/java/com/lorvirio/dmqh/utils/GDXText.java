/*
 * Draws a string with a GDXTextStyle's BitmapFont on GDXImage's shared batch. setText computes
 * textX from the style's alignment, so that position marks the left edge, the centre or roughly
 * the right edge. draw converts the base position like the images do, scaling by RATIO, flipping y
 * and adding Graphics.decalageX. Widths are measured with a new GlyphLayout on each call.
 */
package com.lorvirio.dmqh.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.lorvirio.dmqh.gamelib.DrawableObject;
import com.lorvirio.dmqh.gamelib.Scene2D;
import com.lorvirio.dmqh.gamelib.TextStyle;

public class GDXText extends DrawableObject
{
	
	public String text="";
	public GDXTextStyle textStyle;
	public float textX;

	/**
	 * text stays "" and textX stays 0 until setText is called.
	 */
	public GDXText(GDXTextStyle textStyle)
	{
		this.textStyle=textStyle;
		
	}
	
	public GDXText(GDXTextStyle _textStyle,String text)
	{
		this(_textStyle);
		setText(text);
	}
	
	/**
	 * Use this rather than assigning text directly, since textX is only recomputed here.
	 */
	public void setText(String text)
	{
		this.text=text;
		// Cadrage : 0 = gauche, 1 = droite, 2 = centre
		if(textStyle.align==TextStyle.ALIGN_LEFT)
			textX=0;
		else if(textStyle.align==TextStyle.ALIGN_CENTER)
			textX=-getWidth()/2;
		else if(textStyle.align==TextStyle.ALIGN_RIGHT)
			textX=-getWidth()+(text.length()>0 ? new GlyphLayout(textStyle.font, ""+text.charAt(0)).width : 0);
	}
	
	//FONCTIONS CLASSES INTERFACE
	@Override
	public void setAlpha(float a)
	{ 
		// The font belongs to the style, so the new alpha affects every text sharing that
		// GDXTextStyle.
		Color color=textStyle.font.getColor();
		textStyle.font.setColor(color.r,color.g, color.b,a);
	}
	public float getWidth()
	{
		return new GlyphLayout(textStyle.font, text).width;
	}
	public float getHeight()
	{
		return new GlyphLayout(textStyle.font, text).height;
	}
	@Override
	public void draw()
	{
		float ratio = Scene2D.RATIO;
		float x=position.x*ratio;
		// Unlike images, no height is subtracted before the y flip.
		float y=(Scene2D.SCREEN_HEIGHT_BASE-position.y)*ratio;
		textStyle.font.draw(GDXImage.batch,text,Graphics.decalageX+x+textX,y);
	}
	
	@Override
	public String toString()
	{
		return text;
	}
	
}
