package com.lorvirio.dmqh;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.lorvirio.dmqh.game.Grid;
import com.lorvirio.dmqh.gamelib.GameScreen;
import com.lorvirio.dmqh.screens.DmqhGameScreen;
import com.lorvirio.dmqh.screens.ScreenGame;
import com.lorvirio.dmqh.utils.Sounds;

import java.io.File;
import java.nio.IntBuffer;

import org.junit.Before;

/**
 * Runs DmqhGame as the desktop start does, on the headless backend's files, preferences and audio,
 * with the two things that backend lacks: a GL that compiles SpriteBatch's shader (a mock that
 * reports success) and a 540x960 screen. The preferences live in target/test-prefs, cleared before
 * each test; input, the frame time and Gdx.net are mocks the tests drive.
 */
public abstract class HeadlessGame {

	/**
	 * The directory lies under target, so a clean build removes it.
	 */
	protected static final File PREFS_DIR = new File("target/test-prefs");
	/**
	 * Every frame advances by 1/60 s, and run counts frames of this length.
	 */
	protected static final float FRAME = 1 / 60f;

	protected DmqhGame game;
	protected Input input;
	protected Net net;
	protected Application app;

	static {
		// The native libraries must load before any libGDX class that needs them.
		GdxNativesLoader.load();
	}

	@Before
	public void launchFresh() {
		// Deleting this file resets the best score, the saved game and the mute setting for each
		// test.
		new File(PREFS_DIR, "PREFS_2048").delete();
		// The sound flags are static and outlive launches, so each test starts unmuted.
		Sounds.isMute = false;
		Sounds.volumeMute = 1;
		launch();
	}

	/** A new launch of the program: the backend, then DmqhGame.create, as the desktop start does. */
	protected void launch() {
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(540);
		when(graphics.getHeight()).thenReturn(960);
		when(graphics.getDeltaTime()).thenReturn(FRAME);
		app = mock(Application.class);
		when(app.getType()).thenReturn(Application.ApplicationType.Desktop);
		when(app.getGraphics()).thenReturn(graphics);
		when(app.getPreferences(anyString())).thenAnswer(
				call -> new HeadlessPreferences(Gdx.files.absolute(new File(PREFS_DIR, call.getArgument(0)).getAbsolutePath())));
		GL20 gl = mock(GL20.class);
		// Non-zero handles, together with a compile and link status of 1, let SpriteBatch's shader
		// setup succeed.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		input = mock(Input.class);
		net = mock(Net.class);

		Gdx.app = app;
		Gdx.graphics = graphics;
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.files = new HeadlessFiles();
		Gdx.audio = new MockAudio();
		Gdx.input = input;
		Gdx.net = net;
		// The screen statics survive from the previous test and must be cleared before create.
		GameScreen.currentScreen = null;
		GameScreen.nextScreen = null;

		game = new DmqhGame();
		game.create();
	}

	/** Renders frames for the given time. */
	protected void run(float seconds) {
		// For 3.1 s this renders about 186 frames.
		for (float t = 0; t < seconds; t += FRAME) game.render();
	}

	/** A tap at design coordinates, through DmqhGame.tap at window pixels (ratio 0.5). */
	protected void tap(int x, int y) {
		// The window is half the design size, so design point 524,810 is window pixel 262,405.
		game.tap(x / 2f, y / 2f, 1, 0);
		game.render();
	}

	/** A key pressed for one frame, then the frame that applies a screen change it asked for. */
	protected void press(int keycode) {
		// Returning true and then false makes the key read as just pressed in one frame only.
		when(input.isKeyJustPressed(keycode)).thenReturn(true, false);
		game.render();
		// The second frame applies any screen change asked for in the first.
		game.render();
	}

	/** From the start to the game screen: the logo, menu Play, tutorial Play. */
	protected void openGame() {
		// 3.1 s takes the game past the logo's 3 s.
		run(3.1f);
		tap(524, 810);
		tap(874, 1598);
		// The extra second lets the new grid's opening finish before a test acts on it.
		run(1f);
	}

	/** Lays tiles on the grid, rows[j][i] at column i and row j (0 for none), and waits for a move. */
	protected static void lay(Grid grid, int[][] rows) {
		// reset empties the grid, so only the given tiles end up on it.
		grid.reset();
		for (int j = 0; j < 4; j++)
			for (int i = 0; i < 4; i++)
				if (rows[j][i] != 0) grid.pop(i, j, rows[j][i]);
		// update applies the pops before any value is read.
		grid.update();
		// This puts the game back in the state that accepts a move.
		ScreenGame.setState(ScreenGame.stateWaitForPlay);
	}

	/** The grid's values as rows, rows[j][i] for column i and row j. */
	protected static int[][] rows(Grid grid) {
		int[][] rows = new int[4][4];
		for (int j = 0; j < 4; j++)
			for (int i = 0; i < 4; i++)
				rows[j][i] = grid.getValue(i, j);
		return rows;
	}

	protected static int tiles(Grid grid) {
		int count = 0;
		for (int[] row : rows(grid))
			for (int value : row)
				if (value != 0) count++;
		return count;
	}

	/** The preferences as the next launch reads them from disk. */
	protected Preferences savedPrefs() {
		return app.getPreferences("PREFS_2048");
	}

	protected static GameScreen screen() {
		return DmqhGameScreen.currentScreen;
	}
}
