package com.norbelix.batak.utils;

/**
 * Mutable defaults shared by the whole game. PreferencesStore.loadSettings() overwrites the
 * persisted ones.
 */
public final class GameSettings {
	
	/**
	 * Also used as the name of the Preferences store.
	 */
	public static String basePackage = "com.norbelix.batak";
	
	/*
	 * Game Settings 
	 */
	public static float gameSpeed = 1.0f;
	/**
	 * Persisted under the key "gameLenght".
	 */
	public static int gameLength = 5;
	public static String player1Name = "Oyuncu 1";
	public static String player2Name = "Hasan";
	public static String player3Name = "Mehmet";
	public static String player4Name = "Ayşe";
	public static String variantName = "Yaz Boz";
	public static int jokerRule = 2, cardSort = 0;
	public static boolean doublePlay = true;
	public static int overRun = 3;
	public static boolean showToolTip = true;
	/**
	 * The game server ConnectListener connects to; -Dbatak.serverHost and -Dbatak.serverPort point
	 * a run at another one.
	 */
	public static String serverHost = System.getProperty("batak.serverHost", "play.cardserver.example");
	public static int serverPort = Integer.getInteger("batak.serverPort", 9001);
	
	/*
	 * Game Files
	 */
	public static String uiSkinFile = "uiskin.json";
	/**
	 * Paths passed to AssetManager.load in Assets.loadAll().
	 */
	public static String logoFile = "logo.png";
	public static String boardFile = "board.jpg";
	public static String boardBackgroundFile = "boardbackground.jpg";
	public static String woodTextureFile = "woodtexture.jpg";
	public static String musicFile = "caykaristirma.mp3";
	public static String frameFile = "frame.png";
	public static String notepadFile = "notepad.png";
	public static String notepadPageFile = "notepadpage.png";
	public static String swipeFile = "fingerswiperight.png";
	
	/*
	 * Debug Settings
	 */
	/**
	 * Off as shipped; -Dbatak.debugLogging=true turns it on, and with it the online lobby.
	 */
	public static boolean debugLogging = Boolean.getBoolean("batak.debugLogging");
	/**
	 * PreferencesStore neither loads nor saves this flag, so it resets to this default on every
	 * start.
	 */
	public static boolean soundEnabled = true;
	
}
