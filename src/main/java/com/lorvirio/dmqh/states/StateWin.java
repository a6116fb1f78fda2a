/*
 * Switches to the win screen as soon as the state is initialised; logic does nothing.
 */
package com.lorvirio.dmqh.states;

import com.lorvirio.dmqh.screens.DmqhGameScreen;

public class StateWin extends State {
	@Override
	public void init() {
		DmqhGameScreen.changeScreen(DmqhGameScreen.screenWin);
	}

	@Override
	public void logic(float delta) { }
}
