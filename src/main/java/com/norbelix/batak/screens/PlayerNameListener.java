/*
 * Raises the settings screen's edited flag on any key typed in a name field, so leaving offers to
 * save.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

final class PlayerNameListener implements TextField.TextFieldListener {
	final SettingsScreen screen;

	PlayerNameListener (SettingsScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void keyTyped (TextField textField, char key) {
		screen.edited = true;
	}
}
