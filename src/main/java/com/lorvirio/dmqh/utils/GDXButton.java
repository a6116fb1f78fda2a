/*
 * A clickable image button with up, down and disabled textures, where img holds the one currently
 * shown. isTouchDown switches img to the down texture while the pointer is inside; isClicked and
 * release put back the up texture, and setEnabled swaps between up and disabled. Hit tests in
 * isPointed use unscaled base coordinates against the current texture size. Drawing and
 * getRectangle convert to screen pixels through Scene2D.RATIO, with y flipped from a top-left
 * origin. isPressed instead checks the mouse button in buttonEnum against that scaled rectangle.
 */
package com.lorvirio.dmqh.utils;

import com.badlogic.gdx.graphics.Texture;
import com.lorvirio.dmqh.gamelib.Geometry;
import com.lorvirio.dmqh.gamelib.Input;
import com.lorvirio.dmqh.gamelib.Position;
import com.lorvirio.dmqh.gamelib.Rectangle;
import com.lorvirio.dmqh.gamelib.Scene2D;
import com.lorvirio.dmqh.gamelib.Text;
import com.lorvirio.dmqh.gamelib.TextStyle;

public class GDXButton extends GDXImage
{
	/**
	 * Each suffix is appended to the image name before ".png" to pick one state's file; while all
	 * three are empty, every state loads the same file.
	 */
	public static String suffix_up = "";
	public static String suffix_down = "";
	public static String suffix_disabled = "";
	public boolean isEnabled=true;
	public String label;
	public Text text;
	public TextStyle textStyle;
	public Texture imgUp;
	public Texture imgDisabled;
	public Texture imgDown;
	public Texture img;
	
	/**
	 * Mouse button tested by isPressed; it stays null unless assigned.
	 */
	public Enum buttonEnum;
	
	/**
	 * _imgUp and _imgDown must be non-null; a null _imgDisabled leaves imgDisabled null, and the
	 * inherited texture field is not set here.
	 */
	public GDXButton(GDXImage _imgUp,GDXImage _imgDown,GDXImage _imgDisabled)
	{
		imgUp=_imgUp.texture;
		imgDown=_imgDown.texture;
		if(_imgDisabled!=null)
			imgDisabled=_imgDisabled.texture;
		img = imgUp;
	}
	
	public GDXButton(String imgName)
	{
		imgUp= new Texture(imgName+suffix_up+".png");
		imgDown = new Texture(imgName+suffix_down+".png");
		imgDisabled = new Texture(imgName+suffix_disabled+".png");
		img = imgUp;
	}
	
	public GDXButton(String imgName,int w,int h)
	{
		imgUp= new Texture(imgName+suffix_up+".png");
		imgDown = new Texture(imgName+suffix_down+".png");
		imgDisabled = new Texture(imgName+suffix_disabled+".png");	
		img = imgUp;
	}
	
	/**
	 * States that are not loaded stay null; with loadUp false, img also starts null.
	 */
	public GDXButton(String imgName,boolean loadUp,boolean loadDown,boolean loadDisabled)
	{	
		if(loadUp)
			imgUp= new Texture(imgName+suffix_up+".png");
		if(loadDown)
			imgDown = new Texture(imgName+suffix_down+".png");
		if(loadDisabled)
			imgDisabled = new Texture(imgName+suffix_disabled+".png");
		img = imgUp;
	}
	
	public GDXButton(String imgName,String label)
	{
		this(imgName);
		this.label=label;
	}
	
	public GDXButton(String imgName,String label,int w,int h)
	{
		this(imgName,w,h);
		this.label=label;
	}
	
	public boolean isPressed()
	{
		if (Input.iControllers.getMouseConfiguration().isButtonDown(buttonEnum))
		{
			return Geometry.isPointInRectangle(Input.iControllers.getMouse().pos,getRectangle());
		}
		return false;
	}
	
	@Override
	public boolean isPointed(int screenX,int screenY)
	{
		// The comparisons are strict, so a point exactly on an edge counts as outside; the size
		// comes from the texture currently shown.
		if(screenX>getPosition().x && screenY >getPosition().y && screenX < getPosition().x+img.getTextureData().getWidth() && 
				screenY <getPosition().y+img.getTextureData().getHeight())
			return true;
		else
			return false;
	}
	
	public boolean isTouchDown(int screenX,int screenY)
	{
		// When disabled or hidden it returns false without touching img, so the disabled texture
		// stays visible.
		if(isEnabled() && isVisible())
		{
			if(isPointed(screenX,screenY) )
			{
				img = imgDown;
				return true;
			}
			else
			{
				img = imgUp;
				return false;
			}
		}
		
		return false;
	}
	
	public boolean isClicked(int screenX, int screenY) 
	{
		// Both branches reset img to the up texture, which ends the pressed look set by
		// isTouchDown.
		if(isEnabled() && isVisible() && isPointed(screenX,screenY))
		{
			img=imgUp;
			return true;
		}
		else
		{
			img=imgUp;
			return false;
		}
		
	}
	
	@Override
	public void setPosition(float x,float y)
	{
		this.position.set(x, y);
		
		if(text!=null)
		{
			// The label is centred by guessing 15 units per character and lifting it 25 units: a
			// 256-wide image with a 4-letter label gives x = 128 - 30 = 98. The offsets are
			// relative to the image, not to x and y, and label must be non-null whenever text is
			// set.
			text.position.set(img.getWidth()/2f - 15*label.length()/2f, img.getHeight()/2f - 25);
		}
	}
	
	@Override
	public void draw()
	{	
		if(isVisible())
			draw(img,getPositionScale().x,getPositionScale().y,img.getWidth()*Scene2D.RATIO, img.getHeight()*Scene2D.RATIO);
	}
	
	@Override
	public Position getPositionScale()
	{
		positionScaled.x=getPosition().x*Scene2D.RATIO;
		// Flips y from the top-left base origin: with a base height of 1000, y = 100, an image 200
		// high and a ratio of 0.5, the screen y is (1000 - 100 - 200) * 0.5 = 350.
		positionScaled.y=(Scene2D.SCREEN_HEIGHT_BASE-getPosition().y-img.getHeight())*Scene2D.RATIO;
		return positionScaled;
	}
	
	public void setEnabled(boolean b)
	{
		isEnabled=b;
		// img follows the state, so a later isTouchDown or isClicked can still overwrite it.
		if(isEnabled)
			img=imgUp;
		else
			img=imgDisabled;
	}
	
	public boolean isEnabled()
	{
		return isEnabled;
	}
	
	//Met à jour et renvoie le rectangle du bouton à l'écran
	public Rectangle getRectangle()
	{
		rectangle.x=getPositionScale().x;
		// x and y are scaled screen values, while width and height are the raw texture sizes.
		rectangle.y=getPositionScale().y+img.getTextureData().getHeight();
		rectangle.width=img.getTextureData().getWidth();
		rectangle.height=img.getTextureData().getHeight();
		return rectangle;
	}
	
	public void release()
	{
		img=imgUp;
	}
}
