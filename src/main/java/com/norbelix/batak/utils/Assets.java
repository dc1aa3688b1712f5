/*
 * Holds every texture, atlas and the UI skin the game draws with, as one shared instance backed by
 * a single AssetManager. loadAll queues each file, blocks until all are loaded, then copies the
 * loaded objects into public fields, so those fields stay null until it has run. dispose releases
 * the manager and clears it, and initManager must then be called before loadAll can load again.
 */
package com.norbelix.batak.utils;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Disposable;

public class Assets implements Disposable {
	
	public static final String className = Assets.class.getName();
	public static final Assets INSTANCE = new Assets();
	public TextureAtlas cardsAtlas;
	public TextureAtlas cardSuitsAtlas;
	public Skin uiSkin;
	public Texture boardTexture;
	public Texture boardBackgroundTexture;
	public Texture logoTexture;
	public Texture woodTexture;
	public Texture frameTexture;
	public Texture notepadTexture;
	public Texture notepadPageTexture;
	public Texture fingerSwipeTexture;		
	public AssetManager assetManager;
	
	private Assets() {
		initManager();
	}
	
	/**
	 * Creates a manager only when none exists, so a second call keeps the loaded assets; it
	 * returns this so a call like INSTANCE.initManager().loadAll() chains.
	 */
	public final Assets initManager() {
		if (assetManager == null) {
			assetManager = new AssetManager();
		}
		
		return this;
	}
	
	public final void loadAll() {
		assetManager.load("cards.pack", TextureAtlas.class);
		assetManager.load("cardsuits.pack", TextureAtlas.class);
		assetManager.load(GameSettings.uiSkinFile, Skin.class);
		assetManager.load(GameSettings.boardFile, Texture.class);
		assetManager.load(GameSettings.boardBackgroundFile, Texture.class);
		assetManager.load(GameSettings.logoFile, Texture.class);
		assetManager.load(GameSettings.woodTextureFile, Texture.class);
		assetManager.load(GameSettings.frameFile, Texture.class);
		assetManager.load(GameSettings.notepadFile, Texture.class);
		assetManager.load(GameSettings.notepadPageFile, Texture.class);
		assetManager.load(GameSettings.swipeFile, Texture.class);
	    
	    // wait until they are finished loading
		assetManager.finishLoading();
	    
		// get only succeeds for assets that have finished loading, which finishLoading above
		// guarantees; each path and type must match the load call for that asset.
		cardsAtlas = assetManager.get("cards.pack", TextureAtlas.class);
		cardSuitsAtlas = assetManager.get("cardsuits.pack", TextureAtlas.class);
		uiSkin = assetManager.get(GameSettings.uiSkinFile, Skin.class);
		boardTexture = assetManager.get(GameSettings.boardFile, Texture.class);
		boardBackgroundTexture = assetManager.get(GameSettings.boardBackgroundFile, Texture.class);
		logoTexture = assetManager.get(GameSettings.logoFile, Texture.class);
		woodTexture = assetManager.get(GameSettings.woodTextureFile, Texture.class);
		frameTexture = assetManager.get(GameSettings.frameFile, Texture.class);
		notepadTexture = assetManager.get(GameSettings.notepadFile, Texture.class);
		notepadPageTexture = assetManager.get(GameSettings.notepadPageFile, Texture.class);
		fingerSwipeTexture = assetManager.get(GameSettings.swipeFile, Texture.class);
	}
	
	@Override
	public void dispose() {
		if(GameSettings.debugLogging) {
			System.out.println("assets disposing...");	
		}
		
	    assetManager.dispose();
	    // Cleared so initManager builds a fresh manager; until then loadAll would fail on the null
	    // manager.
	    assetManager = null;
	    cardsAtlas.dispose();
	}
}
