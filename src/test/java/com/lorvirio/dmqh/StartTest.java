/*
 * Follows a fresh launch from the logo screen, through the menu and the tutorial, to a first game.
 */
package com.lorvirio.dmqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorvirio.dmqh.screens.DmqhGameScreen;
import com.lorvirio.dmqh.screens.ScreenGame;

import org.junit.Test;

public class StartTest extends HeadlessGame {

	@Test
	public void theLogoFadesInThenTheMenuOpensAfterThreeSeconds() {
		assertSame(DmqhGameScreen.screenLogo, screen());
		run(0.5f);
		// Partway through its fade, the logo is still well short of full alpha.
		assertTrue(DmqhGameScreen.screenLogo.logoLorvirio.getAlpha() < 0.6f);
		run(2.4f);
		assertSame(DmqhGameScreen.screenLogo, screen());
		// At 2.9 seconds the logo is fully shown and still on screen.
		assertEquals(1f, DmqhGameScreen.screenLogo.logoLorvirio.getAlpha(), 0f);
		run(0.2f);
		assertSame(DmqhGameScreen.screenMenuIntro, screen());
	}

	@Test
	public void menuPlayOpensTheTutorialWhosePlayStartsAGame() {
		run(3.1f);
		tap(524, 810);
		assertSame(DmqhGameScreen.screenTuto, screen());
		tap(874, 1598);
		assertSame(DmqhGameScreen.screenGame, screen());
		// The preferences were cleared, so the first game starts with two tiles, a score of 0 and
		// a best score of 0.
		assertEquals(2, tiles(ScreenGame.grid));
		assertEquals("0", ScreenGame.textScore.text);
		assertEquals("0", ScreenGame.textBestScore.text);
	}
}
