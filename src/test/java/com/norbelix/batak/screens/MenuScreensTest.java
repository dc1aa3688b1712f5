/*
 * Checks the loading screen's timed switch to the menu, the menu's first-run tip and its saved
 * flag, a menu button, and Escape on the menu, all on the shared headless application.
 */
package com.norbelix.batak.screens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.norbelix.batak.BatakGame;
import com.norbelix.batak.Headless;
import com.norbelix.batak.utils.GameSettings;

import org.junit.Before;
import org.junit.Test;

public class MenuScreensTest {
	BatakGame game;

	@Before
	public void setUp() {
		Headless.start();
		game = new BatakGame();
	}

	@Test
	public void loadingScreenOpensTheMenuAfterItsWait() {
		game.create();
		assertTrue(game.getScreen() instanceof LoadingScreen);
		// 24 frames of 0.1 s is 2.4 s and the screen is still loading; three more frames, 2.7 s in
		// all, reach the menu.
		for (int i = 0; i < 24; i++) {
			game.getScreen().render(0.1f);
		}
		assertTrue("still loading after 2.4 s", game.getScreen() instanceof LoadingScreen);
		for (int i = 0; i < 3; i++) {
			game.getScreen().render(0.1f);
		}
		assertTrue(game.getScreen() instanceof MenuScreen);
	}

	@Test
	public void menuButtonOpensItsScreenAndTheTipIsSavedAsSeen() {
		MenuScreen menu = new MenuScreen(game);
		game.setScreen(menu);
		menu.resize(720, 1280);
		// Headless.start cleared the preferences and set showToolTip, so a new menu opens with the
		// tip.
		assertTrue(menu.tutorialOpen);
		assertFalse("Çevrimiçi Oyna shows only with debug logging", menu.onlineButton.isVisible());

		Headless.click(Headless.button(menu.stage, "Bir Daha Gösterme"));
		assertFalse(menu.tutorialOpen);
		assertFalse(Gdx.app.getPreferences(GameSettings.basePackage).getBoolean("showToolTip", true));

		Headless.click(menu.settingsButton);
		assertTrue(game.getScreen() instanceof SettingsScreen);

		// The flag the button saved keeps a new menu's tip closed.
		game.setScreen(new MenuScreen(game));
		assertFalse("the tip stays off once seen", ((MenuScreen) game.getScreen()).tutorialOpen);
	}

	@Test
	public void backOnTheMenuQuits() {
		MenuScreen menu = new MenuScreen(game);
		game.setScreen(menu);
		Application app = Gdx.app;
		// The spy wraps the real application so the exit call can be verified; finally puts the
		// original back whatever the result.
		Gdx.app = spy(app);
		// the headless application itself keeps running for the other tests
		doNothing().when(Gdx.app).exit();
		try {
			menu.stage.keyDown(Keys.ESCAPE);
			verify(Gdx.app).exit();
		} finally {
			Gdx.app = app;
		}
	}
}
