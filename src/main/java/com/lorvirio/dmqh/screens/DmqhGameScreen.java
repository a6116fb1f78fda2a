/*
 * Base for the game's screens that keeps the shared scenery in static fields. firstInit loads the
 * sky, scenery, sand texture, logo and two sound effects, display draws them, and process scrolls
 * three sky copies rightward and wraps them around. The constructor resets the sky positions, so
 * every new screen, including each one made by initScreens, restarts the scroll. initScreens fills
 * the static screen references, and subclasses get click and back sounds through onButtonClick and
 * onBackPressed.
 */
package com.lorvirio.dmqh.screens;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.lorvirio.dmqh.DmqhGame;
import com.lorvirio.dmqh.debug.Debug;
import com.lorvirio.dmqh.gamelib.GameScreen;
import com.lorvirio.dmqh.gamelib.Scene2D;
import com.lorvirio.dmqh.utils.GDXImage;
import com.lorvirio.dmqh.utils.Positions;
import com.lorvirio.dmqh.utils.Sounds;

public abstract class DmqhGameScreen extends GameScreen {

	public static GDXImage background;
	public static Texture sable;

	protected static GDXImage logo2048;

	public static GDXImage sky;
	/**
	 * Holds the left x of each of the three sky copies, already scaled by Scene2D.RATIO.
	 */
	private static float[] nuagesX;
	private static int nuageWidth;

	
	public static ScreenLogo screenLogo;
	
	public static ScreenMenuIntro screenMenuIntro;
	public static ScreenTuto screenTuto;
	public static ScreenMenuPause screenMenuPause;
	public static ScreenQuit screenQuit;
	public static ScreenGame screenGame;
	public static ScreenWin screenWin;
	public static ScreenGameOver screenGameOver;
	public static ScreenOtherGames screenOtherGames;
	
	/***************************************************************************
	 * INITIALISATION *
	 **************************************************************************/

	public DmqhGameScreen(){
		super();
		
		nuagesX = new float[3];

		nuageWidth = Scene2D.SCREEN_WIDTH_BASE;
		
		for(int i=0; i<nuagesX.length; i++){
			
			// Starts the copies side by side, ending at x = 0: with width w they sit at -2w, -w
			// and 0 before scaling.
			nuagesX[i] = nuageWidth * (i-2) * Scene2D.RATIO;
		}
	}
	
	@Override
	public void firstInit() {
		
		sky = new GDXImage("kit/game/background/plans/01/sky.png");
		sky.setPosition(0, 0);
		

		background = new GDXImage("kit/game/background/plans/02/decors.png");
		
		background.setPosition(0, 295);
		
		sable = new Texture( Gdx.files.internal("kit/game/grille/sable.png"));
		sable.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

		logo2048 = new GDXImage("kit/game/background/plans/02/logo.png");
		logo2048.setPosition( 5, 70 );
		
		// SFX
		Sounds.sfx_back = Gdx.audio.newSound(Gdx.files 
				.internal("kit/sound/effects/back.mp3"));
		Sounds.sfx_select = Gdx.audio.newSound(Gdx.files
				.internal("kit/sound/effects/clic.mp3"));
	}
	
	public static void initScreens() {
		
		
		screenLogo = new ScreenLogo();
		
		screenMenuIntro = new ScreenMenuIntro();
		screenTuto = new ScreenTuto();
		screenMenuPause = new ScreenMenuPause();
		screenQuit = new ScreenQuit();
		screenGame = new ScreenGame();
		screenWin = new ScreenWin();
		screenGameOver = new ScreenGameOver();
		screenOtherGames = new ScreenOtherGames();
		
		
	}
	
	/***************************************************************************
	 * GESTION DE L'AFFICHAGE *
	 **************************************************************************/
	
	public void display(){
		
		for(int i=0; i<nuagesX.length; i++){
			// Draws each copy at its scrolled x, one scaled base screen width wide, with its top
			// edge at the scaled base screen height.
			GDXImage.draw(sky.texture, nuagesX[i], 
					( Scene2D.SCREEN_HEIGHT_BASE - sky.texture.getHeight() ) * Scene2D.RATIO,
					nuageWidth * Scene2D.RATIO, 
					sky.texture.getHeight() * Scene2D.RATIO);
		}
		
		// Drawn after the sky and before the sand, which goes on top at y = 0 across the full
		// scaled width.
		background.draw();
		
		GDXImage.draw(sable, 0, 0, 
				Scene2D.SCREEN_WIDTH_BASE * Scene2D.RATIO, 
				sable.getHeight() * Scene2D.RATIO);
		
	}

	/***************************************************************************
	 * GESTION DE LA LOGIQUE *
	 **************************************************************************/
	
	/***************************************************************************
	 * public void process(float dt) *
	 **************************************************************************/
	@Override
	public void process(float dt) {
		
		// DESKTOP KEYS ------------------------------------------------------
		if(Gdx.app.getType() != Application.ApplicationType.Android){
			// Keyboard shortcuts are read only off Android: B calls Debug.saveBug and F1 runs the
			// back handler.
			if( Gdx.input.isKeyJustPressed( Input.Keys.B ))
				Debug.saveBug();
			
			Gdx.input.isKeyJustPressed( Input.Keys.L );
			
			if(Gdx.input.isKeyJustPressed( Input.Keys.F1 )){
				
				onBackPressed();
			}
		}
		
		for(int i=0; i<nuagesX.length; i++){
			// Speed is 50 per unit of dt and, unlike the positions, is not multiplied by RATIO.
			nuagesX[i] += 50 * dt;
		}
		
		// clouds leaving on the right are moved back behind the others
		for(int i=0; i<nuagesX.length; i++){
			// A copy wraps once its left edge passes one scaled sky width.
			if(nuagesX[i] > nuageWidth * Scene2D.RATIO){

				// idx is (i + 1) mod 3, so 0 takes 1, 1 takes 2 and 2 takes 0, the copy just to
				// its left in the cycle. With width 100, if copy 2 reaches 101 while copy 0 is at
				// -99, copy 2 moves to -199.
				int idx = i-2;
				if(idx < 0)
					idx+=3;

				nuagesX[i] = (nuagesX[idx] - nuageWidth * Scene2D.RATIO);
			}
		}
		
	}
	
	/***************************************************************************
	 * public void onTouchDown(final int x, final int y) *
	 **************************************************************************/
	@Override
	public void onTouchDown(final int x, final int y) {	
	}
	
	/***************************************************************************
	 * public void onTouched(final int x, final int y) *
	 **************************************************************************/
	@Override
	public void onTouched(final int x, final int y) {
	
		if(DmqhGame.isDebug){
			
		}
	}
	
	/***************************************************************************
	 * DIVERS *
	 **************************************************************************/
	
	public boolean isClickInGrid(int x, int y){
		
		// Bounds are inclusive and span four steps of gridSizePlusGap from gridContourPos. With x
		// at 10 and a step of 100, any x from 10 to 410 counts.
		return (x >= Positions.gridContourPos.x 
				&& x <= Positions.gridContourPos.x 
				+ Positions.gridSizePlusGap * 4
				&& y >= Positions.gridContourPos.y
				&& y <= Positions.gridContourPos.y 
				+ Positions.gridSizePlusGap * 4);
	}
	
	protected void onButtonClick() {
		// Plays the shared selection sound loaded in firstInit.
		Sounds.play( Sounds.sfx_select );
	}
	
	@Override
	public void onBackPressed() {
		// Plays the back sound; on desktop, F1 reaches this handler too.
		Sounds.play( Sounds.sfx_back );
	}

	public void displayInterface(){
		
		
	}
}
