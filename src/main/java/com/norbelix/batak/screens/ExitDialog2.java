package com.norbelix.batak.screens;

import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

final class ExitDialog2 extends Dialog {
	
	final OnlineScreen owner;

	ExitDialog2(OnlineScreen owner, String title, Skin skin) {
		super(title, skin);
		this.owner = owner;
	}

	@Override
	protected final void result(Object exitGame) {
		// The argument is the object bound to the pressed button; only true leaves the table.
		if ((Boolean) exitGame) {
			// Errors are swallowed so the socket is still closed and the menu switch below still
			// happens.
			try{
				owner.output.write(("BYE\n").getBytes()); 
			}
			catch(Exception e){}
			try{
				owner.socket.dispose();	
			}
			catch(Exception e){}		
			owner.game.setScreen(new MenuScreen(owner.game));
		}
	}
	
	@Override
	public final void hide() {	
		// Cleared so that a later exit dialog can be opened.
		owner.exitDialogOpen = false;
		super.hide();
	}		
}
