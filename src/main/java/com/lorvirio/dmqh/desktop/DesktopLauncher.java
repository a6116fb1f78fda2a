package com.lorvirio.dmqh.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.lorvirio.dmqh.DmqhGame;

/**
 * Desktop start: the game in a window half the size of the 1080x1920 design space.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("DmqhGame");
		// Half of 1080x1920 keeps the design aspect; the tests also assume this 540x960 window.
		config.setWindowedMode(540, 960);
		new Lwjgl3Application(new DmqhGame(), config);
	}
}
