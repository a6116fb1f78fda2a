/*
 * Checks the grid rules underneath the moves by calling Grid, ScreenGame and GameState directly on
 * the opened game's grid. One left-move case is reused for all four directions by mirroring and
 * transposing both its input and its result. It also tests game-over detection, a fresh grid, the
 * JSON of a saved state, and GridBattle with its negative values.
 */
package com.lorvirio.dmqh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvirio.dmqh.game.Dalle;
import com.lorvirio.dmqh.game.GameState;
import com.lorvirio.dmqh.game.Grid;
import com.lorvirio.dmqh.game.battle.GridBattle;
import com.lorvirio.dmqh.screens.ScreenGame;
import com.lorvirio.dmqh.states.State;

import org.junit.Before;
import org.junit.Test;

/** The rules the moves rest on: merging, walls, game over, a new grid, the saved state and GridBattle. */
public class GridRulesTest extends HeadlessGame {

	/**
	 * Row 0 tests single merging, row 1 the wall, row 2 a blocking different tile, and row 3 that
	 * the pair nearest the wall merges first.
	 */
	private static final int[][] TOWARD_LEFT = { { 2, 2, 4, 0 }, { 0, 0, 0, 2 }, { 2, 4, 0, 0 }, { 8, 0, 8, 8 } };
	/**
	 * The 4 made from 2+2 does not merge again with the next 4. 8,0,8,8 gives 16,8.
	 */
	private static final int[][] LEFT_RESULT = { { 4, 4, 0, 0 }, { 2, 0, 0, 0 }, { 2, 4, 0, 0 }, { 16, 8, 0, 0 } };

	private Grid grid;

	@Before
	public void openTheGame() {
		openGame();
		grid = ScreenGame.grid;
		// Starts the score at 0 so that only this test's merges count.
		ScreenGame.setScore(0);
	}

	/**
	 * Reverses each row, so a right move sees the same lines as a left move.
	 */
	private static int[][] mirror(int[][] rows) {
		int[][] mirrored = new int[4][4];
		for (int j = 0; j < 4; j++)
			for (int i = 0; i < 4; i++)
				mirrored[j][i] = rows[j][3 - i];
		return mirrored;
	}

	/**
	 * Swaps rows and columns, so an up move sees the columns as a left move sees the rows.
	 */
	private static int[][] transpose(int[][] rows) {
		int[][] transposed = new int[4][4];
		for (int j = 0; j < 4; j++)
			for (int i = 0; i < 4; i++)
				transposed[i][j] = rows[j][i];
		return transposed;
	}

	@Test
	public void eachDirectionMergesATileOnlyOnceStopsAtTheWallAndAtADifferentTile() {
		lay(grid, TOWARD_LEFT);
		grid.moveLeft();
		// The exact match also shows that moveLeft called directly pops no new tile.
		assertArrayEquals(LEFT_RESULT, rows(grid));
		// 20 is 4 from 2+2 plus 16 from 8+8.
		assertEquals(20, ScreenGame.score);

		lay(grid, mirror(TOWARD_LEFT));
		grid.moveRight();
		assertArrayEquals(mirror(LEFT_RESULT), rows(grid));

		lay(grid, transpose(TOWARD_LEFT));
		grid.moveUp();
		assertArrayEquals(transpose(LEFT_RESULT), rows(grid));

		// Mirroring and then transposing reverses each column, which turns the case into a down
		// move.
		lay(grid, transpose(mirror(TOWARD_LEFT)));
		grid.moveDown();
		assertArrayEquals(transpose(mirror(LEFT_RESULT)), rows(grid));
	}

	@Test
	public void gameOverNeedsAFullGridWithNoEqualNeighbourAcrossOrDown() {
		int[][] full = { { 2, 4, 2, 4 }, { 4, 2, 4, 2 }, { 2, 4, 2, 4 }, { 4, 2, 4, 2 } };
		lay(grid, full);
		assertTrue(ScreenGame.isGameOver());

		full[3][3] = 4;
		lay(grid, full);
		// Row 3 now ends 4,4, an equal pair across.
		assertFalse(ScreenGame.isGameOver());

		full[3][3] = 2;
		full[2][3] = 2;
		lay(grid, full);
		// Column 3 now holds 2 in rows 2 and 3, and row 2 ends 2,2.
		assertFalse(ScreenGame.isGameOver());

		full[2][3] = 0;
		lay(grid, full);
		// A free cell alone rules out game over.
		assertFalse(ScreenGame.isGameOver());
	}

	@Test
	public void aNewGridAfterAPlayedOneOpensWithTwoTilesOnTwoCells() {
		lay(grid, new int[][] { { 2, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 } });
		grid.reset();
		grid.init();
		assertEquals(2, tiles(grid));
		assertEquals(2, grid.dallesToDisplay.size());
		// 16 cells less the 2 tiles.
		assertEquals(14, grid.casesPossibles.size());
	}

	@Test
	public void savedStateHoldsTheCellsScoreAndHighestValueButNotTheGrid() {
		lay(grid, new int[][] { { 0, 0, 0, 0 }, { 0, 32, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 2 } });
		GameState state = new GameState(grid);
		state.save(40, grid.highestValue);
		String json = DmqhGame.json.toJson(state);
		// grid is transient, so the JSON leaves it out.
		assertFalse(json.contains("grid"));
		GameState read = DmqhGame.json.fromJson(GameState.class, json);
		assertEquals(40, read.score);
		assertEquals(32, read.highestValue);
		// values is [column][row]: the 32 is at column 1, row 1.
		assertEquals(32, read.values[1][1]);
		assertEquals(2, read.values[3][3]);
		assertFalse(read.isVoid());

		grid.reset();
		state.save(0, 0);
		// After the reset every cell is 0, so the new save is empty.
		assertTrue(state.isVoid());
	}

	@Test
	public void battleGridCancelsOppositeValuesAndMergesEqualOnes() {
		GridBattle battle = new GridBattle();
		// The grid is also set on the static Dalle.grid and State.grid, so tiles and states act on
		// the battle grid.
		Dalle.grid = battle;
		State.grid = battle;
		lay(battle, new int[][] { { 2, -2, 0, 0 }, { -2, 0, 0, -2 }, { 4, -2, 0, 0 }, { 0, 0, 0, 2 } });
		battle.moveLeft();
		battle.update();
		// 2 and -2 cancel. -2 and -2 merge to -4. 4 and -2 neither cancel nor merge. The lone 2
		// slides to the wall.
		assertArrayEquals(new int[][] { { 0, 0, 0, 0 }, { -4, 0, 0, 0 }, { 4, -2, 0, 0 }, { 2, 0, 0, 0 } }, rows(battle));
		// Four tiles remain, leaving 12 free cells.
		assertEquals(12, battle.casesPossibles.size());
	}
}
