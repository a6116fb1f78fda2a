/*
 * Keeps a 4-by-4 board of tile values (values[column][row]), the animated tiles drawn over it, and
 * the list of free cells as indices column + 4 * row. pop places a 2 or 4 in a random free cell,
 * and the four move methods slide and merge tiles, updating values, score and the highest tile
 * through move. Callers are expected to call reset, then init, for a new game, and updateAfterMove
 * once a move's animation is done so the free-cell list matches values again. Game-wide state such
 * as score, win and the screen's animation phase goes through static calls on ScreenGame.
 */
package com.lorvirio.dmqh.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.lorvirio.dmqh.gamelib.MathUtils;
import com.lorvirio.dmqh.gamelib.Scene2D;
import com.lorvirio.dmqh.screens.ScreenGame;
import com.lorvirio.dmqh.utils.Constants;
import com.lorvirio.dmqh.utils.GDXImage;
import com.lorvirio.dmqh.utils.Positions;
import com.lorvirio.dmqh.utils.Sounds;

import java.util.ArrayList;

public class Grid {

	public enum Direction {
		LEFT, RIGHT, UP, DOWN
	};

	public Direction direction;
	/**
	 * Free cells as indices column + cols * row; pop draws from this list and update rebuilds it
	 * from values.
	 */
	public ArrayList<Integer> casesPossibles = new ArrayList<Integer>();

	public boolean hasMoved = false;
	public boolean hasFusion = false;
	public boolean hasSteped = false;
	public boolean has2048 = false;
	
	public ArrayList<Dalle> dallesToDisplay = new ArrayList<Dalle>();

	/**
	 * Cell that received the most recent merge during the current move, or -1 when none; it is
	 * cleared at the end of each move.
	 */
	protected int i_fusion = -1, j_fusion = -1;

	public int step = 0;
	public int highestValue = 0;

	public int cols = 4, rows = 4;
	public int[][] values;
	protected GDXImage images[];
	protected Texture dalle;

	public Grid() {
		values = new int[cols][rows];
		this.images = new GDXImage[11];
		this.dalle = new Texture(
				Gdx.files.internal("kit/game/grille/dalle.png"));
		// Loads one tile image per power of two, 2 through 2048: i = 0 gives 2.png and i = 10
		// gives 2048.png.
		for (int i = 0; i < 11; ++i) {
			int val = (int) Math.pow(2, i + 1);
			images[i] = new GDXImage("kit/game/tiles/" + val
					+ ".png");
		}
	}

	/**
	 * Counts halvings until x reaches zero, minus one: 8 -> 4 -> 2 -> 1 -> 0 is four halvings, so
	 * the result is 3.
	 */
	private int log2(int x) {
		int count = 0;
		while (x > 0) {
			x /= 2;
			count++;
		}
		return count - 1;
	}

	public void init() {
		// Marks all 16 cells free before the two opening tiles are placed; the list is emptied
		// first, since after a game it still holds that game's free cells.
		casesPossibles.clear();
		// Also used to reset the free-cell list; reset does not touch it.
		for (int i = 0; i < 16; ++i)
			casesPossibles.add(i);
		pop();
		pop();
	}
	
	/**
	 * Sets up two 1024 tiles at columns 0 and 1 of row 0, so one merge reaches 2048; free cells
	 * are then indices 2 to 15.
	 */
	public void make2048() {
		values[0][0] = 1024;
		values[1][0] = 1024;
		Dalle dalle = new Dalle(getImage(1024), 0, 0,1024);
		dalle.state = Dalle.State.STATIC;
		dallesToDisplay.add(dalle);
		setValue(0, 0, 1024);
		dalle = new Dalle(getImage(1024), 1, 0,1024);
		dalle.state = Dalle.State.STATIC;
		dallesToDisplay.add(dalle);
		setValue(1, 0, 1024);
		casesPossibles.clear();
		for (int i = 2; i < 16; ++i)
			casesPossibles.add(i);
	}
	
	/**
	 * Fills a checkerboard of 2s and 4s, so no two side neighbours are equal, and leaves only the
	 * last cell (index 15, column 3, row 3) empty and free.
	 */
	public void makeGameOver() {
		for (int i = 0; i < cols; ++i) {
			for (int j = 0; j < rows; ++j) {
				values[i][j] = 2;
				if (j%2 == 0) {
					if (i%2 == 1)
						values[i][j] = 4;
				} else {
					if (i%2 == 0)
						values[i][j] = 4;
				}
				if (cols * j + i < 15) {
					Dalle dalle = new Dalle(getImage(values[i][j]), i, j,values[i][j]);
					dalle.state = Dalle.State.STATIC;
					dallesToDisplay.add(dalle);
					setValue(i, j,values[i][j]);
				} else
					values[i][j] = 0;
			}
		}
		casesPossibles.clear();
		casesPossibles.add(15);
	}
	
	public GDXImage getImage(int value) {
		// Valid for powers of two from 2 to 2048: a value of 2 gives index 0, and 2048 gives index
		// 10.
		int idx = log2(value) - 1;
		return this.images[idx];
	}

	public void pop(int i, int j,int value) {
		// Pop tile
		Dalle dalle = new Dalle(getImage(value), i, j,value);
		dalle.pop();
		dallesToDisplay.add(dalle);
		setValue(i, j, value);
		
		// A new highest tile also updates step, so a 4 popped on a board whose best is 2 advances
		// it.
		if (value > this.highestValue) {
			this.highestValue = value;
			setStep();
		}
	}
	
	public void pop(int number) {
		if (casesPossibles.size() > 0) {
			int randIndex = MathUtils.randomInt(0, casesPossibles.size() - 1);
			int rand = casesPossibles.get(randIndex);
			casesPossibles.remove(randIndex);
			MathUtils.randomInt(0, 100);
			// The free index is split with a fixed width of 4: index 9 becomes column 1, row 2.
			pop(rand % 4, rand / 4,number);
			ScreenGame.setState(ScreenGame.statePoping);
		}
	}

	public void pop() {
		if (casesPossibles.size() > 0) {
			int randIndex = MathUtils.randomInt(0, casesPossibles.size() - 1);
			int rand = casesPossibles.get(randIndex);
			casesPossibles.remove(randIndex);
			// A draw above 50 places a 2; otherwise it places a 4.
			if (MathUtils.randomInt(0, 100) > 50)
				pop(rand % 4, rand / 4,2);
			else
				pop(rand % 4, rand / 4,4);
			ScreenGame.setState(ScreenGame.statePoping);
		}
	}

	public int getValue(int i, int j) {
		// Off-grid cells read as 0, which lets the slide loops test one step past the edge without
		// a bounds check.
		if (i < 0 || i > cols - 1 || j < 0 || j > rows - 1)
			return 0;
		else
			return values[i][j];
	}

	public Dalle getDalle(int i, int j) {
		if (i < 0 || i > cols - 1 || j < 0 || j > rows - 1)
			return null;
		else {
			// Returns the first tile in the display list that sits at the cell, or null when there
			// is none.
			for (int d = 0; d < dallesToDisplay.size(); d++) {
				Dalle dalle = dallesToDisplay.get(d);
				if (dalle.i == i && dalle.j == j) {
					return dalle;
				}
			}
			return null;
		}
	}

	public void setValue(int i, int j, int val) {
		if (i < 0 || i > cols - 1 || j < 0 || j > rows - 1)
			return;
		else {
			values[i][j] = val;
		}
	}

	private void move(Dalle dalle, int i, int j, int i2, int j2) {
		// Move
		if (dalle != null) {
			dalle.move(i, j, i2, j2);
			hasMoved = true;
			ScreenGame.setState(ScreenGame.stateMoving);
			Sounds.play(Sounds.sfx_slide, Constants.VOLUME_SLIDE);
		}
		
		// Update Values
		int value = this.getValue(i, j);
		int value2 = this.getValue(i2, j2);
		this.setValue(i, j, 0);
		if (value == value2) {
			this.setValue(i2, j2, value*2);
			ScreenGame.score += value*2;
			if (value*2 > this.highestValue) {
				this.highestValue = value*2;
				setStep();
				hasSteped = true;
			}
			i_fusion = i2;
			j_fusion = j2;
			hasFusion = true;
			// The win check only fires on a merge whose result makes the highest value exactly
			// 2048.
			if (highestValue == 2048) {
				has2048 = true;
				ScreenGame.onWin();
			}
			ScreenGame.setScore(ScreenGame.score);
		} else {
			this.setValue(i2, j2, value);
		}
	}
	
	public void setStep() {
		step = log2(highestValue);
		ScreenGame.setStep();
	}

	public void moveLeft() {
		// Each row is scanned from the left edge outward, so tiles nearer the wall settle first
		// and later tiles stack against them.
		for (int j = 0; j < rows; ++j) {
			for (int i = 1; i < cols; ++i) {
				int value = this.getValue(i,j);
				if (value > 0) {
					Dalle dalle = this.getDalle(i,j);
					int c = i;
					// getValue(-1, j) is 0, so a tile with empty cells up to the wall ends at c =
					// -1. For row [0,0,2,0] with i = 2, c goes 2 -> 1 -> 0 -> -1, and the tile
					// goes to column 0.
					while (c >= 0 && this.getValue(c-1, j) == 0)
						c--;
					if (c == -1) {
						c = 0;
						move(dalle,i,j,c,j);
					} else {
						if (this.getValue(c-1, j) > 0) {
							if (this.getValue(c-1, j) == value) {
								// A merge is refused when the neighbour got its value from a merge
								// earlier in this move, so one move cannot merge a cell twice. The
								// tile stops beside it instead.
								if (!isFusion(c-1,j)) {
									c = c-1;
									move(dalle,i,j,c,j);
								} else {
									// Neighbour already merged this move
									move(dalle,i,j,c,j);
								}
							} else {
								// A different neighbour only blocks; the tile moves if it found at
								// least one empty cell.
								if (c < i)
									move(dalle,i,j,c,j);
							}
						}
					}
				}
			}
		}
		// Clearing the merge marker keeps the next move from refusing a merge because of this one.
		direction = Direction.LEFT;
		this.i_fusion = -1;
		this.j_fusion = -1;
	}
	
	public void moveRight() {
		for (int j = 0; j < rows; ++j) {
			// Mirror of moveLeft: columns are scanned from the right edge inward, and c == cols
			// means the tile reaches the wall.
			for (int i = cols-2; i >= 0; --i) {
				int value = this.getValue(i,j);
				if (value > 0) {
					Dalle dalle = this.getDalle(i,j);
					int c = i;
					while (c < cols && this.getValue(c+1, j) == 0)
						c++;
					if (c == cols) {
						c = cols-1;
						move(dalle,i,j,c,j);
					} else {
						if (this.getValue(c+1, j) > 0) {
							if (this.getValue(c+1, j) == value) {
								if (!isFusion(c+1,j)) {
									c = c+1;
									move(dalle,i,j,c,j);
								} else {
									// Neighbour already merged this move
									move(dalle,i,j,c,j);
								}
							} else {
								if (c > i)
									move(dalle,i,j,c,j);
							}
						}
					}
				}
			}
		}
		direction = Direction.RIGHT;
		this.i_fusion = -1;
		this.j_fusion = -1;
	}
	
	private boolean isFusion(int i, int j) {
		return i_fusion != -1 && j_fusion != -1 && i == i_fusion && j == j_fusion;
	}
	
	public void moveUp() {
		for (int i = 0; i < cols; ++i) {
			// Vertical form of moveLeft: row 0 is the edge that tiles slide toward.
			for (int j = 1; j < rows; ++j) {
				int value = this.getValue(i,j);
				if (value > 0) {
					Dalle dalle = this.getDalle(i,j);
					int r = j;
					while (r >= 0 && this.getValue(i, r-1) == 0)
						r--;
					if (r == -1) {
						r = 0;
						move(dalle,i,j,i,r);
					} else {
						if (this.getValue(i, r-1) > 0) {
							if (this.getValue(i, r-1) == value) {
								if (!isFusion(i,r-1)) {
									r = r-1;
									move(dalle,i,j,i,r);
								} else {
									// Neighbour already merged this move
									move(dalle,i,j,i,r);
								}
							} else {
								if (r < j)
									move(dalle,i,j,i,r);
							}
						}
					}
				}
			}
		}
		direction = Direction.UP;
		this.i_fusion = -1;
		this.j_fusion = -1;
	}
	
	public void moveDown() {
		for (int i = 0; i < cols; ++i) {
			// Vertical form of moveRight: tiles slide toward the last row.
			for (int j = rows-2; j >= 0; --j) {
				int value = this.getValue(i,j);
				if (value > 0) {
					Dalle dalle = this.getDalle(i,j);
					int r = j;
					while (r < rows && this.getValue(i, r+1) == 0)
						r++;
					if (r == rows) {
						r = rows-1;
						move(dalle,i,j,i,r);
					} else {
						if (this.getValue(i, r+1) > 0) {
							if (this.getValue(i, r+1) == value) {
								if (!isFusion(i,r+1)) {
									r = r+1;
									move(dalle,i,j,i,r);
								} else {
									// Neighbour already merged this move
									move(dalle,i,j,i,r);
								}
							} else {
								if (r > j)
									move(dalle,i,j,i,r);
							}
						}
					}
				}
			}
		}
		direction = Direction.DOWN;
		this.i_fusion = -1;
		this.j_fusion = -1;
	}

	public void logic(float dt) {
		// Logic
		for (int j = 0; j < rows; ++j)
			for (int i = 0; i < cols; ++i) {
				// Advances the animation of the tile found at each cell.
				Dalle dalle = getDalle(i,j);
				if (dalle != null)
					dalle.logic(dt);
			}
	}

	public void print() {
		for (int j = 0; j < rows; ++j) {
			for (int i = 0; i < cols; ++i)
				System.out.print(getValue(i, j) + ",");
			System.out.println();
		}
		System.out.println("------------------");
	}
	
	public void updateAfterMove() {
		// Skipping the update after a move where no tile moved leaves the free-cell list
		// unchanged.
		if (hasMoved) {
			update();
		}
	}

	public void update() {
		// Update tiles state & free cells

		for (int i = 0; i < dallesToDisplay.size(); ++i) {
			Dalle dalle = dallesToDisplay.get(i);
			dalle.setValue();
		}

		// The free cells are rebuilt from values, not tracked through the move, so merges and
		// slides are all reflected.
		this.casesPossibles.clear();
		for (int i = 0; i < cols; ++i)
			for (int j = 0; j < rows; ++j)
				if (this.getValue(i,j) == 0)
					casesPossibles.add(cols * j + i);

		hasMoved = false;
	}
	
	public void draw() {

		for (int i = 0; i < cols; ++i) {
			for (int j = 0; j < rows; ++j) {
				// Draws an empty cell background. Rows are measured down from the top of the
				// layout, so y is flipped against SCREEN_HEIGHT_BASE; the extra gridSizePlusGap
				// moves to the cell's lower edge. Everything is scaled by RATIO.
				GDXImage.draw(dalle,
						(Positions.gridContourPos.x + Positions.gridSizePlusGap * i) * Scene2D.RATIO,
						(Scene2D.SCREEN_HEIGHT_BASE - (Positions.gridContourPos.y + Positions.gridSizePlusGap * j + Positions.gridSizePlusGap)) * Scene2D.RATIO,
						Positions.gridSizePlusGap * Scene2D.RATIO, Positions.gridSizePlusGap * Scene2D.RATIO);
			}
		}
		
		// Paint tiles
		for (int i = 0; i < dallesToDisplay.size(); ++i) {
			Dalle dalle = dallesToDisplay.get(i);
			dalle.draw();
		}
	}

	public void reset() {
		step = 0;
		highestValue = 0;
		hasMoved = false;
		hasFusion = false;
		hasSteped = false;
		has2048 = false;
		i_fusion = -1;
		j_fusion = -1;
		// Reset Values
		for (int i = 0; i < cols; ++i)
			for (int j = 0; j < rows; ++j)
				values[i][j] = 0;
		// Reset tiles
		dallesToDisplay.clear();
	}

	public void remove(Dalle dalle) {
		dallesToDisplay.remove(dalle);
	}

}
