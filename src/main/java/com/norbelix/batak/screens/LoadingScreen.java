/*
 * Shows a logo on black while the shared AssetManager finishes loading, then switches to
 * MenuScreen. show calls loadAll and builds the stage. render polls assetManager.update() each
 * frame and starts counting elapsed time only once that call reports completion.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.norbelix.batak.BatakGame;
import com.norbelix.batak.utils.Assets;

public final class LoadingScreen implements Screen {
	private Viewport viewport;
	private Stage stage;
	public BatakGame game;
	float elapsed;
	SpriteBatch batch;

	public LoadingScreen (BatakGame game) {
		this.game = game;
	}

	@Override
	public final void show () {
		viewport = new StretchViewport(720, 1280);
		viewport.apply();

		stage = new Stage();
		stage.setViewport(viewport);

		batch = new SpriteBatch();

		Assets.INSTANCE.loadAll();
		
		Image backgroundImage = new Image(Assets.INSTANCE.logoTexture);
		backgroundImage.setWidth(Gdx.graphics.getWidth());
		backgroundImage.setHeight(Gdx.graphics.getWidth());
		// setBounds replaces the sizes set just above. A 720x720 logo at y 280 leaves 280 units
		// above and below it in the 1280-high viewport, which centres it.
		backgroundImage.setBounds(0, 280, 720, 720);
		backgroundImage.toBack();
		stage.addActor(backgroundImage);
	}

	@Override
	public final void render (float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();

		// once all assets are loaded, keep the logo up for a moment before opening the menu
		if (Assets.INSTANCE.assetManager.update()) {
			// elapsed starts at 0 and grows only on frames where loading is complete. At 60 frames
			// per second it passes 2.5 after about 151 such frames, and the next frame opens the
			// menu.
			if (elapsed > 2.5f) {
				game.setScreen(new MenuScreen(game));
			} else {
				elapsed += delta;
			}
		}
	}

	@Override
	public final void resize (int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	@Override
	public final void pause () {
	}

	@Override
	public final void resume () {
	}

	@Override
	public final void hide () {
	}

	@Override
	public final void dispose () {
		batch.dispose();
		stage.dispose();
	}
}
