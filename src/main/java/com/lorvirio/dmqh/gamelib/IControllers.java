/*
 * Exposes the mouse, init, and five InputConfiguration getters: keyboard, keyboards 1 and 2,
 * joypad 1 and mouse.
 */
package com.lorvirio.dmqh.gamelib;

public interface IControllers {

	IMouse getMouse();
	
	void init();

	InputConfiguration getKeyboardConfiguration();

	InputConfiguration getKeyboardConfiguration1();

	InputConfiguration getKeyboardConfiguration2();

	InputConfiguration getJoypadConfiguration1();

	InputConfiguration getMouseConfiguration();

}
