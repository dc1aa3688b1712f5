/*
 * Confirmation dialog for leaving a game: a true result opens a new MenuScreen, and false clears
 * the stage's exitDialogShown flag and removes the dialog so another can open.
 */
package com.norbelix.batak.bidding;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.norbelix.batak.screens.MenuScreen;

final class ExitDialog extends Dialog
{
	final GameStage stage;
	
	ExitDialog(GameStage s, String title, Skin skin)
	{
		super(title, skin);
		
		stage = s;
	}
	
	@Override
	protected final void result(Object object)
	{
	    final boolean result = (Boolean) object;
	    if(result)
	    	stage.game.setScreen(new MenuScreen(stage.game));
	    else
	    {
	    	stage.exitDialogShown = false;
	    	remove();
	    }
	  }
}
