/*
 * Prepares a game's table for one GameScreen: the constructor has the shared Assets instance set
 * up its manager and load everything, keeps the screen, then seats four players.
 */
package com.norbelix.batak.bidding;

import com.norbelix.batak.utils.Assets;
import com.norbelix.batak.screens.GameScreen;

public final class GameTable 
{
	Player[] players = null;
	GameScreen screen;
	
	public GameTable(GameScreen screen)
	{
		Assets.INSTANCE.initManager();
		Assets.INSTANCE.loadAll();
		
		this.screen = screen;
		
		createPlayers();
	}
	
	private void createPlayers()
	{
		// There are always four seats, indexed 0 to 3, and each Player gets its seat number.
		players = new Player[4];
		for (int i = 0; i < players.length; i++) 
		{
			// Each Player is built with its own index, so a seat's number always matches its place
			// in the array.
			players[i] = new Player(i);
		}
	}
}
