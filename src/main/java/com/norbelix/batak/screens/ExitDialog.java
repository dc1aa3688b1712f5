/*
 * Confirm-exit dialog for MenuStage: a true result replaces the screen with a new MenuScreen, and
 * false clears the menu's exitDialogOpen flag and closes the dialog.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

final class ExitDialog extends Dialog
{
	final MenuScreen menu;

	ExitDialog(final MenuScreen menu, String title, Skin skin)
	{
		super(title, skin);
		this.menu = menu;
	}
	
	@Override
	protected final void result(Object object)
	{
		if((Boolean)object)
	    	menu.game.setScreen(new MenuScreen(menu.game));
	    else
	    {
	    	menu.exitDialogOpen = false;
	    	remove();
	    }
	}

}
