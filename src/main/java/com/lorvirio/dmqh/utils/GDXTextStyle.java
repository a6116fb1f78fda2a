/*
 * Pairs the inherited alignment value with the BitmapFont used for drawing.
 */
package com.lorvirio.dmqh.utils;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.lorvirio.dmqh.gamelib.TextStyle;

public class GDXTextStyle extends TextStyle
{
	public BitmapFont font;
}
