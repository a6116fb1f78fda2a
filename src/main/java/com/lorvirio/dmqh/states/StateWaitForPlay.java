/*
 * Reads one just-pressed key per call, in the order left, right, up, down, then F4. An arrow key
 * asks the grid to move that way.
 */
package com.lorvirio.dmqh.states;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;

public class StateWaitForPlay extends State {

	@Override
	public void init() {
	}

	@Override
	public void logic(float delta) {
		if(Gdx.input.isKeyJustPressed(Keys.LEFT)) grid.moveLeft();
		else if(Gdx.input.isKeyJustPressed(Keys.RIGHT)) grid.moveRight();
		else if(Gdx.input.isKeyJustPressed(Keys.UP)) grid.moveUp();
		else if(Gdx.input.isKeyJustPressed(Keys.DOWN)) grid.moveDown();
		else if(Gdx.input.isKeyJustPressed(Keys.F4)) {
			// Reinitialise la grille
			grid.reset();
			// F4 restarts the grid by calling reset before init.
			grid.init();
		}
	}
}
