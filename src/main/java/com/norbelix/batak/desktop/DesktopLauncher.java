/*
 * Starts the game on the desktop through libGDX's LWJGL3 backend, which runs a new BatakGame in a
 * window set up by the configuration.
 */
package com.norbelix.batak.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.norbelix.batak.BatakGame;

/**
 * Runs the game in a desktop window of the stage's 720x1280 proportions.
 */
public final class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Batak");
		// 405 / 720 = 0.5625 = 720 / 1280, so the window keeps the stage's ratio at a smaller
		// size.
		config.setWindowedMode(405, 720);
		new Lwjgl3Application(new BatakGame(), config);
	}
}
