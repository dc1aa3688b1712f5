package com.norbelix.batak.bidding;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * The {@link CloseListener} class closes the score dialog
 */
final class CloseListener extends ClickListener {
	/**
	 * The owner's window field is reached directly through package access.
	 */
	final ScoreDialog owner;

	/**
	 * Instantiates a new {@link CloseListener}
	 */
	CloseListener(ScoreDialog d) {
		super();
		owner = d;
	}

	/**
	 * The window hides on press, not on release. Returning true consumes the touch.
	 */
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer,
			int button) {
		// Hide the keyboard
		Gdx.input.setOnscreenKeyboardVisible(false);

		// Clear the focus
		event.getStage().unfocusAll();

		// Make sure the window is not visible
		owner.window.setVisible(false);

		// Mark the event as handled
		return true;
	}
}
