/*
 * Win overlay that draws the game screen with a win image on top. init resets the timer, stops the
 * main music and empties the grid's dallesToDisplay. Once more than 10 seconds have accumulated,
 * the pause button shows again and touches are forwarded to the game screen. When this screen is
 * left for anywhere but the pause menu, both music tracks stop.
 */
package com.lorvirio.dmqh.screens;

import com.lorvirio.dmqh.utils.GDXImage;
import com.lorvirio.dmqh.utils.Sounds;

public class ScreenWin extends DmqhGameScreen {

	private GDXImage win;
	private float time=0;
	
	@Override
	public void firstInit() {
		super.firstInit();
		win = new GDXImage("kit/game/tiles/win.png");
		win.setPosition(0,694);
	}
	
	@Override
	public void init() {
		time = 0;
		Sounds.bgm_main.stop();
		ScreenGame.grid.dallesToDisplay.clear();
	}
	
	@Override
	public void onBackPressed() {}
	
	@Override
	public void finish() {
		if(nextScreen!=screenMenuPause) {
			Sounds.bgm_main.stop();
			Sounds.bgm_win.stop();
		}
	}
	@Override
	public void process(float delta) {
		super.process(delta);
		time += delta;
		if(time>10) {
			ScreenGame.btnPause.setVisible(true);
		}
	}

	@Override
	public void onTouchDown(int screenX, int screenY) {
		if(time>10)
			screenGame.onTouchDown(screenX, screenY);
	}
	
	@Override
	public void onTouched(int screenX, int screenY) {
		if(time>10)
			screenGame.onTouched(screenX, screenY);
	}

	@Override
	public void display() {
		screenGame.display();
		win.draw();
	}

}
