/*
 * Drives the menus by taps at design coordinates: the pause popup over the game, the quit confirm
 * screen, the sound toggle and its saved setting, and the link and other-games buttons. Outcomes
 * are read from the current screen, the grid, the preferences, and mocks of Sounds music, Gdx.net
 * and Application.
 */
package com.lorvirio.dmqh;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.lorvirio.dmqh.screens.DmqhGameScreen;
import com.lorvirio.dmqh.screens.ScreenGame;
import com.lorvirio.dmqh.screens.ScreenMenuIntro;
import com.lorvirio.dmqh.screens.ScreenOtherGames;
import com.lorvirio.dmqh.utils.Sounds;

import org.junit.Test;

/** The pause popup, the confirm screen, the sound toggle and the other games screen. */
public class ScreensTest extends HeadlessGame {

	private static final int[][] PLAYED = { { 2, 4, 8, 0 }, { 0, 0, 0, 0 }, { 16, 0, 0, 0 }, { 0, 0, 0, 2 } };

	@Test
	public void pausePopupKeepsTheGameUnderItAndOffersReplaySoundAndHome() {
		openGame();
		lay(ScreenGame.grid, PLAYED);
		// The pause button at (555,264) opens the popup, and a second tap at the same place closes
		// it.
		tap(555, 264);
		assertSame(DmqhGameScreen.screenMenuPause, screen());
		tap(555, 264);
		assertSame(DmqhGameScreen.screenGame, screen());
		assertArrayEquals(PLAYED, rows(ScreenGame.grid));

		tap(555, 264);
		// In the popup, this button toggles the sound.
		tap(702, 1071);
		assertTrue(Sounds.isMute);
		// Replay starts a new grid of two tiles.
		tap(524, 810);
		assertSame(DmqhGameScreen.screenGame, screen());
		assertEquals(2, tiles(ScreenGame.grid));

		tap(555, 264);
		// Home asks for confirmation first. Yes, at the same place, goes to the menu.
		tap(346, 1071);
		assertSame(DmqhGameScreen.screenQuit, screen());
		tap(346, 1071);
		assertSame(DmqhGameScreen.screenMenuIntro, screen());
	}

	@Test
	public void confirmScreenGoesBackOnNoAndLeavesOnYes() {
		openGame();
		Sounds.bgm_main = mock(Music.class);
		lay(ScreenGame.grid, PLAYED);
		press(Keys.F1);
		assertSame(DmqhGameScreen.screenQuit, screen());
		// No returns to the game with its grid untouched.
		tap(702, 1071);
		assertSame(DmqhGameScreen.screenGame, screen());
		assertArrayEquals(PLAYED, rows(ScreenGame.grid));
		press(Keys.F1);
		tap(346, 1071);
		assertSame(DmqhGameScreen.screenMenuIntro, screen());
		// Leaving the game for the menu stops the main music.
		verify(Sounds.bgm_main).stop();

		Sounds.bgm_wind = mock(Music.class);
		// From the menu, this button opens the confirm screen to quit, and the wind music keeps
		// playing.
		tap(346, 1071);
		assertSame(DmqhGameScreen.screenQuit, screen());
		verify(Sounds.bgm_wind, never()).stop();
		tap(346, 1071);
		run(1.9f);
		verify(app, never()).exit();
		// The exit call comes between 1.9 and 2.1 seconds after confirming.
		run(0.2f);
		verify(app, atLeastOnce()).exit();
	}

	@Test
	public void soundToggleIsStoredAndRestoredAtTheNextLaunch() {
		run(3.1f);
		tap(702, 1071);
		assertTrue(Sounds.isMute);
		// When muted, mute stores the volume "0".
		assertEquals("0", savedPrefs().getString("mute"));

		Sounds.isMute = false;
		Sounds.volumeMute = 1;
		// Only the preference file carries the setting into the new launch, since the static
		// fields were reset just before.
		launch();
		assertTrue(Sounds.isMute);
		assertEquals(0, Sounds.volumeMute);
		run(3.1f);
		// The menu's sound button opens already toggled.
		assertTrue(ScreenMenuIntro.btnSound.isToggled);
		tap(702, 1071);
		assertFalse(Sounds.isMute);
		// Toggling back unmutes and stores "1".
		assertEquals("1", savedPrefs().getString("mute"));
	}

	@Test
	public void linksHandTheirAddressToTheBrowserAndHomeReturnsToTheMenu() {
		run(3.1f);
		tap(175, 1332);
		// The three buttons at y 1332 are, from left to right, a link, the other-games screen and
		// the website.
		verify(net).openURI(ScreenMenuIntro.URL_WRITE_REVIEW);
		tap(880, 1332);
		verify(net).openURI(ScreenMenuIntro.URL_WEBSITE);
		tap(524, 1332);
		assertSame(DmqhGameScreen.screenOtherGames, screen());
		// This tap opens a link from the other-games screen, and the bottom button returns to the
		// menu.
		tap(540, 808);
		verify(net).openURI(ScreenOtherGames.URL_MEMOLOGIC);
		tap(524, 1593);
		assertSame(DmqhGameScreen.screenMenuIntro, screen());
	}
}
