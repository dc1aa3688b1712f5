/*
 * Keeps the user's game settings between runs in a libGDX Preferences store named after
 * GameSettings.basePackage. loadSettings copies stored values into the static GameSettings fields,
 * and saveSettings writes them back under the same keys. A key renamed in only one of the two
 * methods stops that setting persisting.
 */
package com.norbelix.batak.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public final class PreferencesStore {

	private Preferences preferences;
	/**
	 * Built when the class is first used, and the constructor asks Gdx.app for preferences, so
	 * that first use must come after the libGDX application has started.
	 */
	public static final PreferencesStore INSTANCE = new PreferencesStore();
	
	private PreferencesStore() {
		preferences = Gdx.app.getPreferences(GameSettings.basePackage);
	}
	
	public final void loadSettings() {
		// Each current field value is the default, so a key never saved leaves the GameSettings
		// value as it was.
		GameSettings.gameLength = preferences.getInteger("gameLenght", GameSettings.gameLength);
		GameSettings.gameSpeed = preferences.getFloat("gameSpeed", GameSettings.gameSpeed);
		GameSettings.player1Name = preferences.getString("player1Name", GameSettings.player1Name);
		GameSettings.player2Name = preferences.getString("player2Name", GameSettings.player2Name);
		GameSettings.player3Name = preferences.getString("player3Name", GameSettings.player3Name);
		GameSettings.player4Name = preferences.getString("player4Name", GameSettings.player4Name);
		GameSettings.jokerRule = preferences.getInteger("jokerRule", GameSettings.jokerRule);
		GameSettings.cardSort = preferences.getInteger("cardSort", GameSettings.cardSort);
		GameSettings.doublePlay = preferences.getBoolean("doublePlay", GameSettings.doublePlay);
		GameSettings.overRun = preferences.getInteger("overRun", GameSettings.overRun);
		GameSettings.showToolTip = preferences.getBoolean("showToolTip", GameSettings.showToolTip);
	}
	
	public final void saveSettings() {
		preferences.putInteger("gameLenght", GameSettings.gameLength);
		preferences.putFloat("gameSpeed", GameSettings.gameSpeed);
	    preferences.putString("player1Name", GameSettings.player1Name);
	    preferences.putString("player2Name", GameSettings.player2Name);
	    preferences.putString("player3Name", GameSettings.player3Name);
	    preferences.putString("player4Name", GameSettings.player4Name);
	    preferences.putInteger("jokerRule", GameSettings.jokerRule);
	    preferences.putInteger("cardSort", GameSettings.cardSort);
	    preferences.putBoolean("doublePlay", GameSettings.doublePlay);
	    preferences.putInteger("overRun", GameSettings.overRun);
	    preferences.putBoolean("showToolTip", GameSettings.showToolTip);
	    // Puts only change the in-memory store until flush writes them out.
	    preferences.flush();
	}
}
