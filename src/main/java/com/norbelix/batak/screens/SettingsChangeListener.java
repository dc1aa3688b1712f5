/*
 * Raises the settings screen's edited flag on any change event from the drop-downs it is attached
 * to.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

final class SettingsChangeListener extends ChangeListener {
	final SettingsScreen screen;

	SettingsChangeListener (SettingsScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void changed (ChangeEvent event, Actor actor) {
		screen.edited = true;
	}
}
