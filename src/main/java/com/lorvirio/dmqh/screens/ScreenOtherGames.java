/*
 * Shows a menu screen with the logo, one button that opens an external store page, two placeholder
 * buttons and a home button. firstInit creates and places the buttons. onTouchDown passes each tap
 * to every button for its press handling. onTouched then checks home before the store button, so
 * at most one of them acts per tap. The placeholders receive every tap too, but their results are
 * discarded.
 */
package com.lorvirio.dmqh.screens;

import com.badlogic.gdx.Gdx;
import com.lorvirio.dmqh.utils.GDXButton;
import com.lorvirio.dmqh.utils.Sounds;

public class ScreenOtherGames extends DmqhGameScreen {

	private GDXButton btnHome;
	private GDXButton btnMemoLogic;
	private GDXButton btnComingSoon1;
	private GDXButton btnComingSoon2;

	public static final String URL_MEMOLOGIC = "https://play.google.com/store/apps/details?id=game.memologic";

	/**
	 * Instancie les differents elements graphiques de la classe
	 */
	@Override
	public void firstInit() {
		// Lets the base screen set up its own elements before this screen's buttons are created.
		super.firstInit();

		btnMemoLogic = new GDXButton("kit/menu/game_memo_logic", true, true, false);
		btnMemoLogic.setPosition(0, 683);

		// Boutons Jeu à venir
		btnComingSoon1 = new GDXButton("kit/menu/comming_soon", true, true, false);
		// The three full-width rows start at x 0 and are 262 units apart vertically: 683, 945 and
		// 1207.
		btnComingSoon1.setPosition(0, 945);
		btnComingSoon2 = new GDXButton("kit/menu/comming_soon", true, true, false);
		btnComingSoon2.setPosition(0, 1207);

		// Boutons menu commun
		btnHome = new GDXButton("kit/menu/home", true, true, false);
		btnHome.setPosition(349, 1468);
	}

	@Override
	public void init() {
		Sounds.play(Sounds.bgm_wind);
	}

	@Override
	public void process(float delta) {
		super.process(delta);
	}

	@Override
	public void finish() {}

	/**
	 * Fonction delenchée lors d'un toucher
	 */
	@Override
	public void onTouchDown(int screenX, int screenY) {
		super.onTouchDown(screenX, screenY);
		btnHome.isTouchDown(screenX, screenY);
		btnMemoLogic.isTouchDown(screenX, screenY);
		btnComingSoon1.isTouchDown(screenX, screenY);
		btnComingSoon2.isTouchDown(screenX, screenY);
	}

	/**
	 * Fonction déclenchée lors d'un clic
	 */
	@Override
	public void onTouched(int screenX, int screenY) {
		super.onTouched(screenX, screenY);

		// Navigation
		if (btnHome.isClicked(screenX, screenY)) {
			onButtonClick();
			// Home is tested first, so a tap that also falls inside the store button only
			// navigates home.
			changeScreen(screenMenuIntro);
		} else if (btnMemoLogic.isClicked(screenX, screenY)) {
			onButtonClick();
			// Hands the link to the platform's URI handler, and this screen stays current.
			Gdx.net.openURI(URL_MEMOLOGIC);
		}

		// Jeux a venir
		btnComingSoon1.isClicked(screenX, screenY);
		btnComingSoon2.isClicked(screenX, screenY);
	}

	/**
	 * Fonction d'affichage de l'écran
	 */
	@Override
	public void display() {
		super.display();
		logo2048.draw();
		btnMemoLogic.draw();

		// Jeux a venir
		btnComingSoon1.draw();
		btnComingSoon2.draw();

		// Drawn last so the home button is painted over anything beneath it.
		btnHome.draw();
	}

	/**
	 * The back key does nothing here, so the home button is the only way this screen changes to
	 * another one.
	 */
	@Override
	public void onBackPressed() {}

}
