/*
 * Runs a 2048-style game on a grid of signed tiles: equal values merge into their sum, and a value
 * meeting its negation cancels to empty. The four move methods sweep the grid toward one edge, and
 * each tile is handed to move, which updates the values array, score and merge flags. After a
 * sweep, update syncs the tile objects with values, drops tiles on empty cells and rebuilds
 * casesPossibles, the list of free cell indices that pop draws from. Free cells are indexed i +
 * j*4, and pop decodes them with %4 and /4, so the grid is taken to be four by four.
 */
package com.lorvirio.dmqh.game.battle;

import com.lorvirio.dmqh.game.Dalle;
import com.lorvirio.dmqh.game.Grid;
import com.lorvirio.dmqh.gamelib.MathUtils;
import com.lorvirio.dmqh.gamelib.Scene2D;
import com.lorvirio.dmqh.screens.ScreenGame;
import com.lorvirio.dmqh.utils.Constants;
import com.lorvirio.dmqh.utils.GDXImage;
import com.lorvirio.dmqh.utils.Positions;
import com.lorvirio.dmqh.utils.Sounds;

public class GridBattle extends Grid {

	@Override
	public void init() {
		
		// Every one of the 16 cells starts free, and each pop removes the cell it fills.
		this.casesPossibles.clear();
		for (int i = 0; i < 16; i++) {
			this.casesPossibles.add(i);
		}

		pop();
		pop();
	}

	/**
	 * Counts halvings until zero, giving floor(log2) for positive input: 8 goes 4, 2, 1, 0 in four
	 * steps and returns 3. Zero or a negative value returns -1.
	 */
	private int log2(int val) {
		int res = 0;
		while (val > 0) {
			val /= 2;
			res++;
		}
		return res - 1;
	}

	@Override
	public void make2048() {
		// Two 1024 tiles sit side by side at cells 0 and 1, so a single left move merges them into
		// 2048.
		this.values[0][0] = 1024;
		this.values[1][0] = 1024;

		Dalle dalle = new Dalle(getImage(1024), 0, 0, 1024);
		dalle.state = Dalle.State.STATIC;
		dallesToDisplay.add(dalle);
		setValue(0, 0, 1024);

		dalle = new Dalle(getImage(1024), 1, 0, 1024);
		dalle.state = Dalle.State.STATIC;
		dallesToDisplay.add(dalle);
		setValue(1, 0, 1024);
		
		this.casesPossibles.clear();
		for (int i = 2; i < 16; i++) {
			this.casesPossibles.add(i);
		}
	}

	/**
	 * Fills the grid with a 2/4 checkerboard, leaving only the last case free.
	 */
	@Override
	public void makeGameOver() {
		for (int i = 0; i < cols; i++) {
			for (int j = 0; j < rows; j++) {
				
				this.values[i][j] = 2;

				if (j%2 == 0) {
					if (i%2 == 1) {
						this.values[i][j] = 4;
					}
				} else {
					if (i%2 == 0) {
						this.values[i][j] = 4;
					}
				}

				// With four columns, only cell 15, where i and j are both 3, fails this test and
				// stays empty.
				if (cols*j + i < 15) {

					Dalle dalle = new Dalle(getImage(this.values[i][j]), i, j, this.values[i][j]);
					dalle.state = Dalle.State.STATIC;
					dallesToDisplay.add(dalle);
					setValue(i, j, this.values[i][j]);
				} else {
					this.values[i][j] = 0;
				}
			}
		}

		this.casesPossibles.clear();
		this.casesPossibles.add(15);
	}

	@Override
	public GDXImage getImage(int value) {
		// Value 2 maps to images[0] and 1024 to images[9].
		int index = log2(value) - 1;

		return images[index];
	}
	
	@Override
	public void pop(int i, int j, int value) {
		// Tiles are created with a null image; DalleBattle draws its own texture and text.
		DalleBattle dalle = new DalleBattle(null, i, j, value);
		dalle.pop();
		dallesToDisplay.add(dalle);
		setValue(i, j, value);

		// Only positive values can raise highestValue, since it starts at zero.
		if (value > this.highestValue) {
			this.highestValue = value;
			setStep();
		}
	}

	@Override
	public void pop(int number) {
		if (this.casesPossibles.size() > 0) {

			int randIndex = MathUtils.randomInt(0, this.casesPossibles.size() - 1);

			int rand = this.casesPossibles.get(randIndex);

			this.casesPossibles.remove(randIndex);

			// The free index is decoded to a column and row: 6 gives column 2, row 1.
			pop(rand % 4, rand / 4, number);

			ScreenGame.setState(ScreenGame.statePoping);
		}
	}
	
	@Override
	public void pop() {
		if (this.casesPossibles.size() > 0) {

			int randIndex = MathUtils.randomInt(0, this.casesPossibles.size() - 1);

			int rand = this.casesPossibles.get(randIndex);

			this.casesPossibles.remove(randIndex);

			// A draw above 50 spawns -2 and any other draw spawns 2.
			if (MathUtils.randomInt(0, 100) > 50) {
				pop(rand % 4, rand / 4, -2);
			} else {
				pop(rand % 4, rand / 4, 2);
			}

			ScreenGame.setState(ScreenGame.statePoping);
		}
	}

	@Override
	public int getValue(int i, int j) {
		// Coordinates off the grid read as 0, which lets the move sweeps look one cell past an
		// edge and see an empty cell.
		if (i >= 0 && i <= (cols - 1) && j >= 0 && j <= (rows - 1)) {
			return values[i][j];
		} else {
			return 0;
		}
	}

	@Override
	public Dalle getDalle(int i, int j) {
		if (i >= 0 && i <= (cols - 1) && j >= 0 && j <= (rows - 1)) {
			// A linear search that returns the first tile at the cell.
			for (int d = 0; d < dallesToDisplay.size(); d++) {
				Dalle dalle = dallesToDisplay.get(d);
				if (dalle.i == i && dalle.j == j) {
					return dalle;
				}
			}
			return null;
		} else {
			return null;
		}
	}

	@Override
	public void setValue(int i, int j, int value) {
		if (i >= 0 && i <= (cols - 1) && j >= 0 && j <= (rows - 1)) {
			values[i][j] = value;
		}
	}

	private void move(Dalle dalle, int i, int j, int ai, int aj) {
		if (dalle != null) {
			dalle.move(i, j, ai, aj);
			this.hasMoved = true;
			ScreenGame.setState(ScreenGame.stateMoving);
			Sounds.play(Sounds.sfx_slide, Constants.VOLUME_SLIDE);
		}
		int v1 = getValue(i, j);
		int v2 = getValue(ai, aj);
		
		// The source is cleared before the target is written, so the moving value lives only at
		// the target.
		setValue(i, j, 0);
		
		// Moving into an empty cell gives v2 == 0, which fails both tests and falls through to a
		// plain copy.
		if (v1 == -v2) {
			// Opposite values cancel each other out
			setValue(ai, aj, 0);
		} else if (v1 == v2) {
			// Merge
			setValue(ai, aj, 2 * v1);
			ScreenGame.score += 2 * v1;

			// A merge of two -4 tiles gives -8, which never exceeds highestValue, so only positive
			// merges can advance the step.
			if (2 * v1 > this.highestValue) {
				this.highestValue = 2 * v1;
				setStep();
				this.hasSteped = true;
			}
			
			// Records the merged cell so that isFusion keeps a second tile from merging into it
			// during the same sweep; a cancellation does not record it.
			i_fusion = ai;
			j_fusion = aj;
			
			this.hasFusion = true;
			if (this.highestValue == 2048) {
				this.has2048 = true;
			}
			ScreenGame.setScore(ScreenGame.score);
		} else {
			setValue(ai, aj, v1);
		}
	}

	@Override
	public void setStep() {
		this.step = log2(this.highestValue);
		ScreenGame.setStep();
	}

	@Override
	public void moveLeft() {
		// Example row [2, 0, 2, -2]: the 2 slides, merges with the first 2 into 4, and marks cell
		// 0 as merged; the -2 then slides to cell 1 and stops beside the 4, leaving [4, -2, 0, 0].
		for (int j = 0; j < rows; j++) {
			
			for (int i = 1; i < cols; i++) {
				
				int value = getValue(i, j);
				if (value != 0) {
					Dalle dalle = getDalle(i, j);

					int d = i;
					// Off-grid cells read as 0, so a tile with nothing in its way runs to d == -1;
					// the d >= 0 test stops the loop there.
					while (d >= 0 && getValue(d - 1, j) == 0) {
						d--;
					}

					if ((d == -1)) {
						d = 0;
						move(dalle, i, j, d, j);
					} else if (getValue(d - 1, j) != 0) {

						if (getValue(d - 1, j) == value || getValue(d - 1, j) == -value) {
							if (isFusion(d - 1, j)) {
								move(dalle, i, j, d, j);
							} else {
								// The tile steps onto its matching neighbour, unless that cell
								// already merged this sweep; then it stops beside it.
								d--;
								move(dalle, i, j, d, j);
							}
							
						} else if (d < i)
							move(dalle, i, j, d, j);
					}
				}
			}
		}

		this.direction = Direction.LEFT;
		// Clearing the merged cell lets the next sweep merge into any cell again.
		i_fusion = -1;
		j_fusion = -1;
	}

	@Override
	public void moveRight() {
		for (int j = 0; j < rows; j++) {
			// Mirrors moveLeft: the sweep starts next to the right edge, and a tile that runs off
			// the edge at d == cols is clamped to cols - 1.
			for (int i = cols - 2; i >= 0; i--) {
				int value = getValue(i, j);
				if (value != 0) {
					Dalle dalle = getDalle(i, j);

					int d = i;
					while (d < cols && getValue(d + 1, j) == 0) {
						d++;
					}

					if (d == cols) {
						d = cols - 1;
						move(dalle, i, j, d, j);
					} else if (getValue(d + 1, j) != 0) {

						if (getValue(d + 1, j) == value || getValue(d + 1, j) == -value) {
							if (isFusion(d + 1, j)) {
								move(dalle, i, j, d, j);
							} else {
								d++;
								move(dalle, i, j, d, j);
							}
						} else if(d > i) {
							move(dalle, i, j, d, j);
						}
					}
				}
			}
		}

		this.direction = Direction.RIGHT;
		i_fusion = -1;
		j_fusion = -1;
	}
	
	private boolean isFusion(int i, int j) {
		if (i_fusion != -1 && j_fusion != -1
				&& i == i_fusion && j == j_fusion) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void moveUp() {
		for (int i = 0; i < cols; i++) {
			for (int j = 1; j < rows; j++) {
				int value = getValue(i, j);
				if (value != 0) {
					Dalle dalle = getDalle(i, j);

					int d = j;
					// Works like moveLeft along a column: rows are scanned from top to bottom and
					// tiles slide toward row 0.
					while (d >= 0 && getValue(i, d - 1) == 0) {
						d--;
					}

					if (d == -1) {
						d = 0;
						move(dalle, i, j, i, d);
					} else if (getValue(i, d - 1) != 0) {

						if (getValue(i, d - 1) == value || getValue(i, d - 1) == -value) {
							if (isFusion(i, d - 1)) {
								move(dalle, i, j, i, d);
							} else {
								d--;
								move(dalle, i, j, i, d);
							}
						} else if(d < j) {
							move(dalle, i, j, i, d);
						}
					}
				}
			}
		}

		this.direction = Direction.UP;
		i_fusion = -1;
		j_fusion = -1;
	}

	@Override
	public void moveDown() {
		for (int i = 0; i < cols; i++) {
			for (int j = rows - 2; j >= 0; j--) {
				int value = getValue(i, j);
				if (value != 0) {
					Dalle dalle = getDalle(i, j);

					int d = j;
					// Works like moveRight along a column: tiles slide toward the last row.
					while (d < rows && getValue(i, d + 1) == 0) {
						d++;
					}

					if (d == rows) {
						d = rows - 1;
						move(dalle, i, j, i, d);
					} else if (getValue(i, d + 1) != 0) {

						if (getValue(i, d + 1) == value || getValue(i, d + 1) == -value) {
							if (isFusion(i, d + 1)) {
								move(dalle, i, j, i, d);
							} else {
								d++;
								move(dalle, i, j, i, d);
							}
						} else if(d > j) {
							move(dalle, i, j, i, d);
						}
					}
				}
			}
		}

		this.direction = Direction.DOWN;
		i_fusion = -1;
		j_fusion = -1;
	}

	@Override
	public void logic(float dt) {
		for (int j = 0; j < rows; j++) {
			for (int i = 0; i < cols; i++) {
				// Tiles are found through getDalle, so only the first tile at each cell gets
				// logic.
				Dalle dalle = getDalle(i, j);
				if (dalle != null) {
					dalle.logic(dt);
				}
			}
		}
	}

	@Override
	public void print() {
		for (int j = 0; j < rows; j++) {
			for (int i = 0; i < cols; i++) {
				System.out.print(getValue(i, j) + ",");
			}
			System.out.println();
		}
		System.out.println("------------------");
	}
	
	@Override
	public void updateAfterMove() {
		if (this.hasMoved) {
			update();
		}
	}
	
	@Override
	public void update() {
		
		// Each tile first reloads its displayed value, so merged tiles take on their new sign and
		// number.
		for (int i = 0; i < dallesToDisplay.size(); i++) {
			Dalle dalle = dallesToDisplay.get(i);
			dalle.setValue();
		}

		this.casesPossibles.clear();
		for (int i = 0; i < cols; i++) {
			for (int j = 0; j < rows; j++) {
				// Cells that are now empty, whether vacated or cancelled, lose their tile and
				// become spawn candidates again.
				if (this.getValue(i, j) == 0) {
					Dalle dalle = this.getDalle(i, j);
					if (dalle != null) {
						remove(dalle);
					}

					this.casesPossibles.add(i + j * cols);
				}
			}
		}

		this.hasMoved = false;
	}

	@Override
	public void draw() {
		// The cell background goes down first, with y flipped to the bottom-up screen axis, so the
		// tiles draw over it.
		for (int i = 0; i < cols; i++) {
			for (int j = 0; j < rows; j++) {
				GDXImage.draw(dalle,
						(Positions.gridContourPos.x + Positions.gridSizePlusGap * i) * Scene2D.RATIO,
						(Scene2D.SCREEN_HEIGHT_BASE - (Positions.gridContourPos.y + Positions.gridSizePlusGap * j + Positions.gridSizePlusGap)) * Scene2D.RATIO,
						Positions.gridSizePlusGap * Scene2D.RATIO,
						Positions.gridSizePlusGap * Scene2D.RATIO);
			}
		}

		for (int i = 0; i < dallesToDisplay.size(); i++) {
			Dalle dalle = dallesToDisplay.get(i);
			dalle.draw();
		}
	}

	@Override
	public void reset() {
		// The values and tiles are cleared here; casesPossibles is left as it is.
		this.step = 0;
		this.highestValue = 0;
		this.hasMoved = false;
		this.hasFusion = false;
		this.hasSteped  = false;
		this.has2048 = false;
		i_fusion = -1;
		j_fusion = -1;
		
		for (int i = 0; i < cols; i++) {
			for (int j = 0; j < rows; j++) {
				this.values[i][j] = 0;
			}
		}

		dallesToDisplay.clear();
	}

	@Override
	public void remove(Dalle dalle) {
		dallesToDisplay.remove(dalle);
	}

	
}
