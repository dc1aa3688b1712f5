/*
 * Builds and draws the main menu: a background, a logo and a column of four buttons. All four
 * buttons share one MenuButtonListener, which tells them apart by their numeric names. Input goes
 * through MenuStage, which handles the back key using the exitDialogOpen flag kept here. On show,
 * saved settings are loaded; while showToolTip is set, a tip dialog explains the swipe-back
 * gesture, and TutorialDialog clears that setting when the dialog is dismissed.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.norbelix.batak.BatakGame;
import com.norbelix.batak.cards.ButtonFactory;
import com.norbelix.batak.utils.Assets;
import com.norbelix.batak.utils.GameSettings;
import com.norbelix.batak.utils.PreferencesStore;

public final class MenuScreen implements Screen
{
	/**
	 * Game whose setScreen the listener, the stage and the dialogs use to switch screens.
	 */
	public BatakGame game;
	private Viewport viewport;
	Stage stage;
	/**
	 * The buttons stay null until the first show; a later show on the same instance skips building
	 * them.
	 */
	TextButton ihaleButton = null;
	TextButton kozButton = null;
	TextButton settingsButton = null;
	TextButton onlineButton = null;
	
	/**
	 * Set while the exit dialog is up; MenuStage reads it and ExitDialog clears it.
	 */
	boolean exitDialogOpen;
	boolean tutorialOpen;
	
	public MenuScreen(BatakGame game)
	{
		this.game = game;
	}

	@Override
	public void show()
	{
		if(GameSettings.debugLogging)
		{
			System.out.println("Menuscreen show called");
		}
		// The world is a fixed 720x1280 units stretched to the window, so every position below is
		// in these units whatever the screen size.
		viewport = new StretchViewport(720, 1280);
	    viewport.apply();
		stage = new MenuStage(this, viewport);
		// The stage receives input, and catching the back key routes BACK to MenuStage.keyDown
		// instead of leaving the app.
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		// Textures and the skin must be loaded before any image or button below uses them.
		Assets.INSTANCE.loadAll();
		
		Image bgimage = new Image(Assets.INSTANCE.boardBackgroundTexture);
	    bgimage.setWidth(Gdx.graphics.getWidth());
	    bgimage.setHeight(Gdx.graphics.getWidth());
	    // setBounds replaces the size set just above, so the image covers the whole 720x1280
	    // world.
	    bgimage.setBounds(0, 0, 720, 1280);
	    bgimage.toBack();
	    stage.addActor(bgimage);
		
	    Image logoimage = new Image(Assets.INSTANCE.logoTexture);
	    logoimage.setWidth(Gdx.graphics.getWidth());
	    logoimage.setHeight(Gdx.graphics.getWidth());
	    // The logo fills the top 720x720 square, from y 560 to 1280.
	    logoimage.setBounds(0, 560, 720, 720);
	    logoimage.toBack();
	    stage.addActor(logoimage);
	    
	    MenuButtonListener listener = new MenuButtonListener(this);
	    
	    float h, w, x;
	    if(ihaleButton == null)
	    {
			ihaleButton = new ButtonFactory("TextButton", "Ihaleli Batak").button;
			// Width and height come from the first button's natural size and are reused for all
			// four buttons so the column is even.
			h =  ihaleButton.getHeight() * 2;
			w = ihaleButton.getWidth() * 1.4f;
	
			// Centers the column horizontally; for example, a 400-wide button gets x = 160.
			x = (720 - w) / 2;
			
			ihaleButton.setWidth(w);
			ihaleButton.setHeight(h);
			ihaleButton.setX(x);
			ihaleButton.setY(460);
			ihaleButton.setName("1");
			ihaleButton.addListener(listener);
			stage.addActor(ihaleButton);
	    }
	    else
	    {
	    	// Gives h, w and x a value on this path, as Java requires before the reads below.
	    	h = 0;
			w = 0;
			x = 0;	    	
	    }
	    
	    if(kozButton == null)
	    {
			kozButton = new ButtonFactory("TextButton", "Koz Maca").button;
			kozButton.setWidth(w);
			kozButton.setHeight(h);
			kozButton.setX(x);
			// Each button sits 1.4 heights below the previous one: with h = 100, Koz Maca is at
			// 320, Ayarlar at 180 and the online button at 40.
			kozButton.setY(460 - h * 1.4f);
			kozButton.setName("3");
			kozButton.addListener(listener);
			stage.addActor(kozButton);
	    }
	    
		if(settingsButton == null)
		{
			settingsButton = new ButtonFactory("TextButton", "Ayarlar").button;
			settingsButton.setWidth(w);
			settingsButton.setHeight(h);
			settingsButton.setX(x);
			settingsButton.setY(460 - h * 2.8f);
			settingsButton.setName("0");
			settingsButton.addListener(listener);
			stage.addActor(settingsButton);
		}
		
		if(onlineButton == null)
		{
			onlineButton = new ButtonFactory("TextButton", "Çevrimiçi Oyna").button;
			onlineButton.setWidth(w);
			onlineButton.setHeight(h);
			onlineButton.setX(x);
			onlineButton.setY(460 - h * 4.2f);
			onlineButton.setName("100");
			onlineButton.addListener(listener);
			stage.addActor(onlineButton);
			
			// The online button is built but stays hidden unless debug logging is on.
			if(!GameSettings.debugLogging)
				onlineButton.setVisible(false);
		}
		
		// Settings are loaded here so that showToolTip reflects what TutorialDialog last saved.
		PreferencesStore.INSTANCE.loadSettings();
		if(GameSettings.showToolTip)
		{
			tutorialOpen = true;
			Dialog tipDialog = new TutorialDialog(this, "", Assets.INSTANCE.uiSkin);
			Label contentLabel = new Label("", Assets.INSTANCE.uiSkin, "default-font", Color.WHITE);
			contentLabel.setWrap(true);
			contentLabel.setAlignment(Align.center);
			tipDialog.padTop(50).padBottom(50);
			tipDialog.getContentTable().add(contentLabel).width(512).padBottom(50).row();
			Label commentLabel = new Label("Oyundayken ya da menülerde\nparmağınız basılıyken\nsoldan sağa sürükleyerek\nbir önceki ekrana geçiş yapabilirsiniz.", Assets.INSTANCE.uiSkin, "default-font", Color.WHITE);
			commentLabel.setWrap(true);
			commentLabel.setAlignment(Align.center);
			commentLabel.setColor(1, 1, 1, 1);
			commentLabel.toFront();
			commentLabel.setHeight(200);
			tipDialog.getContentTable().add(commentLabel).row();
			
			Image fingerimage = new Image(Assets.INSTANCE.fingerSwipeTexture);
		    fingerimage.setWidth(512);
		    fingerimage.setHeight(512);
		    fingerimage.setBounds(170,	620, 80, 80);
		    fingerimage.setColor(1,  1,  1, 1);
		    fingerimage.toFront();
		    
		    tipDialog.getContentTable().add(fingerimage).row();
			TextButton dontShowAgainButton = new TextButton(" Bir Daha Gösterme ", Assets.INSTANCE.uiSkin);
			dontShowAgainButton.pad(10, 10, 10, 10);
			// Both this button and Enter pass true to TutorialDialog.result, which does not read
			// the value and always dismisses the dialog.
			tipDialog.button(dontShowAgainButton, true);
			tipDialog.getButtonTable().add().pad(20);
	
			tipDialog.key(Keys.ENTER, true);
			
			tipDialog.getButtonTable().defaults().space(20);
			tipDialog.invalidate();
			tipDialog.show(stage);
		}

	}

	@Override
	public void render(float delta)
	{
		// The clear color is given as the bytes 0x55, 0x6b and 0x2f, each divided by 255 to reach
		// the 0 to 1 range OpenGL takes.
		Gdx.gl.glClearColor(0x55/255.0f, 0x6b/255.0f, 0x2f/255.0f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();

	}

	@Override
	public void resize(int width, int height)
	{
		// Passing true recenters the camera, so the 720x1280 world stays aligned after a resize.
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause()
	{

	}

	@Override
	public void resume()
	{

	}

	@Override
	public void hide()
	{

	}

	@Override
	public void dispose()
	{
		// Only the stage is disposed here; the textures come from Assets and are not released.
		stage.dispose();
	}

}
