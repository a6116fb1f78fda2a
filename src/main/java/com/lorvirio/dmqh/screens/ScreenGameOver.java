/*
 * Shows the game-over screen with its logo, tomb image and two buttons: replay resets and reopens
 * the game screen, home goes to the intro menu. Wind music plays while it is open and stops in
 * finish.
 */
package com.lorvirio.dmqh.screens;

import com.lorvirio.dmqh.utils.GDXButton;
import com.lorvirio.dmqh.utils.GDXImage;
import com.lorvirio.dmqh.utils.Sounds;

public class ScreenGameOver extends DmqhGameScreen
{
	private GDXImage logoGameOver, tombe;
	private GDXButton btnReplay, btnHome;
	
	
	public void firstInit()
	{
		super.firstInit();
		
		logoGameOver = new GDXImage("kit/game_over/game_over.png");
		logoGameOver.setPosition(2f, 67f);
		
		tombe = new GDXImage("kit/game_over/tombe.png");
		tombe.setPosition(163f, 697f);
		
		btnReplay = new GDXButton("kit/menu/replay", true, true, false);
		btnReplay.setPosition(623f, 696f);
		
		btnHome = new GDXButton("kit/menu/home", true, true, false);
		btnHome.setPosition(75f, 1455f);
	}
	
	
	public void init()
	{
		Sounds.play(Sounds.bgm_wind);
	}

	
	/**
	 * Back is ignored, so the player leaves through one of the two buttons.
	 */
	@Override
	public void onBackPressed()
	{
	}


	@Override
	public void finish()
	{
		Sounds.bgm_wind.stop();
	}
	
	
	@Override
	public void onTouched(int x, int y)
	{		
		super.onTouched(x, y);
		
		if (btnReplay.isClicked(x, y))
		{
			onButtonClick();
			
			// replay runs before changeScreen so the game is already reset when its screen
			// appears.
			screenGame.replay();
			changeScreen(screenGame);
		}
		else if (btnHome.isClicked(x, y))
		{
			onButtonClick();
			
			changeScreen(screenMenuIntro);
		}
	}
	
	
	public void display()
	{
		super.display();
		
		logoGameOver.draw();
		tombe.draw();
		
		btnReplay.draw();
		btnHome.draw();
	}
}
