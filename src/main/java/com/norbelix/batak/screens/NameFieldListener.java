/*
 * Text-field listener attached to OnlineScreen's name field; it keeps a screen reference but does
 * nothing when a key is typed.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.TextField.TextFieldListener;

final class NameFieldListener implements TextFieldListener
{
	final OnlineScreen screen;
	
	NameFieldListener(final OnlineScreen screen)
	{
		this.screen = screen;
	}
	@Override
	public final void keyTyped(TextField textField, char character)
	{
	}
}
