/*
 * Swipe-tip dialog for MenuScreen. Any result, whatever its value, clears tutorialOpen, turns
 * showToolTip off and saves settings, so the tip stays hidden on later menu visits.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.norbelix.batak.utils.GameSettings;
import com.norbelix.batak.utils.PreferencesStore;

final class TutorialDialog extends Dialog
{
	final MenuScreen menu;
	TutorialDialog(final MenuScreen menu, String title, Skin skin)
	{
		super(title, skin);
		this.menu = menu;
	}
	
	@Override
	protected final void result(Object object)
	{
		menu.tutorialOpen = false;
		GameSettings.showToolTip = false;
		PreferencesStore.INSTANCE.saveSettings();
		remove();
	}
}
