package com.lorvirio.dmqh.game;

/**
 * The saved game: score, highest value and every cell's value. ScreenGame writes it as JSON into
 * the preferences; the grid it copies from is transient and left out of the JSON.
 */
public class GameState {

	public int score;
	public int highestValue;
	public int[][] values;
	/**
	 * Needed only by save; a state read from JSON has no grid, so save must not be called on it.
	 */
	public transient Grid grid;

	public GameState() {
	}

	public GameState(Grid grid) {
		this.grid = grid;
	}

	public void save(int score, int highestValue) {
		this.score = score;
		this.highestValue = highestValue;
		// Indexed [column][row], so values[1][1] is column 1, row 1, the reverse of the rows[j][i]
		// layout the tests use.
		values = new int[grid.cols][grid.rows];
		for (int i = 0; i < grid.cols; ++i)
			for (int j = 0; j < grid.rows; ++j)
				values[i][j] = grid.getValue(i, j);
	}

	/**
	 * True when no cell holds a value.
	 */
	public boolean isVoid() {
		// Needs values to be set by save or by reading JSON; on a state built with no arguments,
		// values is null.
		for (int i = 0; i < values.length; ++i)
			for (int j = 0; j < values[i].length; ++j)
				if (values[i][j] != 0)
					return false;
		return true;
	}
}
