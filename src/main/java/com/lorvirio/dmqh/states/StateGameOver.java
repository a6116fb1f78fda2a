/*
 * Counts time from init and switches to the game-over screen once more than 2 seconds have
 * accumulated.
 */
package com.lorvirio.dmqh.states;

import com.lorvirio.dmqh.screens.DmqhGameScreen;

public class StateGameOver extends State {

	float time;
	
	@Override
	public void init() {
		time = 0;
	}

	@Override
	public void logic(float delta) {
		time += delta;
		if(time>2) {
			DmqhGameScreen.changeScreen(DmqhGameScreen.screenGameOver);
		}
	}
}
