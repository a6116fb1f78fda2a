/*
 * Runs the main play screen: it builds the interface images, sounds, grid and the five play states
 * once, then on each entry resumes a saved game from preferences or starts a new one. Each frame,
 * process advances the step-blink animation while isSteping is set and hands game logic to the
 * current State, which is swapped through setState so its init runs on every switch. Much of the
 * screen is static so the states and other screens can reach the grid, score, texts and pause
 * button, so firstInit must run before any static helper is used. Progress is stored as JSON under
 * "game_state" and the best score as text under "best_score".
 */
package com.lorvirio.dmqh.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.lorvirio.dmqh.DmqhGame;
import com.lorvirio.dmqh.game.Dalle;
import com.lorvirio.dmqh.game.GameState;
import com.lorvirio.dmqh.game.Grid;
import com.lorvirio.dmqh.gamelib.Position;
import com.lorvirio.dmqh.states.State;
import com.lorvirio.dmqh.states.StateGameOver;
import com.lorvirio.dmqh.states.StateMoving;
import com.lorvirio.dmqh.states.StatePoping;
import com.lorvirio.dmqh.states.StateWaitForPlay;
import com.lorvirio.dmqh.states.StateWin;
import com.lorvirio.dmqh.utils.Fonts;
import com.lorvirio.dmqh.utils.GDXButton;
import com.lorvirio.dmqh.utils.GDXImage;
import com.lorvirio.dmqh.utils.GDXText;
import com.lorvirio.dmqh.utils.Positions;
import com.lorvirio.dmqh.utils.Sounds;

public class ScreenGame extends DmqhGameScreen
{
	//variables
	public static Grid grid;
	
	public static int score;
	public static int bestScore;
	/**
	 * Current game phase; change it only through setState so the new state's init runs.
	 */
	public static State state;
	
	private Vector2 dragVector;
	private Position startPosition, endPosition;
	
	/**
	 * While true, process calls logicStep to blink the newly reached step.
	 */
	public static boolean isSteping = false;
	/**
	 * Seconds since the last blink toggle, and the number of toggles made, both driven by
	 * logicStep.
	 */
	private float time = 0f;
	private int nbBlinks = 0;
	
	
	public static GameState gameState;
	
	//sprites
	public static Texture sable;
	private GDXImage pyramide;
	/**
	 * Screen positions of the eleven step images, paired index by index with steps.
	 */
	private Position[] positionSteps;
	/**
	 * The first grid.step of these images are the steps reached so far.
	 */
	public static GDXImage[] steps;
	/**
	 * Step image that blinks in logicStep; null after reset and set by setStep to
	 * steps[grid.step-1].
	 */
	public static GDXImage newStep;
		
	//boutons
	public static GDXText textBestScore, textScore;
	public static GDXText btnPop, btnGameOver, btnWin;
	public static GDXImage papyrus;
	public static GDXButton btnPause;
	
	//states
	public static StateWaitForPlay stateWaitForPlay;
	public static StatePoping statePoping;
	public static StateMoving stateMoving;
	public static StateWin stateWin;
	private static StateGameOver stateGameOver;
	
	
	public void firstInit()
	{
		super.firstInit();
		
		//sprites
		pyramide = new GDXImage("kit/interface/etapes/00.png");
		pyramide.setPosition(39f, 415f);
		
		steps = new GDXImage[11];
		positionSteps = new Position[11];
		for (int i = 0; i < steps.length; i++)
		{
			// Files are numbered 01 to 11, so indices 0 to 8 get a leading zero: i = 8 loads
			// 09.png and i = 9 loads 10.png.
			if (i < 9) steps[i] = new GDXImage("kit/interface/etapes/0"+(i+1)+".png");
			else steps[i] = new GDXImage("kit/interface/etapes/"+(i+1)+".png");
		}
		// Steps come in pairs sharing a row y that drops by 37 per pair (638, 601, 564, 527, 490);
		// index 10 sits alone at 444.
		positionSteps[0] = new Position(72f, 638f);
		positionSteps[1] = new Position(254f, 638f);
		positionSteps[2] = new Position(98f, 601f);
		positionSteps[3] = new Position(254f, 601f);
		positionSteps[4] = new Position(128f, 564f);
		positionSteps[5] = new Position(254f, 564f);
		positionSteps[6] = new Position(158f, 527f);
		positionSteps[7] = new Position(254f, 527f);
		positionSteps[8] = new Position(188f, 490f);
		positionSteps[9] = new Position(254f, 490f);
		positionSteps[10] = new Position(218f, 444f);
		
		for (int i = 0; i < steps.length; i++)
			steps[i].setPosition(positionSteps[i]);
		
		startPosition = new Position();
		endPosition = new Position();
		dragVector = new Vector2();
		
		btnPause = new GDXButton("kit/interface/pause", true, true, false);
		btnPause.setPosition(495f, 204f);
		
		papyrus = new GDXImage("kit/interface/papyrus.png");
		papyrus.setPosition(555f, 0f);
		
		textBestScore = new GDXText(Fonts.SCORE);
		textBestScore.setPosition(931f, 107f);
		
		textScore = new GDXText(Fonts.SCORE);
		textScore.setText("0");
		textScore.setPosition(931f, 179f);
		
		//musiques
		Sounds.bgm_main = Sounds.newSound("kit/sound/musics/02_theme.mp3");
		Sounds.bgm_main.setLooping(true);
		
		Sounds.bgm_win = Sounds.newSound("kit/sound/musics/03_win.mp3");
		Sounds.bgm_win.setLooping(true);
		
		//sons
		Sounds.sfx_fusion = Gdx.audio.newSound(Gdx.files.internal("kit/sound/effects/fusion.mp3"));
		Sounds.sfx_slide = Gdx.audio.newSound(Gdx.files.internal("kit/sound/effects/slide.mp3"));
		Sounds.sfx_step = Gdx.audio.newSound(Gdx.files.internal("kit/sound/effects/step.mp3"));
		Sounds.sfx_game_over = Gdx.audio.newSound(Gdx.files.internal("kit/sound/effects/game_over.mp3"));
		
		
		//game
		grid = new Grid();
		
		// Dalle and State read the grid from their own static fields, so these must be set before
		// any Dalle or State is created or run.
		Dalle.grid = grid;
		State.grid = grid;
		
		stateWaitForPlay = new StateWaitForPlay();
		statePoping = new StatePoping();
		stateMoving = new StateMoving();
		stateWin = new StateWin();
		stateGameOver = new StateGameOver();
		
		// Debug buttons placed below the grid; onTouched maps touches there by x (under 450, under
		// 900, the rest) to pop, game over and win.
		btnPop = new GDXText(Fonts.MENU, "POP");
		btnPop.setPosition(50f, 1800f);
		
		btnGameOver = new GDXText(Fonts.MENU, "G.OVER");
		btnGameOver.setPosition(450f, 1800f);

		btnWin = new GDXText(Fonts.MENU, "WIN");
		btnWin.setPosition(900f, 1800f);
		
	}
	
	
	/**
	 * Runs on each entry: restarts the music, begins in statePoping, reloads the best score and
	 * resumes a stored game when there is one.
	 */
	public void init()
	{
		Sounds.play(Sounds.bgm_main);
		Sounds.play(Sounds.bgm_wind);
		
		btnPause.release();
		setState(statePoping);
		
		//best score
		String bestScoreText = DmqhGame.prefs.getString("best_score");
		// An absent or empty entry gives 0; Integer.parseInt throws if the stored text is not a
		// number.
		if (bestScoreText != null && !bestScoreText.equals(""))
		{
			bestScore = Integer.parseInt(bestScoreText);
		}
		else bestScore = 0;
		textBestScore.setText("" + bestScore);
		
		//état du jeu
		String stringGameState = DmqhGame.prefs.getString("game_state");
		// The saved game is emptied after a game over or a replay, and after a win by saveState,
		// so those cases start a new game.
		if (stringGameState != null && !"".equals(stringGameState)) continueGame(stringGameState);
		else newGame();
	}

	
	/**
	 * Keeps the score field and its on-screen text in step; use this rather than assigning score
	 * directly.
	 */
	public static void setScore(int pScore)
	{
		score = pScore;
		textScore.setText(""+score);
	}

	
	/**
	 * Rebuilds the board from gameState: the grid is cleared, the highest value restores the step,
	 * then each non-zero cell gets a STATIC tile so it appears without animation.
	 */
	private void readState()
	{
		setScore(gameState.score);
		grid.reset();
		
		grid.highestValue = gameState.highestValue;
		grid.setStep();
		
		for (int x = 0; x < grid.cols; x++)
		{
			for (int y = 0; y < grid.rows; y++)
			{
				int value = gameState.values[x][y];
				grid.setValue(x, y, value);
				
				if (value > 0)
				{
					Dalle dalle = new Dalle(grid.getImage(value), x, y, value);
					dalle.state = Dalle.State.STATIC;
					grid.dallesToDisplay.add(dalle);
				}
			}
		}
		
		grid.update();
	}
	
	
	/**
	 * Once a 2048 tile exists the stored game is emptied instead of written, so a won game is not
	 * resumed; otherwise gameState records score and highest value and is saved as JSON.
	 */
	public static void saveState()
	{
		if (grid.has2048) DmqhGame.prefs.putString("game_state", "");
		else
		{
			gameState.save(score, grid.highestValue);
			DmqhGame.prefs.putString("game_state", DmqhGame.json.toJson(gameState));
		}
		DmqhGame.prefs.flush();
	}

	@Override
	public void finish()
	{
	}

	
	public void onSuccess()
	{
	}

	
	/**
	 * The game is over only when no free cell remains and no cell equals its right or lower
	 * neighbour, since an equal pair could still merge.
	 */
	public static boolean isGameOver()
	{
		if (grid.casesPossibles.size() > 0) return false;
		else
		{
			for (int x = 0; x < grid.cols; x++)
			{
				for (int y = 0; y < grid.rows; y++)
				{
					int value = grid.getValue(x, y);

					int valueRight = grid.getValue(x+1, y);
					int valueDown = grid.getValue(x, y+1);
					
					if (value == valueRight || value == valueDown) return false;
				}
			}
		}
		
		return true;
	}
	
	
	/**
	 * Hides the pause button, records a new best score and swaps the main theme for the win music.
	 */
	public static void onWin()
	{
		btnPause.setVisible(false);
		saveScore();
		
		Sounds.bgm_main.stop();
		Sounds.play(Sounds.bgm_win);
	}
	
	
	/**
	 * Records the best score, switches to stateGameOver and empties the saved game so the next
	 * entry starts fresh.
	 */
	public static void onGameOver()
	{
		saveScore();
		Sounds.play(Sounds.sfx_game_over);
		
		Sounds.bgm_main.stop();
		setState(stateGameOver);
		
		DmqhGame.prefs.putString("game_state", "");
		DmqhGame.prefs.flush();
	}
	
	
	/**
	 * Writes only a higher score; bestScore itself is not changed here but is reloaded from
	 * preferences in init.
	 */
	public static void saveScore()
	{
		if (score > bestScore)
		{
			DmqhGame.prefs.putString("best_score", ""+score);
			DmqhGame.prefs.flush();
		}
	}

	/**
	 * About every 0.5 s toggles newStep; after the seventh toggle (roughly 3.5 s) every reached
	 * step is forced visible, blinking stops, and a board holding 2048 moves to stateWin.
	 */
	private void logicStep(float dt)
	{
		time += dt;
		if (time > 0.5f)
		{
			time = 0f;
			if (newStep != null) newStep.setVisible(! newStep.isVisible());
			
			nbBlinks++;
			if (nbBlinks > 6)
			{
				for (int i = 0; i < grid.step; i++)
				{
					GDXImage step = steps[i];
					step.setVisible(true);
				}
				nbBlinks = 0;
				isSteping = false;
				
				if (grid.has2048)
				{
					setState(stateWin);
				}
			}
		}
	}
	
	
	/**
	 * Blinking is advanced before state.logic, so a switch to stateWin made in logicStep takes
	 * effect in the same frame.
	 */
	public void process(float dt)
	{
		super.process(dt);
		
		if (isSteping) logicStep(dt);
		state.logic(dt);
		
		// Keyboard shortcuts: S saves the best score, G saves the game, and in debug C wipes all
		// preferences.
		if (Gdx.input.isKeyJustPressed(Keys.S)) saveScore();
		else if (Gdx.input.isKeyJustPressed(Keys.G)) saveState();
		else if (DmqhGame.isDebug && Gdx.input.isKeyJustPressed(Keys.C))
		{
			// Debug wipe clears every preference, including the best score and the saved game.
			DmqhGame.prefs.clear();
			DmqhGame.prefs.flush();
		}
	}


	@Override
	public void display()
	{
		super.display();
		
		// The interface goes first so the logo, pyramid, grid and scores are painted over the
		// papyrus.
		displayInterface();
		
		logo2048.draw();
		pyramide.draw();
		grid.draw();
		textScore.draw();
		textBestScore.draw();
		
		// Only reached steps are drawn; the blinking one hides itself through setVisible.
		for (int i = 0; i < grid.step; i++)
		{
			steps[i].display();
		}
	}

	
	@Override
	public void displayInterface()
	{
		papyrus.draw();
		btnPause.draw();

		// Debug buttons are drawn only on desktop debug builds, matching the touch handling in
		// onTouched.
		if (DmqhGame.isDebug && Gdx.app.getType() == Application.ApplicationType.Desktop)
		{
			btnPop.draw();
			btnGameOver.draw();
			btnWin.draw();
		}
	}
	
	
	/**
	 * Clears the score, hides every step and drops newStep so no blink targets an old image, then
	 * empties the grid.
	 */
	public void reset()
	{
		setScore(0);
		for (int i = 0; i < steps.length; i++)
		{
			GDXImage step = steps[i];
			step.setVisible(false);
		}
		newStep = null;
		
		grid.reset();
	}
	
	
	/**
	 * The saved game is emptied before init so init takes the new-game branch.
	 */
	public void replay()
	{
		DmqhGame.prefs.putString("game_state", "");
		DmqhGame.prefs.flush();
		
		reset();
		screenGame.init();
	}
	
	
	/**
	 * The grid reference is reattached after parsing; when gameState.isVoid() is true grid.init
	 * seeds the board, and setStep then shows the reached steps.
	 */
	public void continueGame(String stringGameState)
	{
		gameState = DmqhGame.json.fromJson(GameState.class, stringGameState);
		gameState.grid = grid;
		
		readState();
		if (gameState.isVoid()) grid.init();
		setStep();
	}
	
	
	/**
	 * gameState is created after grid.init so it is built on the freshly seeded grid.
	 */
	public void newGame()
	{
		reset();
		grid.init();
		
		gameState = new GameState(grid);
	}


	/**
	 * Records the swipe start only while waiting for a move and only for the first touch;
	 * onTouched clears isTouchDown.
	 */
	@Override
	public void onTouchDown(int x, int y)
	{
		btnPause.isTouchDown(x, y);
		
		if (state == stateWaitForPlay)
		{
			if (! isTouchDown)
			{
				startPosition.x = x;
				startPosition.y = y;
			
				isTouchDown = true;
			}
		}
	}


	@Override
	public void onTouched(int x, int y)
	{
		super.onTouched(x, y);
		
		// Pause opens the pause popup; the swipe tracking below is still reset.
		if (btnPause.isClicked(x, y))
		{
			onButtonClick();
			changeScreen(screenMenuPause);
		}
		
		if (DmqhGame.isDebug && Gdx.app.getType() == Application.ApplicationType.Desktop)
		{
			// Debug: touches below the four-cell-high grid act as the POP, G.OVER and WIN buttons
			// by x range.
			if (y > Positions.gridPos.y + 4f * Positions.gridSize)
			{
				if (x < 450) grid.pop(2);
				else if(x < 900) grid.makeGameOver();
				else grid.make2048();
			}
		}
		
		// Swipe tracking is reset after every release so the next onTouchDown starts a new drag.
		isTouchDown = false;
		startPosition.x = 0f;
		startPosition.y = 0f;
			
		endPosition.x = 0f;
		endPosition.y = 0f;
	}
	
	
	/**
	 * Back asks for confirmation through ScreenQuit and leads to the intro menu rather than
	 * closing the app.
	 */
	@Override
	public void onBackPressed()
	{
		ScreenQuit.prevScreen = this;
		ScreenQuit.nextScreen = screenMenuIntro;
		ScreenQuit.isQuit = false;
		
		changeScreen(screenQuit);
	}
	
	
	/**
	 * init runs on every call, even when newState is already current.
	 */
	public static void setState(State newState)
	{
		state = newState;
		state.init();
	}
	
	
	/**
	 * With step 0 nothing is chosen and newStep keeps its value; with step 3, steps[2] becomes the
	 * blinking one and steps 0 to 2 are shown.
	 */
	public static void setStep()
	{
		if (grid.step > 0)
		{
			newStep = steps[grid.step-1];

			for (int i = 0; i < grid.step; i++)
			{
				GDXImage step = steps[i];
				step.setVisible(true);
			}
		}
	}
}
