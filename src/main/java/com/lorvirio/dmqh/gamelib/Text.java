/*
 * Holds a string with its style and a position; getPosition flips y against the base screen height
 * and scales both axes by RATIO, and draw renders nothing here.
 */
package com.lorvirio.dmqh.gamelib;

public class Text extends OsdElement
{
	public String name;
	
	public TextStyle textStyle;
	public String text;

	public Text() {
		super(0,0);
	}
	
	public Text(String text, TextStyle textStyle,float x, float y) {
		super(x,y);
		this.textStyle = textStyle;
		setText(text);
	}
	public void setText(String _text) {
		this.text=_text;
	}
	
	public Position getPosition() {
		return new Position(position.x*Scene2D.RATIO,(Scene2D.SCREEN_HEIGHT_BASE-position.y)*Scene2D.RATIO);
	}
	
	public void draw() {
		
	}
	
	public String toString() {
		return name;
	}

}
