/*
 * Runs each tile's pop animation until no tile is POPING. Then it returns to waiting for input and
 * calls onGameOver if ScreenGame reports the game is over.
 */
package com.lorvirio.dmqh.states;

import com.lorvirio.dmqh.game.Dalle;
import com.lorvirio.dmqh.screens.ScreenGame;

public class StatePoping extends State {

	@Override
	public void init() {}

	@Override
	public void logic(float delta) {
		
		boolean hasAllPopped = true;
		for(int i = 0; i < grid.cols; ++i)
			for(int j = 0; j < grid.rows; ++j) {
				Dalle dalle = grid.getDalle(i, j);
				if(dalle!=null) {
					dalle.logic(delta);
					if(dalle.state == Dalle.State.POPING) {
						hasAllPopped = false;
					}
				}
			}
		
		if(hasAllPopped) {
			ScreenGame.setState(ScreenGame.stateWaitForPlay);
			if(ScreenGame.isGameOver())
				ScreenGame.onGameOver();
		}
	}
}
