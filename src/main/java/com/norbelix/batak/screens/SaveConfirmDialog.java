/*
 * Answers the save prompt shown when leaving an edited settings screen. A true answer, from the
 * yes button or Enter, copies each widget of the screen into the static GameSettings, turning
 * drop-down indexes into stored values. It then saves them through PreferencesStore and opens
 * MenuScreen. A false answer, from the no button or Escape, opens MenuScreen without saving.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.norbelix.batak.utils.GameSettings;
import com.norbelix.batak.utils.PreferencesStore;

final class SaveConfirmDialog extends Dialog {
	final SettingsScreen screen;

	SaveConfirmDialog (SettingsScreen screen, String title, Skin skin) {
		super(title, skin);
		this.screen = screen;
	}

	@Override
	protected final void result (Object answer) {
		if ((boolean)answer == true) {
			// save settings
			if (GameSettings.debugLogging) System.out.println("Saving changes...");
			GameSettings.player1Name = screen.player1Field.getText();
			GameSettings.player2Name = screen.player2Field.getText();
			GameSettings.player3Name = screen.player3Field.getText();
			GameSettings.player4Name = screen.player4Field.getText();
			GameSettings.jokerRule = screen.trumpRuleBox.getSelectedIndex();
			GameSettings.cardSort = screen.cardOrderBox.getSelectedIndex();
			// Index 0 is the first followBox item, so it maps to doublePlay true, the reverse of
			// how SettingsScreen preselects the box.
			if (screen.followBox.getSelectedIndex() == 0) {
				GameSettings.doublePlay = true;
			} else {
				GameSettings.doublePlay = false;
			}
			// Indexes follow the item list 1, 2, 3, 4, 5, 7, 9, 11, so index 5 stores 7. An index
			// outside 0 to 7 leaves gameLength unchanged.
			if (screen.gameCountBox.getSelectedIndex() == 0) {
				GameSettings.gameLength = 1;
			} else if (screen.gameCountBox.getSelectedIndex() == 1) {
				GameSettings.gameLength = 2;
			} else if (screen.gameCountBox.getSelectedIndex() == 2) {
				GameSettings.gameLength = 3;
			} else if (screen.gameCountBox.getSelectedIndex() == 3) {
				GameSettings.gameLength = 4;
			} else if (screen.gameCountBox.getSelectedIndex() == 4) {
				GameSettings.gameLength = 5;
			} else if (screen.gameCountBox.getSelectedIndex() == 5) {
				GameSettings.gameLength = 7;
			} else if (screen.gameCountBox.getSelectedIndex() == 6) {
				GameSettings.gameLength = 9;
			} else if (screen.gameCountBox.getSelectedIndex() == 7) {
				GameSettings.gameLength = 11;
			}
			GameSettings.overRun = screen.penaltyBox.getSelectedIndex();
			// Indexes 0 to 4 map to 2, 1.2, 1, 0.5 and 0.2. These are the exact values
			// SettingsScreen compares against when it preselects the box.
			if (screen.speedBox.getSelectedIndex() == 0) {
				GameSettings.gameSpeed = 2f;
			} else if (screen.speedBox.getSelectedIndex() == 1) {
				GameSettings.gameSpeed = 1.2f;
			} else if (screen.speedBox.getSelectedIndex() == 2) {
				GameSettings.gameSpeed = 1f;
			} else if (screen.speedBox.getSelectedIndex() == 3) {
				GameSettings.gameSpeed = 0.5f;
			} else if (screen.speedBox.getSelectedIndex() == 4) {
				GameSettings.gameSpeed = 0.2f;
			}
			PreferencesStore.INSTANCE.saveSettings();
			screen.game.setScreen(new MenuScreen(screen.game));
		} else {
			// leave
			screen.game.setScreen(new MenuScreen(screen.game));
		}
	}
}
