/*
 * Drives PreferencesStore through libGDX's headless backend: a load before any save must leave a
 * field as it was set, and a load after a save must restore every saved field over later changes.
 */
package com.norbelix.batak.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.badlogic.gdx.Gdx;
import com.norbelix.batak.Headless;

import org.junit.Test;

public class PreferencesStoreTest {
	@Test
	public void savedSettingsLoadBackAndMissingKeysKeepTheDefaults() {
		Headless.start();
		GameSettings.player2Name = "Zeynep";
		PreferencesStore.INSTANCE.loadSettings();
		assertEquals("nothing saved yet", "Zeynep", GameSettings.player2Name);

		GameSettings.gameLength = 7;
		GameSettings.gameSpeed = 0.5f;
		GameSettings.jokerRule = 1;
		GameSettings.doublePlay = false;
		GameSettings.showToolTip = false;
		PreferencesStore.INSTANCE.saveSettings();
		// Reads the raw preference under the key gameLenght, so a store that writes under another
		// key fails here.
		assertEquals(7, Gdx.app.getPreferences(GameSettings.basePackage).getInteger("gameLenght"));

		// Every field gets a different value, so each assertion below proves the load rather than
		// leftover state.
		GameSettings.player2Name = "Hasan";
		GameSettings.gameLength = 5;
		GameSettings.gameSpeed = 1f;
		GameSettings.jokerRule = 2;
		GameSettings.doublePlay = true;
		GameSettings.showToolTip = true;
		PreferencesStore.INSTANCE.loadSettings();
		assertEquals("Zeynep", GameSettings.player2Name);
		assertEquals(7, GameSettings.gameLength);
		assertEquals(0.5f, GameSettings.gameSpeed, 0f);
		assertEquals(1, GameSettings.jokerRule);
		assertFalse(GameSettings.doublePlay);
		assertFalse(GameSettings.showToolTip);
	}
}
