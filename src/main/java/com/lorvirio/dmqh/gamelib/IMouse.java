/*
 * Mouse input state: two public Point positions, button and wheel code numbers, and an empty
 * process override.
 */
package com.lorvirio.dmqh.gamelib;

public abstract class IMouse extends Input {
	
	public static int LEFT_BUTTON = 0;
	
	public static int MIDDLE_BUTTON = 2;

	public static int RIGHT_BUTTON = 1;
	
	public Point pos; // mouse, center = 0 0
	
	public Point realPos; // mouse real pos ( left top = 0 0)
	
	public static int WHEEL_UP = 0;
	
	public static int WHEEL_DOWN = 1;

	@Override
	public void process() {}

	@Override
	public String toString() {
		return pos.toString();
	}
	

}
