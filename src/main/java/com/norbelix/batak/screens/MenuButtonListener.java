/*
 * Click handler shared by the main-menu buttons; it reads the clicked button's name as a number
 * and opens the screen that number stands for.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norbelix.batak.bidding.BidType;
import com.norbelix.batak.utils.GameSettings;

final class MenuButtonListener extends ClickListener
{
	final MenuScreen menu;
	
	MenuButtonListener(MenuScreen menu)
	{
		this.menu = menu;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y)
	{
		TextButton startButton = (TextButton) event.getListenerActor();
		int type = -2;
		
		try
		{
			// A name of "1" gives 1; a null or non-numeric name throws, and the catch sets -2,
			// which matches no branch below.
			type = Integer.valueOf(startButton.getName());
		}
		catch(Exception ex)
		{
			type = -2;
		}
		
		if(GameSettings.debugLogging)
			System.out.println("Selected game: "+type);
		
		// MenuScreen.show assigns the codes 0, 1, 3 and 100; any other value, such as 2 or -2,
		// leaves the screen unchanged.
		if(type == 0)
		{
			menu.game.setScreen(new SettingsScreen(menu.game));
		}
		else if(type == 1)
		{
			menu.game.setScreen(new GameScreen(menu.game, BidType.Ihale));
		}
		else if(type == 3)
		{
			menu.game.setScreen(new GameScreen(menu.game, BidType.KozMaca));
		}
		else if(type == 100)
		{
			menu.game.setScreen(new OnlineScreen(menu.game));
		}
	}
}
