/*
 * Advances every tile's move animation in the grid's current direction and checks whether any tile
 * is still moving. When none is, it plays the fusion and step sounds if their flags are set,
 * reveals the step images, clears both flags, then updates the grid, pops, saves and prints.
 */
package com.lorvirio.dmqh.states;

import com.lorvirio.dmqh.game.Dalle;
import com.lorvirio.dmqh.screens.ScreenGame;
import com.lorvirio.dmqh.utils.Constants;
import com.lorvirio.dmqh.utils.GDXImage;
import com.lorvirio.dmqh.utils.Sounds;

public class StateMoving extends State {
	
	/**
	 * Set back to true at the start of each call and cleared by any tile that is still MOVING.
	 */
	private boolean hasAllMoved = true;
	
	@Override
	public void init() {}

	@Override
	public void logic(float delta) {
		// Deplacements
		hasAllMoved = true;
		switch (grid.direction) {
		case LEFT:
			// Cells are visited from the side the tiles move towards, starting one cell in from
			// that edge.
			for(int j = 0; j < grid.rows; ++j)
				for(int i = 1; i < grid.cols; ++i) {
					logic(i,j,delta);
				}
			break;
		case RIGHT:
			for(int j = 0; j < grid.rows; ++j)
				for(int i = grid.cols-2; i >= 0; --i) {
					logic(i,j,delta);
				}
			break;
		case UP:
			for(int i = 0; i < grid.cols; ++i)
				for(int j = 1; j < grid.rows; ++j) {
					logic(i,j,delta);
				}
			break;
		case DOWN:
			for(int i = 0; i < grid.cols; ++i)
				for(int j = grid.rows-2; j >= 0; --j) {
					logic(i,j,delta);
				}
			break;
		default:
			break;
		}
		
		if(hasAllMoved) {
			if(grid.hasFusion) Sounds.play(Sounds.sfx_fusion, Constants.VOLUME_FUSION);
			if(grid.hasSteped) {
				Sounds.play(Sounds.sfx_step, Constants.VOLUME_ETAPE);
				ScreenGame.isSteping = true;
				// Reveals step - 1 images; for example, step 3 shows steps[0] and steps[1].
				for(int i=0; i<grid.step-1; i++) {
					GDXImage step = ScreenGame.steps[i];
					step.setVisible(true);
				}
			}
			grid.hasFusion = false;
			grid.hasSteped = false;
			grid.updateAfterMove();
			grid.pop();
			ScreenGame.saveState();
			grid.print();
		}
	}
	
	/**
	 * Empty cells are skipped.
	 */
	private void logic(int i, int j, float delta) {
		Dalle dalle = grid.getDalle(i, j);
		if(dalle!=null) {
			dalle.logic(delta);
			if(dalle.state == Dalle.State.MOVING) {
				hasAllMoved = false;
			}
		}
	}

}
