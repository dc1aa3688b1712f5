/*
 * Edits SettingsScreen's name field and selection boxes, then leaves by Escape or a swipe. It
 * checks that yes, by click or Enter, saves every edit to the preferences and opens the menu, that
 * no stores nothing, and that an unedited screen leaves without asking. Headless.start clears the
 * preferences first, so only what a test saves is there.
 */
package com.norbelix.batak.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.norbelix.batak.BatakGame;
import com.norbelix.batak.Headless;
import com.norbelix.batak.utils.GameSettings;
import com.norbelix.batak.utils.PreferencesStore;

import org.junit.Before;
import org.junit.Test;

public class SettingsScreenTest {
	BatakGame game;
	SettingsScreen settings;

	@Before
	public void setUp() {
		Headless.start();
		game = new BatakGame();
		settings = new SettingsScreen(game);
		game.setScreen(settings);
		settings.resize(720, 1280);
	}

	private void editAndGoBack() {
		// The touch lands 2 units from the field's right end, so the cursor sits after the text
		// and the typed x gives "Oyuncu 1x".
		Headless.click(settings.player1Field, settings.player1Field.getWidth() - 2, 10);
		settings.stage.keyTyped('x');
		settings.gameCountBox.setSelectedIndex(0);
		// Index 0 of the game count box becomes gameLength 1 and index 4 of the speed box becomes
		// gameSpeed 0.2, as the saved values show.
		settings.speedBox.setSelectedIndex(4);
		settings.stage.keyDown(Keys.ESCAPE);
	}

	@Test
	public void evetSavesEveryEditAndOpensTheMenu() {
		assertEquals("Oyuncu 1", settings.player1Field.getText());
		editAndGoBack();
		Headless.click(Headless.button(settings.stage, "Evet"));
		assertTrue(game.getScreen() instanceof MenuScreen);

		// The statics are overwritten first, so only loadSettings reading the preferences can
		// bring the saved values back.
		GameSettings.player1Name = "?";
		GameSettings.gameLength = 9;
		GameSettings.gameSpeed = 1f;
		PreferencesStore.INSTANCE.loadSettings();
		assertEquals("Oyuncu 1x", GameSettings.player1Name);
		assertEquals(1, GameSettings.gameLength);
		assertEquals(0.2f, GameSettings.gameSpeed, 0f);
		// The length is stored under the key spelled gameLenght, and the test reads it by that
		// name.
		assertEquals(1, Gdx.app.getPreferences(GameSettings.basePackage).getInteger("gameLenght"));
	}

	@Test
	public void enterAnswersTheSaveQuestionYes() throws Exception {
		editAndGoBack();
		settings.stage.keyDown(Keys.ENTER);
		Headless.frame();
		assertTrue(game.getScreen() instanceof MenuScreen);
		assertEquals("Oyuncu 1x", GameSettings.player1Name);
	}

	@Test
	public void hayirLeavesTheSettingsUnsaved() {
		editAndGoBack();
		Headless.click(Headless.button(settings.stage, "Hayır"));
		assertTrue(game.getScreen() instanceof MenuScreen);
		Preferences preferences = Gdx.app.getPreferences(GameSettings.basePackage);
		// The preferences began empty, so the missing keys show that nothing was written.
		assertFalse(preferences.contains("gameLenght"));
		assertFalse(preferences.contains("player1Name"));
	}

	@Test
	public void aRightSwipeWithNothingEditedOpensTheMenu() {
		settings.stage.touchDown(100, 600, 0, 0);
		settings.stage.touchDragged(200, 600, 0);
		assertTrue(game.getScreen() instanceof MenuScreen);
	}
}
