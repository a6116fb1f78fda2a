package com.lorvirio.dmqh.screens;

import com.badlogic.gdx.Gdx;
import com.lorvirio.dmqh.gamelib.GameScreen;
import com.lorvirio.dmqh.utils.GDXButton;
import com.lorvirio.dmqh.utils.GDXImage;

/**
 * Confirmation popup, used both to quit the app and to confirm a move to nextScreen.
 */
public class ScreenQuit extends DmqhGameScreen {

	/**
	 * Static so quit() and other callers can set them before this screen is shown.
	 */
	public static GameScreen prevScreen;		// ecran precedent
	public static GameScreen nextScreen;		// Ecran suivant si l'user confirme
	private float time=0;						// Temps ecoule sur l'ecran
	public static boolean isQuit = false;		// Jeu demande a quitter l'appli
	private boolean isYes;

	// Boutons
	private GDXButton btnYes;
	private GDXButton btnNo;
	private GDXImage quit;

	/**
	 * Constructeur.
	 */
	public ScreenQuit() {
		// Marked as a popup so it is drawn over the previous screen.
		isPopup = true;

		// Elements graphiques
		quit = new GDXImage("kit/quit/quit.png");
		quit.setPosition(318,748);

		// Boutons
		btnYes = new GDXButton("kit/quit/yes",true,true,false);
		btnYes.setPosition(171,946);
		btnNo = new GDXButton("kit/quit/no",true,true,false);
		btnNo.setPosition(527,946);
	}

	/**
	 * Initialise l'ecran
	 * Appelee une seule fois
	 */
	@Override
	public void firstInit() {}

	/**
	 * Initialise l'écran
	 * Appelée a chaque fois
	 */
	@Override
	public void init() {
		// Reset on every display so a stale quit countdown or earlier "yes" is not carried over.
		time=0;
		isYes = false;
	}

	@Override
	public void finish() {}

	/**
	 * Processus cyclique
	 */
	@Override
	public void process(float delta) {
		super.process(delta);

		// Si l'user doit quitter
		if(isQuit) {
			time += delta;
			// After "yes" in quit mode the app waits more than 2 seconds, counted from the tap,
			// before exiting, leaving time for the click sound.
			if(isYes && time>2)
				Gdx.app.exit();
		}
	}

	/**
	 * Fonction delenchée lors d'un toucher
	 */
	@Override
	public void onTouchDown(int screenX, int screenY) {
		btnYes.isTouchDown(screenX, screenY);
		btnNo.isTouchDown(screenX, screenY);
	}

	/**
	 * Affichage
	 */
	@Override
	public void display() {
		super.display();
		logo2048.draw();
		quit.draw();
		btnYes.draw();
		btnNo.draw();
	}

	/** 
	 * Si l'user touche le bouton retour
	 */
	@Override
	public void onBackPressed() {}

	/**
	 * Evenement tactile
	 */
	@Override
	public void onTouched(int x, int y) {
		if(btnYes.isClicked(x, y)) {
			onButtonClick();

			// Le joueur a confirmé
			if(!isQuit) {
				// Switch first, then finish the previous screen; initAfterConfirm runs only when a
				// target exists.
				changeScreen(nextScreen);
				prevScreen.finish();
				if(nextScreen!=null)
					nextScreen.initAfterConfirm();
			}
			else {
				isYes = true;
				time = 0;
			}
		}
		else if(btnNo.isClicked(x, y)) {
			onButtonClick();
			// Returns to the previous screen directly, bypassing changeScreen.
			setCurrentScreen(prevScreen);
		}
	}

	/**
	 * Fonction appelee lorsque le joueur demande a quitter l'appli,
	 * affiche la demande de confirmation
	 */
	public static void quit() {

		// Recuperation des ecrans actuel et suivant
		prevScreen = GameScreen.currentScreen;
		// A null nextScreen together with isQuit means "yes" exits the app instead of navigating.
		nextScreen = null;
		isQuit = true;

		GameScreen.changeScreen(screenQuit);
	}

}
