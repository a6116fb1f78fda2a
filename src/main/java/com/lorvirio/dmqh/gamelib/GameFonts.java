/*
 * Reads a properties file of text style definitions and turns named entries into libGDX text
 * styles; subclasses implement load to pick the entries they need. Each style entry holds five
 * semicolon-separated fields in the order family, style, size, align and color. Each field is
 * written as a label, a colon and a value.
 */
package com.lorvirio.dmqh.gamelib;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.PropertiesUtils;
import com.lorvirio.dmqh.utils.GDXTextStyle;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;

import sun.font.TrueTypeFont;

public abstract class GameFonts
{
	public String fontDrectory;
	public String fileDir = "";
	public ObjectMap<String, String> properties;
	protected ArrayList<TextStyle> textStyles;
	protected HashMap<String, TrueTypeFont> trueTypeFonts;

	/**
	 * This constructor sets up only properties, leaving textStyles and trueTypeFonts null.
	 */
	protected GameFonts()
	{
		properties = new ObjectMap<String, String>();
	}

	protected GameFonts(String fontName) throws FileNotFoundException
	{
		textStyles = new ArrayList<TextStyle>();
		properties = new ObjectMap<String, String>();
		try (Reader reader = Gdx.files.internal(fontName).reader())
		{
			PropertiesUtils.load(properties, reader);
		}
		catch (FileNotFoundException e)
		{
			throw e;
		}
		catch (IOException e)
		{
			// Other read errors are printed, and construction goes on with whatever was read.
			e.printStackTrace();
		}
		trueTypeFonts = new HashMap<String, TrueTypeFont>();
	}

	public GameFonts(String fileDir, String properties) throws FileNotFoundException
	{
		this(properties);
		// fileDir is set only after the properties have loaded, so it plays no part in finding the
		// file.
		this.fileDir = fileDir;
	}

	protected GDXTextStyle generateFont(String name)
	{
		String[] data = properties.get(name).split(";");
		String family = data[0].trim();
		String style = data[1].trim();
		String size = data[2].trim();
		String align = data[3].trim();
		String color = data[4].trim();
		family = family.split(":")[1].trim();
		style = style.split(":")[1].trim();
		size = size.split(":")[1].trim();
		align = align.split(":")[1].trim();
		color = color.split(":")[1].trim();
		// The size is scaled by Scene2D.RATIO and truncated toward zero.
		int s = (int) (Scene2D.RATIO * Integer.parseInt(size));
		// 0 = left, 1 = right, 2 = center
		int fontAlign = TextStyle.ALIGN_LEFT;
		// Any align value other than these three keeps left alignment.
		if (align.equals("GAUCHE"))
		{
			fontAlign = TextStyle.ALIGN_LEFT;
		}
		else if (align.equals("DROITE"))
		{
			fontAlign = TextStyle.ALIGN_RIGHT;
		}
		else if (align.equals("CENTRE"))
		{
			fontAlign = TextStyle.ALIGN_CENTER;
		}
		String[] parts = color.split(",");
		float red = Integer.parseInt(parts[0].trim());
		float green = Integer.parseInt(parts[1].trim());
		float blue = Integer.parseInt(parts[2].trim());

		GDXTextStyle f = new GDXTextStyle();
		f.align = fontAlign;
		f.font = new BitmapFont();
		// Color components are integers from 0 to 255; "255, 128, 0" becomes 1.0, about 0.502 and
		// 0, with full opacity.
		f.font.setColor(red / 255f, green / 255f, blue / 255f, 1.0f);

		return f;
	}

	protected int getTextLimit(String name)
	{
		// A missing name fails with a NullPointerException, and a non-integer value fails with a
		// NumberFormatException.
		return Integer.parseInt(properties.get(name).trim());
	}

	public abstract void load();
}
