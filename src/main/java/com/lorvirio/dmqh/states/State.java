/*
 * Base for game states that share one static Grid and implement init and logic.
 */
package com.lorvirio.dmqh.states;

import com.lorvirio.dmqh.game.Grid;

public abstract class State {
	public static Grid grid;
	
	public abstract void init();
	public abstract void logic(float tsDelta);
}
