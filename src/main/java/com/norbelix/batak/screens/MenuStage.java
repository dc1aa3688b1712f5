/*
 * Stage for the menu that adds back-key handling. After normal dispatch, a BACK or ESCAPE press is
 * handled according to the game's current screen. On a GameScreen, the first press opens an exit
 * dialog and a press while it is open goes to the menu. On a SettingsScreen the press returns to
 * the menu, and anywhere else the app exits.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.norbelix.batak.utils.Assets;
import com.norbelix.batak.utils.GameSettings;

final class MenuStage extends Stage 
{
	final MenuScreen menu;
	
	MenuStage(final MenuScreen menu, Viewport viewport)
	{
		super(viewport);
		this.menu = menu;
	}
	
	@Override
	public final boolean keyDown(int keyCode)
	{
		if(GameSettings.debugLogging)
			System.out.println("keydown");
		// An open dialog gets the key first, so Enter answers the tip.
		super.keyDown(keyCode);
		if (keyCode == Keys.BACK || keyCode == Keys.ESCAPE) {
			//  Call this code when back key is pressed
			if(menu.game.getScreen().getClass().equals(GameScreen.class))
			{
				if(!menu.exitDialogOpen)
				{
					// The flag is set before the dialog is built, so a back press while the dialog
					// is open takes the else branch.
					menu.exitDialogOpen = true;
					Dialog exitDialog = new ExitDialog(menu, "", Assets.INSTANCE.uiSkin);
					Label contentLabel = new Label("Çıkmak istiyor musunuz?", Assets.INSTANCE.uiSkin, "default-font", Color.WHITE);
					contentLabel.setWrap(true);
					contentLabel.setAlignment(Align.center);
					exitDialog.padTop(50).padBottom(50);
					exitDialog.getContentTable().add(contentLabel).width(400).padBottom(50).row();
					TextButton yesButton = new TextButton(" Evet ", Assets.INSTANCE.uiSkin);
					yesButton.pad(10, 10, 10, 10);
					// Evet and Enter give true, which makes ExitDialog open a new MenuScreen;
					// Hayır and ESCAPE give false, which closes the dialog.
					exitDialog.button(yesButton, true);
					exitDialog.getButtonTable().add().pad(20);
					
					TextButton noButton = new TextButton(" Hayır ", Assets.INSTANCE.uiSkin);
					noButton.pad(10, 10, 10, 10);
					exitDialog.button(noButton, false);
		
					exitDialog.key(Keys.ENTER, true);
					exitDialog.key(Keys.ESCAPE, false);
					
					exitDialog.getButtonTable().defaults().space(20);
					exitDialog.invalidate();
					exitDialog.show(menu.stage);
				}
				else
				{
					// A second back press skips the dialog and goes straight to the menu.
					menu.game.setScreen(new MenuScreen(menu.game));
				}
			}
			else if(menu.game.getScreen().getClass().equals(SettingsScreen.class))
			{
				menu.game.setScreen(new MenuScreen(menu.game));
			}
			else
		    	Gdx.app.exit();
		}
		// Always returns false, so the caller sees the key as unhandled even when it was acted on.
		return false;
	}
}
