/*
 * Starts the libGDX game: create starts loading every asset through the shared Assets singleton
 * and opens a LoadingScreen, dispose frees those assets after the base class has done its own
 * cleanup, and getScreen and pause only add debug logging.
 */
package com.norbelix.batak;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.norbelix.batak.utils.Assets;
import com.norbelix.batak.utils.GameSettings;
import com.norbelix.batak.screens.LoadingScreen;

/**
 * Main game class.
 */
public final class BatakGame extends Game
{
	public final void create()
	{
		Assets.INSTANCE.initManager();
		Assets.INSTANCE.loadAll();
		
		LoadingScreen splashScreen = new LoadingScreen(this);
		setScreen(splashScreen);
	}
	
	public final void dispose()
	{
		super.dispose();
		
		Assets.INSTANCE.dispose();
	}

	public final Screen getScreen()
	{
		if (GameSettings.debugLogging) System.out.println("get screeen calleddd"); 
		return super.getScreen();
	}

	public final void pause()
	{
		if (GameSettings.debugLogging) System.out.println("paussee");
		super.pause();
	}
	

}
