/*
 * Stage for OnlineScreen that adds back-key handling. While OnlineScreen is the current screen,
 * BACK or ESCAPE opens one exit dialog, guarded by the screen's exitDialogOpen flag. On any other
 * screen, the same keys exit the app.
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

final class OnlineStage extends Stage
{
	final OnlineScreen screen;
	
	OnlineStage(final OnlineScreen screen, Viewport viewport)
	{
		super(viewport);
		this.screen = screen;
	}
	
	@Override
	public final boolean keyDown(int keyCode)
	{
		if(GameSettings.debugLogging)
			System.out.println("keydown");
		// An open dialog and the name field get the key first.
		super.keyDown(keyCode);
		if (keyCode == Keys.BACK || keyCode == Keys.ESCAPE) {
			//  Call this code when back key is pressed
			if(screen.game.getScreen().getClass().equals(OnlineScreen.class))
			{
				// While the dialog is open, a further back press does nothing here.
				if(!screen.exitDialogOpen)
				{
					screen.exitDialogOpen = true;
					Dialog exitDialog = new ExitDialog2(screen, "", Assets.INSTANCE.uiSkin);
					Label contentLabel = new Label("Çıkmak istiyor musunuz?", Assets.INSTANCE.uiSkin, "default-font", Color.WHITE);
					contentLabel.setWrap(true);
					contentLabel.setAlignment(Align.center);
					exitDialog.padTop(50).padBottom(50);
					exitDialog.getContentTable().add(contentLabel).width(400).padBottom(50).row();
					TextButton yesButton = new TextButton(" Evet ", Assets.INSTANCE.uiSkin);
					yesButton.pad(10, 10, 10, 10);
					// Evet and Enter report true to ExitDialog2, while Hayır and ESCAPE report
					// false.
					exitDialog.button(yesButton, true);
					exitDialog.getButtonTable().add().pad(20);
					
					TextButton noButton = new TextButton(" Hayır ", Assets.INSTANCE.uiSkin);
					noButton.pad(10, 10, 10, 10);
					exitDialog.button(noButton, false);
		
					exitDialog.key(Keys.ENTER, true);
					exitDialog.key(Keys.ESCAPE, false);
					
					exitDialog.getButtonTable().defaults().space(20);
					exitDialog.invalidate();
					// The dialog is shown on the screen's own stage, which is this stage once show
					// has run.
					exitDialog.show(screen.stage);
				}
			}
			else
		    	Gdx.app.exit();
			
		}
		// Returns false whatever the key, so the caller never sees it as handled.
		return false;
	}
}
