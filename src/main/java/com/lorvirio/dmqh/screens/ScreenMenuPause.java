/*
 * Pause popup over the game: offers replay, a confirmed return home, the sound toggle borrowed
 * from the intro menu and an ad-removal purchase. It redraws the game's score panel and pause
 * button, so pressing pause again resumes, returning to the win screen when that is where the
 * pause came from.
 */
package com.lorvirio.dmqh.screens;

import com.lorvirio.dmqh.DmqhGame;
import com.lorvirio.dmqh.utils.GDXButton;
import com.lorvirio.dmqh.utils.Sounds;

public class ScreenMenuPause extends DmqhGameScreen
{
	private GDXButton btnReplay, btnHome, btnNoAds;
	
	public void firstInit()
	{
		super.firstInit();
		
		btnReplay = new GDXButton("kit/menu/replay", true, true, false);
		btnReplay.setPosition(349f, 685f);
		
		btnHome = new GDXButton("kit/menu/home", true, true, false);
		btnHome.setPosition(171f, 946f);

		btnNoAds = new GDXButton("kit/menu/no_ads", true, true, false);
		btnNoAds.setPosition(349f, 1207f);

		isPopup = true;
		
		// Without ads the purchase button is disabled and hidden; it is still polled and drawn
		// below.
		if (! DmqhGame.isAds)
		{
			btnNoAds.setEnabled(false);
			btnNoAds.setVisible(false);
		}
	}

	public void init()
	{
		ScreenMenuIntro.btnSound.isToggled = Sounds.isMute;
		ScreenMenuIntro.btnSound.release();
	}

	public void finish()
	{
	}
	
	
	@Override
	public void onBackPressed()
	{
	}
	
	
	public void onTouchDown(int x, int y)
	{
		super.onTouchDown(x, y);
		
		btnReplay.isTouchDown(x, y);
		btnHome.isTouchDown(x, y);
		btnNoAds.isTouchDown(x, y);
		
		ScreenGame.btnPause.isTouchDown(x, y);
	}

	public void onTouched(int x, int y)
	{
		if (btnReplay.isClicked(x, y))
		{
			onButtonClick();
			
			// The game screen is set before replay resets it and runs its init.
			setScreen(screenGame);
			screenGame.replay();
		}
		else if (btnHome.isClicked(x, y))
		{
			onButtonClick();
			
			ScreenQuit.prevScreen = this;
			ScreenQuit.nextScreen = screenMenuIntro;
			ScreenQuit.isQuit = false;
			
			changeScreen(screenQuit);
		}
		else if (ScreenMenuIntro.btnSound.isClicked(x, y))
		{
			onButtonClick();
			
			Sounds.mute();
		}
		else if (btnNoAds.isClicked(x, y))
		{
			onButtonClick();
			
			DmqhGame.browser.purchaseItem(0);
		}
		
		// Checked apart from the chain above; resumes the win screen if the pause came from there,
		// otherwise the game screen.
		if (ScreenGame.btnPause.isClicked(x, y))
		{
			onButtonClick();
			
			if (previousScreen == screenWin) setScreen(screenWin);
			else setScreen(screenGame);
		}
	}
	
	public void display()
	{
		super.display();
		
		logo2048.draw();
		
		btnReplay.draw();
		btnHome.draw();
		btnNoAds.draw();
		
		ScreenMenuIntro.btnSound.draw();
		
		ScreenGame.papyrus.draw();
		ScreenGame.textBestScore.draw();
		ScreenGame.textScore.draw();
		ScreenGame.btnPause.draw();
	}
}
