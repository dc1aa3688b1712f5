/*
 * Runs the card-play screen. show builds a 720x1280 stretched viewport and a GameStage for the
 * chosen bid type, makes that stage the input processor, loads assets and constructs a GameTable
 * around this screen. render then clears the frame and advances that stage every frame. resume
 * re-creates the asset manager before loading again.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.norbelix.batak.BatakGame;
import com.norbelix.batak.bidding.BidType;
import com.norbelix.batak.bidding.GameStage;
import com.norbelix.batak.bidding.GameTable;
import com.norbelix.batak.utils.Assets;

/**
 * The screen where the card game is played.
 * 
 */

public class GameScreen implements Screen {
	public GameStage stage;
    private Viewport viewport;
	public BatakGame game;
	private BidType gameType;	

	public GameScreen(BatakGame game, BidType gameType) {
		super();
		this.game = game;
		this.gameType = gameType;
		Gdx.app.log("GameScreen", "Attached");
		Gdx.app.log("GameType", String.valueOf(gameType));
	}

	@Override
	public void show () {
        // Stage coordinates use this fixed 720x1280 size, stretched to whatever window size resize
        // later passes in.
        viewport = new StretchViewport(720, 1280);
        viewport.apply();

        stage = new GameStage(game, gameType);
        stage.setViewport(viewport);
        Gdx.input.setInputProcessor(stage);
		Gdx.app.log("GameScreen", "show called");
		
		Assets.INSTANCE.loadAll();
		// The GameTable is built with this screen, and no reference to it is kept here.
		new GameTable(this);
	}

	@Override
	public void render (float delta) {
		Gdx.gl.glClearColor(85f / 255f, 107f / 255f, 47f / 255f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Advances the stage by the graphics frame time rather than the delta argument.
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
	}

	@Override
	public void resize (int width, int height) {
		Gdx.app.log("GameScreen", "resizing");
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause () {
		Gdx.app.log("GameScreen", "pause called");
	}

	@Override
	public void resume () {
		Gdx.app.log("GameScreen", "resume called");
		Assets.INSTANCE.initManager();
		Assets.INSTANCE.loadAll();
	}

	@Override
	public void hide () {
		Gdx.app.log("GameScreen", "hide called");
	}

	@Override
	public void dispose () {
		stage.dispose();
	}
	
}
