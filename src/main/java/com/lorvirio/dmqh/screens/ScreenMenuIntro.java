/*
 * Main menu: builds six buttons once, adds them to the shared buttons list for touch feedback and
 * drawing, and sends each release to play (the tutorial), quit confirmation, the sound toggle, the
 * review page, other games or the website. Wind music loops while the menu is open and stops in
 * finish.
 */
package com.lorvirio.dmqh.screens;

import com.badlogic.gdx.Gdx;
import com.lorvirio.dmqh.DmqhGame;
import com.lorvirio.dmqh.gamelib.GDXToggleButton;
import com.lorvirio.dmqh.utils.GDXButton;
import com.lorvirio.dmqh.utils.Sounds;

public class ScreenMenuIntro extends DmqhGameScreen
{
	public static final String URL_WRITE_REVIEW	= "https://play.google.com/store/apps/details?id=com.example.puzzle.android";
	public static final String URL_WEBSITE		= "http://www.studio.example";
		
	/**
	 * Static so ScreenMenuPause can reuse btnSound.
	 */
	public static GDXButton btnPlay, btnQuit, btnReview, btnOtherGames, btnWebsite;
	public static GDXToggleButton btnSound;
	
	public void firstInit()
	{
		super.firstInit();
		
		btnPlay = new GDXButton("kit/menu/play", true, true, false);
		btnPlay.setPosition(349f, 685f);
		
		btnQuit = new GDXButton("kit/menu/quit", true, true, false);
		btnQuit.setPosition(171f, 946f);
		
		btnSound = new GDXToggleButton("kit/menu/sound", true, true, false);
		btnSound.setPosition(527f, 946f);
		
		btnReview = new GDXButton("kit/menu/review", true, true, false);
		btnReview.setPosition(0f, 1207f);
		
		btnOtherGames = new GDXButton("kit/menu/other", true, true, false);
		btnOtherGames.setPosition(349f, 1207f);
		
		btnWebsite = new GDXButton("kit/menu/www", true, true, false);
		btnWebsite.setPosition(705f, 1207f);
		
		buttons.add(btnPlay);
		buttons.add(btnQuit);
		buttons.add(btnSound);
		buttons.add(btnReview);
		buttons.add(btnOtherGames);
		buttons.add(btnWebsite);
		
		//musique
		Sounds.bgm_wind = Sounds.newSound("kit/sound/musics/01_vent_mer.mp3");
		Sounds.bgm_wind.setLooping(true);
		
		// Switches the clear colour back to black after the white set by ScreenLogo.
		Gdx.gl.glClearColor(0, 0, 0, 0);
		
		if (DmqhGame.isAds) DmqhGame.browser.showAds();
	}
	
	
	@Override
	public void onBackPressed()
	{
	}

	
	public void init()
	{
		for (GDXButton button : buttons) button.release();
		
		Sounds.play(Sounds.bgm_wind);
		
		// Syncs the toggle with the current mute flag so it shows the right state on each entry.
		btnSound.isToggled = Sounds.isMute;
		btnSound.release();
	}
	
	
	/**
	 * Used on arrival after a confirmation; also stops the main theme left playing by the game
	 * screen.
	 */
	@Override
	public void initAfterConfirm()
	{
		init();
		
		Sounds.bgm_main.stop();
	}


	public void finish()
	{
		Sounds.bgm_wind.stop();
	}
		
	
	public void onTouchDown(int x, int y)
	{
		super.onTouchDown(x, y);
		
		for (GDXButton button : buttons) button.isTouchDown(x, y);
	}
	
	
	public void onTouched(int x, int y)
	{
		super.onTouched(x, y);
		
		// The branches are exclusive, so one release triggers at most one action.
		if (btnPlay.isClicked(x, y))
		{
			onButtonClick();
			
			changeScreen(screenTuto);
		}
		else if (btnQuit.isClicked(x, y))
		{
			onButtonClick();
			
			// isQuit is set true here, whereas the game and pause screens set it false and pass
			// screenMenuIntro as the next screen.
			ScreenQuit.prevScreen = this;
			ScreenQuit.nextScreen = null;
			ScreenQuit.isQuit = true;
			
			changeScreen(screenQuit);
		}
		
		else if (btnSound.isClicked(x, y))
		{
			onButtonClick();
			
			Sounds.mute();
		}
		
		else if (btnReview.isClicked(x, y))
		{
			onButtonClick();
			
			Gdx.net.openURI(URL_WRITE_REVIEW);
		}
		
		else if (btnOtherGames.isClicked(x, y))
		{
			onButtonClick();
			
			changeScreen(screenOtherGames);
		}
		
		else if (btnWebsite.isClicked(x, y))
		{
			onButtonClick();
			
			Gdx.net.openURI(URL_WEBSITE);
		}
	}
	
	public void display()
	{
		super.display();
		
		logo2048.draw();
		
		for (GDXButton button : buttons) button.display();
	}
}
