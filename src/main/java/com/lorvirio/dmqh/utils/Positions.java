/*
 * Grid layout values shared as statics, which the constructor sets, so one instance must be
 * created before any of them is read. The scaled sizes use Scene2D.RATIO as it is at construction
 * time. save writes the properties map, which is not loaded here, to a config file, and pos
 * formats a position as "x,y".
 */
package com.lorvirio.dmqh.utils;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.PropertiesUtils;
import com.lorvirio.dmqh.gamelib.Placeable;
import com.lorvirio.dmqh.gamelib.Position;
import com.lorvirio.dmqh.gamelib.Scene2D;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

final public class Positions 
{
	public static Position gridContourPos;
	public static Position gridPos;
	public static Position gridDuelPos;
	
	public static float GRID_WIDTH;
	
	public static float gridSize;
	public static float gridSizeScale;
	public static float gridGap;
	public static float gridSizePlusGap;
	public static float gridGapScale;
	
	public static final String fileName="data/cfg/positions.txt";
	
	public static ObjectMap<String,String> properties;
	public Positions()
	{
		gridSize = 256;
		gridSizeScale = gridSize*Scene2D.RATIO;
		gridGap = 8;
		// Each cell step is 256 + 8 = 264 base units.
		gridSizePlusGap = gridSize+gridGap;
		gridGapScale=gridGap*Scene2D.RATIO;
		
		gridContourPos = new Position();
		gridPos = new Position();
		// The contour starts 4 units left of and above the grid.
		gridContourPos.set(12,691);
		gridPos.set(16,695);
		
		gridDuelPos = new Position();
		gridDuelPos.set(12,500);  

		// Four cells and gaps: 264 * 4 = 1056.
		GRID_WIDTH=(gridSize+gridGap)*4;
	}
	
	
	public static String pos(Placeable place)
	{
		return place.getPosition().x+","+place.getPosition().y;
	}
	
	public static void save()
	{
		
		// Writes through java.io to a path relative to the working directory, not through Gdx
		// files; properties must be non-null, and an IOException is only printed.
		try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(new File(fileName)))) {
			PropertiesUtils.store(properties,bufferedWriter ,"placements");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
}
