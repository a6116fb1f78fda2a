/*
 * Drives the debug controls through the headless game and checks their effects on files,
 * preferences and the grid. Key B writes a report of the taps recorded since launch into the
 * working directory. G, S and C save the game, write the best score and clear the preferences, and
 * F4 restarts the grid. Taps in the strip below the grid pop tiles or force the end states.
 */
package com.lorvirio.dmqh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.lorvirio.dmqh.game.GameState;
import com.lorvirio.dmqh.screens.DmqhGameScreen;
import com.lorvirio.dmqh.screens.ScreenGame;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The desktop keys and the debug taps below the grid. */
public class DebugTest extends HeadlessGame {

	/**
	 * Only files in the working directory named bug_*.bug count as reports.
	 */
	private static File[] bugReports() {
		return new File(".").listFiles((dir, name) -> name.startsWith("bug_") && name.endsWith(".bug"));
	}

	@Test
	public void keyBWritesTheRecordedTapsAndTheGameGoesOn() throws Exception {
		// Old reports are removed first so that the one B writes is the only match.
		for (File report : bugReports()) report.delete();
		openGame();
		tap(500, 1000);
		press(Keys.B);
		File[] reports = bugReports();
		try {
			// Three lines, oldest first, each a millisecond time then design coordinates: the two
			// openGame taps (menu Play, tutorial Play) and the tap just made.
			assertEquals(1, reports.length);
			List<String> lines = Files.readAllLines(reports[0].toPath(), StandardCharsets.UTF_8);
			assertEquals(3, lines.size());
			assertTrue(lines.get(0).matches("\\d+;524;810"));
			assertTrue(lines.get(1).matches("\\d+;874;1598"));
			assertTrue(lines.get(2).matches("\\d+;500;1000"));
			// Writing the report does not leave the game screen.
			assertSame(DmqhGameScreen.screenGame, screen());
		} finally {
			for (File report : reports) report.delete();
		}
	}

	@Test
	public void keysSaveTheGameAndTheBestScoreClearThePreferencesAndRestartTheGrid() {
		int[][] played = { { 2, 2, 0, 0 }, { 0, 4, 0, 0 }, { 0, 0, 8, 0 }, { 0, 0, 0, 16 } };
		openGame();
		lay(ScreenGame.grid, played);
		press(Keys.G);
		GameState saved = DmqhGame.json.fromJson(GameState.class, savedPrefs().getString("game_state"));
		// values is indexed [column][row]; cells (1,1) and (3,3) lie on the diagonal, so they read
		// the same either way.
		assertEquals(4, saved.values[1][1]);
		assertEquals(16, saved.values[3][3]);

		press(Keys.LEFT);
		run(0.8f);
		press(Keys.S);
		// The LEFT move merged row 0's 2 and 2 into a 4, giving a score of 4 for S to store.
		assertEquals("4", savedPrefs().getString("best_score"));
		DmqhGame.isDebug = false;
		try {
			// With isDebug off, C changes nothing and best_score stays. The finally puts debug
			// back on for the later presses.
			press(Keys.C);
		} finally {
			DmqhGame.isDebug = true;
		}
		assertEquals("4", savedPrefs().getString("best_score"));
		press(Keys.C);
		assertFalse(savedPrefs().contains("best_score"));
		assertFalse(savedPrefs().contains("game_state"));

		press(Keys.F4);
		assertEquals(2, tiles(ScreenGame.grid));
	}

	@Test
	public void tapsBelowTheGridPopForceAGameOverOrA2048() {
		openGame();
		lay(ScreenGame.grid, new int[4][4]);
		tap(100, 1850);
		assertEquals(1, tiles(ScreenGame.grid));
		// One tile whose value sums to 2, so the pop placed a single 2.
		assertEquals(2, Arrays.stream(rows(ScreenGame.grid)).flatMapToInt(Arrays::stream).sum());

		tap(600, 1850);
		assertArrayEquals(new int[] { 4, 2, 4, 2 }, rows(ScreenGame.grid)[1]);
		// After the second strip tap, row 1 reads 4,2,4,2 and only one cell is free, so the next
		// pop fills the grid.
		assertEquals(1, ScreenGame.grid.casesPossibles.size());
		tap(100, 1850);
		// Half a second lets the game notice the full grid with no merge.
		run(0.5f);
		assertTrue(ScreenGame.isGameOver());

		tap(950, 1850);
		assertEquals(1024, ScreenGame.grid.getValue(0, 0));
		assertEquals(1024, ScreenGame.grid.getValue(1, 0));
	}
}
