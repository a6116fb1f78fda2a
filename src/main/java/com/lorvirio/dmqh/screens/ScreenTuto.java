/*
 * Tutorial screen that shows a static help image under the logo, with a play button. The image and
 * button are built once in firstInit and kept in static fields. A completed click on play gives
 * the button feedback and switches to the game screen. The back key is ignored.
 */
package com.lorvirio.dmqh.screens;

import com.lorvirio.dmqh.utils.GDXButton;
import com.lorvirio.dmqh.utils.GDXImage;
import com.lorvirio.dmqh.utils.Sounds;

public class ScreenTuto extends DmqhGameScreen {
	public static GDXImage tuto;
	public static GDXButton btnPlay;
	
	@Override
	public void firstInit() {
		super.firstInit();
		tuto = new GDXImage("kit/game/grille/tuto.png");
		tuto.setPosition(15, 695);
		btnPlay = new GDXButton("kit/menu/play", true, true, false);
		btnPlay.setPosition(699,1473);	
	}
	
	@Override
	public void init() {
		Sounds.play(Sounds.bgm_wind);
	}
	

	@Override
	public void onBackPressed() {}

	@Override
	public void finish() {}

	@Override
	public void onTouchDown(int screenX, int screenY) {
		btnPlay.isTouchDown(screenX, screenY);
	}
	
	@Override
	public void onTouched(int screenX, int screenY) {
		if(btnPlay.isClicked(screenX, screenY)) {
			onButtonClick();
			changeScreen(screenGame);
		}
	}

	@Override
	public void display() {
		super.display();
		logo2048.draw();
		tuto.draw();
		btnPlay.draw();
	}

}
