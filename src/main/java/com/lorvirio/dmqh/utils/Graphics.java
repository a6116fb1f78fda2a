/*
 * Holds the horizontal offset added by every GDXImage and GDXText draw, and turns grid cell
 * indices into base positions. The cell positions use the static layout in Positions, so a
 * Positions instance must be constructed first.
 */
package com.lorvirio.dmqh.utils;

import com.lorvirio.dmqh.gamelib.DrawableObject;
import com.lorvirio.dmqh.gamelib.Position;

public class Graphics 
{
	public static GDXText version;
	
	/**
	 * Added in screen pixels, after scaling.
	 */
	public static int decalageX=0;
	
	public static void initGraphics()
	{
	}
	
	/**
	 * Place un objet sur la case (colonne, ligne) de la grille
	 */
	public static void setGridPosition(DrawableObject drawable, int colonne,int ligne)
	{
		// With the Positions defaults, column 1 and row 2 give x = 16 + 264 = 280 and y = 691 +
		// 528 + 4 = 1223.
		drawable.setPosition(
					Positions.gridPos.x+colonne*(Positions.gridSizePlusGap),
					 Positions.gridContourPos.y+ligne*Positions.gridSizePlusGap+Positions.gridGap/2
				);
	
	}
	
	public static Position getGridPosition(int colonne,int ligne)
	{	
		// Returns a new Position on each call instead of moving an object.
		return new Position(
			Positions.gridPos.x+colonne*(Positions.gridSizePlusGap),
			Positions.gridContourPos.y+ligne*Positions.gridSizePlusGap+Positions.gridGap/2	
		);
	}
	
}
