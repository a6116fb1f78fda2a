/*
 * Shows the splash logo on a white background, fading it in over about one second and moving to
 * the intro menu after three seconds.
 */
package com.lorvirio.dmqh.screens;

import com.badlogic.gdx.Gdx;
import com.lorvirio.dmqh.utils.GDXImage;

public class ScreenLogo extends DmqhGameScreen
{
	private float time = 0;
	private float alpha = 0;
	
	public static GDXImage logoLorvirio;

	// ------------------------------------------------------------------------------
	//
	// Fonctions
	//
	// ------------------------------------------------------------------------------
	/**
	 * InitTasks de l'écran
	 */
	public void firstInit()
	{
		logoLorvirio = new GDXImage("kit/menu/logo.png");
		logoLorvirio.setPosition(62f, 778f);
		
		Gdx.gl.glClearColor(1, 1, 1, 0);
	}
	
	@Override
	public void onBackPressed()
	{
	}

	/**
	 * Afin de réinitialiser correctement l'intro
	 */
	public void init()
	{
		// Both counters restart so a second visit fades in again and waits the full three seconds.
		alpha = 0;
		time = 0;
	}

	/**
	 * Logique du logo
	 */
	public void process(float dt)
	{
		time += dt;

		// le logo s'affiche progressavement
		alpha += dt;
		// alpha grows by dt, so with dt in seconds it reaches full opacity after one second and
		// stays clamped there.
		if (alpha > 1.0f) alpha = 1.0f;
		
		if (time > 3.0f) changeScreen(screenMenuIntro);
	}
	
	public void onTouched(int x, int y)
	{
	}

	public void finish()
	{
		// Rien a détruire
	}

	public void display()
	{
		logoLorvirio.setAlpha(alpha);
		logoLorvirio.display();
	}

}
