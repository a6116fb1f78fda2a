/*
 * Builds text styles from a properties file, one BitmapFont per named style. The constructor loads
 * the properties into the inherited map, records the font directory and creates the static
 * generator cache. load() then calls generateFont for MENU, SCORE and VALUE, so the constructor
 * must have run first. generateFont parses one entry, reuses or creates the FreeType generator for
 * that font name, and returns a style with alignment, size and color applied. dispose() later
 * frees every cached generator.
 */
package com.lorvirio.dmqh.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.PropertiesUtils;
import com.lorvirio.dmqh.gamelib.GameFonts;
import com.lorvirio.dmqh.gamelib.Scene2D;
import com.lorvirio.dmqh.gamelib.TextStyle;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;

public class Fonts extends GameFonts
{
	public static GDXTextStyle MENU=null;
	public static GDXTextStyle SCORE;
	public static GDXTextStyle VALUE;
	/**
	 * One generator per font name, shared by every style that uses that font; it is static so the
	 * static dispose() can reach it.
	 */
	protected static HashMap<String,FreeTypeFontGenerator> freeTypeFontGenerators;
	public String fontDrectory;
	public Fonts(String fontDrectory,String fileName) throws FileNotFoundException
	{
		textStyles = new ArrayList<>();
			// A missing file is rethrown to the caller; any other IOException is printed and
			// construction continues with whatever was loaded.
			try (Reader reader = Gdx.files.internal(fileName).reader())
			{
				PropertiesUtils.load(properties,reader);
			} 
			catch (FileNotFoundException e1) 
			{
				throw e1;
			} 
			catch (IOException e1) 
			{
				e1.printStackTrace();
			}
			
			this.fontDrectory=fontDrectory;
			// The cache must exist before load() calls generateFont, which reads it at once.
			freeTypeFontGenerators=new HashMap<String,FreeTypeFontGenerator>();
	}
	
	@Override
	public void load() 
	{
		MENU = generateFont("MENU");
		SCORE = generateFont("SCORE");
		VALUE = generateFont("VALUE");
	}
	
	/**
	 * Fonction qui permet de générer une font en fonction des paramètres du fichier properties
	 */
	@Override
	protected GDXTextStyle generateFont(String textStyleName)
	{	
		/*
		 * NAME: FreeMono,<nom police>;STYLE: NORMAL<type de font>;SIZE:<size de font>;FLAG:GAUCHE<cadrage>;COUL: A,A,A<couleur en rgb>
		 */
		String[] parametres = properties.get(textStyleName).split(";");
		
		// The entry must hold at least five ';'-separated fields in the order name, style, size,
		// flag, color; fewer throws ArrayIndexOutOfBoundsException.
		String fontName = parametres[0].trim();
		String fontStyle = parametres[1].trim();
		String fontSize = parametres[2].trim();
		String fontFlag = parametres[3].trim();
		String fontColor = parametres[4].trim();
		
		// Each field is "KEY:value" and only the text after the first colon is kept, so "SIZE: 40"
		// becomes "40".
		fontName=fontName.split(":")[1].trim();
		fontStyle=fontStyle.split(":")[1].trim();
		fontSize=fontSize.split(":")[1].trim();
		fontFlag=fontFlag.split(":")[1].trim();
		fontColor=fontColor.split(":")[1].trim();
		
		FreeTypeFontGenerator freeTypeFontGenerator=null;
		
		int fontSizeInt,fontAlignInt;
		
		// The size is scaled by Scene2D.RATIO and truncated, so 40 with a ratio of 0.5 gives 20; a
		// non-numeric size throws NumberFormatException.
		fontSizeInt = (int)(Integer.parseInt(fontSize)*Scene2D.RATIO);
			
		// Cadrage : 0 = gauche, 1 = droite, 2 = centre
		fontAlignInt=TextStyle.ALIGN_LEFT;
		// Any flag other than the three listed keeps the left alignment set just above.
		if(fontFlag.equals("GAUCHE"))
			fontAlignInt= TextStyle.ALIGN_LEFT;
		else if(fontFlag.equals("DROITE"))
			fontAlignInt= TextStyle.ALIGN_RIGHT;
		else if(fontFlag.equals("CENTRE"))
			fontAlignInt= TextStyle.ALIGN_CENTER;
		
		// The color is three 0–255 integers divided by 255 below, so "255,128,0" becomes roughly
		// (1.0, 0.502, 0.0) with alpha 1.
		String s[] = fontColor.split(",");
		float r = Integer.parseInt(s[0].trim());
		float g = Integer.parseInt(s[1].trim());
		float b = Integer.parseInt(s[2].trim());
		
		// Only these glyphs are rasterised, so lowercase letters and any other characters have no
		// glyphs in the generated font.
		String FONT_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789:.&,!-";
		
		// On first use the generator is built from "<fontDrectory>/<fontName>.ttf" and cached;
		// later styles with the same name reuse it.
		if(freeTypeFontGenerators.get(fontName)==null)
		{			
			freeTypeFontGenerator = new FreeTypeFontGenerator(Gdx.files.internal(fontDrectory+"/"+fontName+".ttf"));
			freeTypeFontGenerators.put(fontName, freeTypeFontGenerator);
		}
		else
		{
			freeTypeFontGenerator=freeTypeFontGenerators.get(fontName);
		}
		
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();	
		parameter.characters = FONT_CHARACTERS;
		parameter.size = fontSizeInt;
		
		GDXTextStyle textStyle=new GDXTextStyle();
		textStyle.align=fontAlignInt;
		textStyle.font = freeTypeFontGenerator.generateFont(parameter);
		textStyle.font.setColor(r/255,g/255,b/255,1);		

		return textStyle;
	}

	/**
	 * Frees only the cached generators, not the BitmapFonts held by the styles; it needs the
	 * constructor to have created the map.
	 */
	public static void dispose()
	{
		for(FreeTypeFontGenerator freeTypeFontGenerator : freeTypeFontGenerators.values())
		{
			freeTypeFontGenerator.dispose();
		}
	}


}
