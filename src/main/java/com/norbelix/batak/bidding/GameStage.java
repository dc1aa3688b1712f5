/*
 * Stage that owns the BidEstimator for one contract type and handles back navigation. A rightward
 * drag over 50 pixels, or Back or Escape, asks to confirm exit on GameScreen. The same input
 * returns to MenuScreen from SettingsScreen and quits the app on any other screen. exitDialogShown
 * stops a second confirmation from opening while one is up.
 */
package com.norbelix.batak.bidding;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.norbelix.batak.BatakGame;
import com.norbelix.batak.utils.Assets;
import com.norbelix.batak.utils.GameSettings;
import com.norbelix.batak.screens.GameScreen;
import com.norbelix.batak.screens.MenuScreen;
import com.norbelix.batak.screens.SettingsScreen;

public final class GameStage extends Stage 
{
	public BatakGame game;
	
	public BidEstimator auction;
	
	public GameStage(BatakGame game, BidType bidType)
	{
		Assets.INSTANCE.initManager();
		Assets.INSTANCE.loadAll();
		
		// BidEstimator receives this stage before game is assigned, so stage.game is still null
		// during that constructor.
		this.auction = new BidEstimator(bidType, this);
		this.game = game;
	}
	
	/**
	 * Set when the dialog opens; only ExitDialog's false result clears it.
	 */
	boolean exitDialogShown;
	private void showExitDialog() 
	{
		exitDialogShown = true;
		Dialog dialog = new ExitDialog(this, "", Assets.INSTANCE.uiSkin);
		
		final Label label = new Label("Çıkmak istiyor musunuz?", Assets.INSTANCE.uiSkin, "default-font", Color.WHITE);
		label.setWrap(true);
		label.setAlignment(Align.center);
		dialog.padTop(50).padBottom(50);
		dialog.getContentTable().add(label).width(400).padBottom(50).row();

		TextButton button = new TextButton(" Evet ", Assets.INSTANCE.uiSkin);
		button.pad(10, 10, 10, 10);
		// The object paired with each button is what ExitDialog.result receives: true to leave,
		// false to stay.
		dialog.button(button, true);
		
		// An empty padded cell sits between the two buttons to space them apart.
		dialog.getButtonTable().add().pad(20);
		
		button = new TextButton(" Hayır ", Assets.INSTANCE.uiSkin);
		button.pad(10, 10, 10, 10);
		dialog.button(button, false);
		
		// Enter confirms and Escape cancels, giving the same results as the two buttons.
		dialog.key(Keys.ENTER, true);
		dialog.key(Keys.ESCAPE, false);
		dialog.getButtonTable().defaults().space(20);
		
		dialog.invalidate();
		dialog.show(this);
	}
	
	private Vector2 lastTouch = new Vector2();
	@Override
	public final boolean touchDown(final int screenX, final int screenY, int pointer, int button) 
	{
		lastTouch.set(screenX, screenY);
		
		return super.touchDown(screenX, screenY, pointer, button);
	}

	@Override
	public final boolean touchDragged(int screenX, int screenY, int pointer) 
	{
		super.touchDragged(screenX, screenY, pointer);
		
		Vector2 motion = new Vector2(screenX, screenY);
		// Measured from the previous touch or drag event, not from the first touch: one 60-pixel
		// step to the right triggers, but three 20-pixel steps never do.
		Vector2 diff = motion.cpy().sub(lastTouch);
		if (GameSettings.debugLogging) System.out.println("x: " + diff.x + ", y: " + diff.y);

		if (diff.x > 50)
		{
			if (game.getScreen().getClass().equals(GameScreen.class))
			{
				if (!exitDialogShown)
					showExitDialog();
			} else if (game.getScreen().getClass().equals(SettingsScreen.class))
				game.setScreen(new MenuScreen(game));
			else
				Gdx.app.exit();
		}
		lastTouch = motion;
		return true;
	}

	@Override
	public final boolean keyDown(int keycode) 
	{
		if (GameSettings.debugLogging) System.out.println("keydown");
		// An open dialog gets the key first, so its Enter and Escape answer it.
		super.keyDown(keycode);
		if(keycode == Keys.BACK || keycode == Keys.ESCAPE)
		{
			if (game.getScreen().getClass().equals(GameScreen.class))
			{
				if (!exitDialogShown)
					showExitDialog();
			} else if (game.getScreen().getClass().equals(SettingsScreen.class))
				game.setScreen(new MenuScreen(game));
			else
				Gdx.app.exit();
		}
		
		// Always reports the key as unhandled, whatever was done above.
		return false;
	}
}
