/*
 * Plays whole games on the headless screen: moves by key and by swipe, scoring, best score, saving
 * and resuming, steps, game over and the win. Each test opens the game, lays a known grid and then
 * drives it with presses, flings, taps and rendered time. Some outcomes are checked through the
 * preferences on disk. Others are checked by swapping a Sounds field for a mock and verifying the
 * call.
 */
package com.lorvirio.dmqh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.lorvirio.dmqh.screens.DmqhGameScreen;
import com.lorvirio.dmqh.screens.ScreenGame;
import com.lorvirio.dmqh.utils.Sounds;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** What the game screen does: moves, best score, save and resume, steps, game over and win. */
public class GameTest extends HeadlessGame {

	/**
	 * Row 0's pair of 2s merges on a LEFT move. The 8 at column 3 of row 2 slides to column 0.
	 */
	private static final int[][] MERGE = { { 2, 2, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 8 }, { 0, 0, 0, 0 } };

	/** A 2/4 checkerboard with the last cell free, then the POP debug tap fills it: no merge left. */
	private void fillToGameOver() {
		// The two neighbours of the free cell (3,3) both hold 4.
		lay(ScreenGame.grid, new int[][] { { 2, 4, 2, 4 }, { 4, 2, 4, 2 }, { 2, 4, 2, 4 }, { 4, 2, 4, 0 } });
		tap(100, 1850);
		// Leaves time for the game over to be detected after the pop.
		run(0.5f);
	}

	@Test
	public void arrowKeySlidesAndMergesThenPopsATileShowsTheScoreAndPrintsTheGrid() {
		openGame();
		lay(ScreenGame.grid, MERGE);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// The move's console output is captured. The finally restores System.out even if the move
		// throws.
		System.setOut(new PrintStream(out, true));
		try {
			press(Keys.LEFT);
			run(0.8f);
		} finally {
			System.setOut(console);
		}
		int[][] rows = rows(ScreenGame.grid);
		assertEquals(4, rows[0][0]);
		assertEquals(8, rows[2][0]);
		// Three tiles: the merged 4, the moved 8 and the tile popped after the move.
		assertEquals(3, tiles(ScreenGame.grid));
		assertEquals("4", ScreenGame.textScore.text);
		StringBuilder printed = new StringBuilder();
		for (int[] row : rows) {
			for (int value : row) printed.append(value).append(',');
			printed.append(System.lineSeparator());
		}
		// The grid is printed row by row, each value followed by a comma, one line per row.
		assertTrue(out.toString().startsWith(printed.toString()));
		assertSame(ScreenGame.stateWaitForPlay, ScreenGame.state);
	}

	@Test
	public void swipeMovesAlongItsDominantAxis() {
		openGame();
		lay(ScreenGame.grid, MERGE);
		// A vertical speed of 900 outweighs a horizontal one of 100, so the move is vertical.
		// Positive y moves toward row 3.
		game.fling(100f, 900f, 0);
		run(0.5f);
		int[][] rows = rows(ScreenGame.grid);
		assertEquals(2, rows[3][0]);
		assertEquals(2, rows[3][1]);
		// The two 2s sit in different columns, so they fall without merging. Four tiles: these
		// three plus the popped one.
		assertEquals(8, rows[3][3]);
		assertEquals(4, tiles(ScreenGame.grid));
	}

	@Test
	public void bestScoreIsWrittenWhenBeatenAndShownWhenAGameStarts() {
		openGame();
		lay(ScreenGame.grid, MERGE);
		press(Keys.LEFT);
		run(0.5f);
		fillToGameOver();
		// The first game over writes the score of 4 as the best score.
		assertEquals("4", savedPrefs().getString("best_score"));

		run(2.1f);
		// After the 2-second game-over delay, this tap at the game-over screen's button starts a
		// new game.
		tap(798, 821);
		run(0.1f);
		assertEquals("4", ScreenGame.textBestScore.text);
		fillToGameOver();
		// The second game ends with a lower score, so the stored best score of 4 stays.
		assertEquals("4", savedPrefs().getString("best_score"));
	}

	@Test
	public void movesAreSavedAndTheNextLaunchResumesThem() {
		openGame();
		lay(ScreenGame.grid, MERGE);
		press(Keys.LEFT);
		run(0.5f);
		int[][] played = rows(ScreenGame.grid);
		// Each move saves the grid as JSON under game_state.
		assertTrue(savedPrefs().getString("game_state").contains("\"values\""));

		// A fresh DmqhGame reads the same preference files, so openGame resumes the played grid
		// and its score.
		launch();
		openGame();
		assertArrayEquals(played, rows(ScreenGame.grid));
		assertEquals(4, ScreenGame.score);
		assertEquals("4", ScreenGame.textScore.text);
	}

	@Test
	public void aNewHighestTileBlinksItsStepThenShowsIt() {
		openGame();
		lay(ScreenGame.grid, new int[][] { { 4, 4, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 } });
		press(Keys.LEFT);
		run(0.3f);
		// Merging 4 and 4 into the highest tile 8 sets step 3, and the step blinked is steps[2].
		assertEquals(3, ScreenGame.grid.step);
		assertSame(ScreenGame.steps[2], ScreenGame.newStep);
		assertTrue(ScreenGame.isSteping);
		boolean hidden = false;
		// 120 frames is 2 seconds at 60 frames a second. The blinking step is hidden in at least
		// one of them.
		for (int frame = 0; frame < 120; frame++) {
			game.render();
			hidden |= !ScreenGame.newStep.isVisible();
		}
		assertTrue(hidden);
		run(2f);
		assertFalse(ScreenGame.isSteping);
		// Once the blinking ends, the first three steps all show.
		for (int i = 0; i < 3; i++) assertTrue(ScreenGame.steps[i].isVisible());
	}

	@Test
	public void aFullGridWithNoMergeEndsTheGameAfterTwoSeconds() {
		openGame();
		Sounds.sfx_game_over = mock(Sound.class);
		fillToGameOver();
		verify(Sounds.sfx_game_over).play(anyFloat());
		// Game over clears the saved game to an empty string, so the next launch does not resume
		// it.
		assertEquals("", savedPrefs().getString("game_state"));
		run(1.5f);
		// The switch to the game-over screen falls between 1.5 and 2 seconds after the last move.
		assertSame(DmqhGameScreen.screenGame, screen());
		run(0.5f);
		assertSame(DmqhGameScreen.screenGameOver, screen());

		tap(798, 821);
		assertSame(DmqhGameScreen.screenGame, screen());
		assertEquals(2, tiles(ScreenGame.grid));
		fillToGameOver();
		run(2.1f);
		// From the game-over screen, this tap returns to the menu.
		tap(250, 1580);
		assertSame(DmqhGameScreen.screenMenuIntro, screen());
	}

	@Test
	public void the2048TilePlaysTheWinMusicThenShowsTheWinOverlayAndThePauseButtonAfterTenSeconds() {
		openGame();
		Sounds.bgm_win = mock(Music.class);
		// 1024 and 1024 merge into 2048 on a LEFT move.
		lay(ScreenGame.grid, new int[][] { { 1024, 1024, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 } });
		press(Keys.LEFT);
		run(0.5f);
		verify(Sounds.bgm_win).play();
		assertEquals("", savedPrefs().getString("game_state"));
		assertSame(DmqhGameScreen.screenGame, screen());
		// At about 4.1 seconds after the move, the win overlay has opened.
		run(3.6f);
		assertSame(DmqhGameScreen.screenWin, screen());
		assertFalse(ScreenGame.btnPause.isVisible());
		// The pause button is hidden, so a tap on its place leaves the win screen as it is.
		tap(555, 264);
		assertSame(DmqhGameScreen.screenWin, screen());
		run(10f);
		assertTrue(ScreenGame.btnPause.isVisible());
		tap(555, 264);
		assertSame(DmqhGameScreen.screenMenuPause, screen());
	}
}
