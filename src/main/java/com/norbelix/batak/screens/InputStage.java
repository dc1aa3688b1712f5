package com.norbelix.batak.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.norbelix.batak.utils.Assets;
import com.norbelix.batak.utils.GameSettings;

/**
 * Stage for the settings screen. Back, Esc or a right swipe leaves the screen, first asking to
 * save if anything was edited.
 */
final class InputStage extends Stage {
	final SettingsScreen screen;

	InputStage (SettingsScreen screen, Viewport viewport) {
		super(viewport);
		this.screen = screen;
	}

	@Override
	public final boolean keyDown (int keycode) {
		if (GameSettings.debugLogging) System.out.println("keydown");
		if ((keycode == Keys.BACK) || (keycode == Keys.ESCAPE)) {
			// Android back key, or Esc on desktop
			if (screen.game.getScreen().getClass().equals(SettingsScreen.class)) {
				// back to main menu if there are no changes, otherwise give the user the option to save
				if ((screen.changed == false) && (screen.edited == true)) {
					// Marked before the dialog is shown, so a second back press goes to the menu
					// without saving.
					screen.changed = true;
					Dialog saveDialog = new SaveConfirmDialog(screen, "", Assets.INSTANCE.uiSkin);
					Label questionLabel = new Label("Değişiklikler kayıt edilsin mi?", Assets.INSTANCE.uiSkin, "default-font",
						Color.WHITE);
					questionLabel.setWrap(true);
					questionLabel.setAlignment(Align.center);
					saveDialog.padTop(50f).padBottom(50f);
					saveDialog.getContentTable().add(questionLabel).width(400f).padBottom(50f).row();
					TextButton yesButton = new TextButton(" Evet ", Assets.INSTANCE.uiSkin);
					yesButton.pad(10f, 10f, 10f, 10f);
					saveDialog.button(yesButton, true);
					saveDialog.getButtonTable().add().pad(20f);
					TextButton noButton = new TextButton(" Hayır ", Assets.INSTANCE.uiSkin);
					noButton.pad(10f, 10f, 10f, 10f);
					saveDialog.button(noButton, false);
					saveDialog.key(Keys.ENTER, true);
					saveDialog.key(Keys.ESCAPE, false);
					saveDialog.getButtonTable().defaults().space(20f);
					saveDialog.invalidate();
					saveDialog.show(screen.stage);
				} else {
					screen.game.setScreen(new MenuScreen(screen.game));
				}

			} else {
				Gdx.app.exit();
			}

		} else {
			// Other keys go to the actors: Enter answers an open dialog, Backspace edits a text field.
			super.keyDown(keycode);
		}
		return false;
	}

	@Override
	public final boolean touchDown (int screenX, int screenY, int pointer, int button) {
		// Records where the touch started, so the first drag delta is measured from it.
		screen.lastTouch.set(screenX, screenY);
		return super.touchDown(screenX, screenY, pointer, button);
	}

	@Override
	public final boolean touchDragged (int screenX, int screenY, int pointer) {
		// remember the current touch location, for an easy calculation of it's delta in the next step
		Vector2 curTouch = new Vector2(screenX, screenY);
		// The delta is in screen pixels, not viewport units.
		Vector2 delta = curTouch.cpy().sub(screen.lastTouch);

		// react to touch events
		if (GameSettings.debugLogging) System.out.println("x: " + delta.x + ", y: " + delta.y);

		// swipe right to return to the menu... or confirm save
		if (delta.x > 50) {
			if (screen.game.getScreen().getClass().equals(SettingsScreen.class)) {
				// back to main menu if there are no changes, otherwise give the user the option to save
				if ((screen.changed == false) && (screen.edited == true)) {
					screen.changed = true;

					Dialog saveDialog = new SaveConfirmDialog(screen, "", Assets.INSTANCE.uiSkin);
					Label questionLabel = new Label("Değişiklikler kayıt edilsin mi?", Assets.INSTANCE.uiSkin, "default-font",
						Color.WHITE);
					questionLabel.setWrap(true);
					questionLabel.setAlignment(Align.center);
					saveDialog.padTop(50f).padBottom(50f);
					saveDialog.getContentTable().add(questionLabel).width(400f).padBottom(50f).row();
					TextButton yesButton = new TextButton(" Evet ", Assets.INSTANCE.uiSkin);
					yesButton.pad(10f, 10f, 10f, 10f);
					saveDialog.button(yesButton, true);
					saveDialog.getButtonTable().add().pad(20f);
					TextButton noButton = new TextButton(" Hayır ", Assets.INSTANCE.uiSkin);
					noButton.pad(10f, 10f, 10f, 10f);
					saveDialog.button(noButton, false);
					saveDialog.key(Keys.ENTER, true);
					saveDialog.key(Keys.ESCAPE, false);
					saveDialog.getButtonTable().defaults().space(20f);
					saveDialog.invalidate();
					saveDialog.show(screen.stage);
				} else if (screen.edited == false) {
					screen.game.setScreen(new MenuScreen(screen.game));
				}

			} else {
				Gdx.app.exit();
			}
		}

		// Updated after every event, so each delta is per event rather than cumulative.
		screen.lastTouch = curTouch;
		// Drags are consumed here and not forwarded to the stage's actors.
		return true;
	}
}
