/*
 * Base for screens, with a static current screen and a pending next one. changeScreen disables the
 * current screen and queues the next; checkScreenChange later swaps it in through setScreen.
 * initalise runs firstInit once per screen and init every time.
 */
package com.lorvirio.dmqh.gamelib;

import com.lorvirio.dmqh.utils.GDXButton;

import java.util.ArrayList;

public abstract class GameScreen
{
	public GameScreen previousScreen;
	public static GameScreen nextScreen;
	public static GameScreen currentScreen;
	public boolean loading;
	boolean initialised = false;
	public boolean isResourcesLoaded = false;
	public boolean isEnabled = true;
	public boolean isTouchDown = false;
	
	public boolean isPopup = false;
	public boolean isConfirmMandatory = false;
	
	public abstract void firstInit();

	public void initalise()
	{
		if (!initialised)
		{
			firstInit();
			init();
		}
		else
		{
			init();
		}
		initialised = true;
	}

	public abstract void init();

	public void initAfterConfirm()
	{
	}
	
	public void dispose()
	{
	}

	public abstract void finish();

	public abstract void display();

	public abstract void process(float timeStep);

	public void doneLoading()
	{
	}
	
	public ArrayList<GDXButton> buttons = new ArrayList<GDXButton>();

	public static void checkScreenChange()
	{
		if (nextScreen != null)
		{
			setScreen(nextScreen);
			nextScreen = null;
		}
	}

	public static void setCurrentScreen(GameScreen screen)
	{
		currentScreen = screen;
	}

	public static void setScreen(GameScreen screen)
	{
		if (currentScreen != null)
		{
			// A popup opens over the current screen, and that screen is not finished so it can be
			// returned to.
			if (!screen.isPopup)
			{
				currentScreen.finish();
			}
			
			screen.previousScreen = currentScreen;
		}
		currentScreen = screen;
		// Re-entering a screen from a popup skips initialisation. Showing popup P over A
		// initialises P; going back to A finishes P but leaves A's state as it was.
		if (currentScreen.previousScreen==null 
		    || (currentScreen.previousScreen != null && !currentScreen.previousScreen.isPopup))
		{
			currentScreen.initalise();
		}
	}
	
	public static void changeScreen(GameScreen screen)
	{
		if (currentScreen != null)
		{
			currentScreen.isEnabled = false;
		}
		nextScreen = screen;
		if (nextScreen != null)
		{
			nextScreen.isEnabled = true;
		}
	}

	public void onTouchDown(int X, int Y)
	{
	}

	public void onTouched(int X, int Y)
	{
	}
	
	public void onBackPressed()
	{
	}
}
