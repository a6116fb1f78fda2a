package com.lorvirio.dmqh.gamelib;

/**
 * Utility class that defines all the states to bind around a texture
 *
 */
public class TextureState
{
	/**
	 * Fields hold raw GL enum values passed straight to glTexParameter.
	 */
	int target;
	int minFilter;
	int magFilter;	
	int repeat_x;
	int repeat_y;
	
	public TextureState(int target,int minFilter,int magFilter,int repeat_x,int repeat_y) {
		this.target=target;
		this.minFilter=minFilter;
		this.magFilter=magFilter;
		this.repeat_x=repeat_x;
		this.repeat_y=repeat_y;
	}
}
