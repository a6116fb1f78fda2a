/*
 * Bundles a font, alignment, color and size for drawing text; align takes an ALIGN_ constant, and
 * the PLAIN, BOLD and ITALIC constants reuse the same values 0 to 2.
 */
package com.lorvirio.dmqh.gamelib;

public class TextStyle
{
	public static final int PLAIN=0;
	public static final int BOLD=1;
	public static final int ITALIC=2;
	public static final int ALIGN_LEFT=0;
	public static final int ALIGN_RIGHT=1;
	public static final int ALIGN_CENTER=2;

	public FontBase fontBase;
	public Color color;
	public int align=0;
	public float size=0;
	
	protected TextStyle() { }
	
	public TextStyle(FontBase fontBase,int align, Color color, float size) {
		this.fontBase=fontBase;
		this.align=align;
		this.color=color;
		this.size=size;
	}
}
