/*
 * Declares factories that build fonts from a stream or a name with an alignment and a size, and
 * build texts from a style, a position and a string.
 */
package com.lorvirio.dmqh.gamelib;

import java.io.InputStream;

public interface IText {

	public FontBase createFont(InputStream inputStream, int align, float size);

	public FontBase createFont(String string, int align, float size);

	public Text createText(TextStyle style, Position position, String text);

}
