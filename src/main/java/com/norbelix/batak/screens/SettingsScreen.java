/*
 * Builds a settings form on a fixed 720x1280 stretched stage: four name fields and six drop-downs,
 * each seeded from the static GameSettings after PreferencesStore reloads them. The typing and
 * selection listeners only raise the edited flag, and nothing is written back here.
 * SaveConfirmDialog's true branch later copies the widgets into GameSettings and saves them.
 * InputStage handles back, Esc and rightward swipes, reading edited and changed to choose between
 * the save prompt and MenuScreen, and it keeps lastTouch for swipe deltas. The widgets are
 * package-private so that the dialog can read them.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.norbelix.batak.BatakGame;
import com.norbelix.batak.utils.Assets;
import com.norbelix.batak.utils.GameSettings;
import com.norbelix.batak.utils.PreferencesStore;

/**
 * The settings screen, where player names and game settings are likely to be
 * updated by the user.
 * 
 */
public class SettingsScreen implements Screen {
	Viewport viewport;
	Stage stage;
	BatakGame game;
	/**
	 * Set once the save prompt has been shown. After that, a back key goes straight to the menu
	 * instead of prompting again.
	 */
	boolean changed;
	/**
	 * Raised by the name and drop-down listeners on any edit. InputStage offers to save only while
	 * this is true and changed is still false.
	 */
	boolean edited;
	/**
	 * Last touch position, written by InputStage on touch down and on each drag. A drag step that
	 * moves more than 50 units to the right counts as a swipe back.
	 */
	Vector2 lastTouch = new Vector2();

	Label titleLabel;
	Label player1Label;
	Label player2Label;
	Label player3Label;
	Label player4Label;
	Label trumpRuleLabel;
	Label cardOrderLabel;
	Label followLabel;
	Label gameCountLabel;
	Label penaltyLabel;
	Label speedLabel;
	TextField player1Field;
	TextField player2Field;
	TextField player3Field;
	TextField player4Field;
	SelectBox trumpRuleBox;
	SelectBox cardOrderBox;
	SelectBox followBox;
	SelectBox gameCountBox;
	SelectBox penaltyBox;
	SelectBox speedBox;

	public SettingsScreen (BatakGame game) {
		this.game = game;
	}

	@Override
	public void show () {
		viewport = new StretchViewport(720, 1280);
		viewport.apply();

		stage = new InputStage(this, viewport);
		// The InputStage becomes the input processor, so back keys, swipes and widget input all
		// reach it.
		Gdx.input.setInputProcessor(stage);

		// Keeps the Android back key from closing the app, so InputStage receives it as Keys.BACK.
		Gdx.input.setCatchBackKey(true);

		Assets.INSTANCE.loadAll();

		Image backgroundImage = new Image(Assets.INSTANCE.boardBackgroundTexture);
		// setBounds below replaces these sizes, covering the whole 720x1280 viewport.
		backgroundImage.setWidth(Gdx.graphics.getWidth());
		backgroundImage.setHeight(Gdx.graphics.getWidth());
		backgroundImage.setBounds(0, 0, 720, 1280);
		backgroundImage.toBack();
		stage.addActor(backgroundImage);

		// load the current preferences
		PreferencesStore.INSTANCE.loadSettings();

		// One listener instance is shared by all four name fields.
		PlayerNameListener playerNameListener = new PlayerNameListener(this);

		// render the title
		titleLabel = new Label("Oyuncu İsimleri", Assets.INSTANCE.uiSkin);
		// Centres the title on x 360, half the 720-wide viewport. For example, a 200-wide label
		// starts at 260.
		titleLabel.setX(360 - (titleLabel.getWidth() / 2));
		titleLabel.setY(1200);
		stage.addActor(titleLabel);

		// render player1 label + field
		player1Label = new Label("Oyuncu 1: ", Assets.INSTANCE.uiSkin);
		player1Label.setX(5);
		// Each row steps down by 1.4 title heights. With a 30-high title, rows sit at y 1158,
		// 1116, 1074 and so on, down to 780 for the speed row at 14.0.
		player1Label.setY(1200 - (titleLabel.getHeight() * 1.4f));
		// Only this label is widened, and its doubled width sets the x of every field and
		// drop-down below.
		player1Label.setWidth(player1Label.getWidth() * 2);
		stage.addActor(player1Label);

		player1Field = new TextField("", Assets.INSTANCE.uiSkin);
		// A label measured at 100 wide and doubled to 200 puts every field at x 5 + 280 = 285.
		player1Field.setX(5 + (player1Label.getWidth() * 1.4f));
		player1Field.setY(player1Label.getY());
		player1Field.setText(GameSettings.player1Name);
		player1Field.setTextFieldListener(playerNameListener);
		// Every later field and drop-down copies this doubled width, so all right-hand widgets
		// share one width.
		player1Field.setWidth(player1Field.getWidth() * 2);
		stage.addActor(player1Field);

		// render player2 label + field
		player2Label = new Label("Oyuncu 2: ", Assets.INSTANCE.uiSkin);
		player2Label.setX(5);
		player2Label.setY(1200 - (titleLabel.getHeight() * 2.8f));
		stage.addActor(player2Label);

		player2Field = new TextField("", Assets.INSTANCE.uiSkin);
		player2Field.setX(5 + (player1Label.getWidth() * 1.4f));
		player2Field.setY(player2Label.getY());
		player2Field.setText(GameSettings.player2Name);
		player2Field.setTextFieldListener(playerNameListener);
		player2Field.setWidth(player1Field.getWidth());
		stage.addActor(player2Field);

		// render player3 label + field
		player3Label = new Label("Oyuncu 3: ", Assets.INSTANCE.uiSkin);
		player3Label.setX(5);
		player3Label.setY(1200 - (titleLabel.getHeight() * 4.2f));
		stage.addActor(player3Label);

		player3Field = new TextField("", Assets.INSTANCE.uiSkin);
		player3Field.setX(5 + (player1Label.getWidth() * 1.4f));
		player3Field.setY(player3Label.getY());
		player3Field.setText(GameSettings.player3Name);
		player3Field.setTextFieldListener(playerNameListener);
		player3Field.setWidth(player1Field.getWidth());
		stage.addActor(player3Field);

		// render player4 label + field
		player4Label = new Label("Oyuncu 4: ", Assets.INSTANCE.uiSkin);
		player4Label.setX(5);
		player4Label.setY(1200 - (titleLabel.getHeight() * 5.6f));
		stage.addActor(player4Label);

		player4Field = new TextField("", Assets.INSTANCE.uiSkin);
		player4Field.setX(5 + (player1Label.getWidth() * 1.4f));
		player4Field.setY(player4Label.getY());
		player4Field.setText(GameSettings.player4Name);
		player4Field.setTextFieldListener(playerNameListener);
		player4Field.setWidth(player1Field.getWidth());
		stage.addActor(player4Field);

		// A single change listener serves all six drop-downs.
		SettingsChangeListener settingsChangeListener = new SettingsChangeListener(this);

		// render other gamesetting labels + fields
		trumpRuleLabel = new Label("Koz Oynama Kuralı: ", Assets.INSTANCE.uiSkin);
		trumpRuleLabel.setX(5);
		trumpRuleLabel.setY(1200 - (titleLabel.getHeight() * 7.0f));
		stage.addActor(trumpRuleLabel);

		trumpRuleBox = new SelectBox(Assets.INSTANCE.uiSkin);
		trumpRuleBox.setItems("Her zaman", "A,K,Q varsa", "Çakılmadan Oynanmaz");
		trumpRuleBox
			.setX(5 + (player1Label.getWidth() * 1.4f));
		trumpRuleBox.setY(trumpRuleLabel.getY());
		trumpRuleBox.setWidth(player1Field.getWidth());
		// The stored jokerRule is used directly as the index into the three items above.
		trumpRuleBox.setSelectedIndex(GameSettings.jokerRule);
		trumpRuleBox.addListener(settingsChangeListener);
		stage.addActor(trumpRuleBox);

		cardOrderLabel = new Label("Kart Dizim: ", Assets.INSTANCE.uiSkin);
		cardOrderLabel.setX(5);
		cardOrderLabel.setY(1200 - (titleLabel.getHeight() * 8.4f));
		stage.addActor(cardOrderLabel);

		cardOrderBox = new SelectBox(Assets.INSTANCE.uiSkin);
		cardOrderBox.setItems("Küçükten Büyüğe", "Büyükten Küçüğe");
		cardOrderBox.setX(5 + (player1Label.getWidth() * 1.4f));
		cardOrderBox.setY(cardOrderLabel.getY());
		cardOrderBox.setWidth(player1Field.getWidth());
		// The stored cardSort is likewise used directly as the index into the two orders.
		cardOrderBox.setSelectedIndex(GameSettings.cardSort);
		cardOrderBox.addListener(settingsChangeListener);
		stage.addActor(cardOrderBox);

		followLabel = new Label("Eş Yerine Oynama: ", Assets.INSTANCE.uiSkin);
		followLabel.setX(5);
		followLabel.setY(1200 - (titleLabel.getHeight() * 9.8f));
		stage.addActor(followLabel);

		followBox = new SelectBox(Assets.INSTANCE.uiSkin);
		followBox.setItems("Evet", "Hayır");
		followBox.setX(5 + (player1Label.getWidth() * 1.4f));
		followBox.setY(followLabel.getY());
		followBox.setWidth(player1Field.getWidth());
		// doublePlay true selects the first item, the mapping that SaveConfirmDialog reverses when
		// saving.
		if (GameSettings.doublePlay) {
			followBox.setSelectedIndex(0);
		} else {
			followBox.setSelectedIndex(1);
		}
		followBox.addListener(settingsChangeListener);
		stage.addActor(followBox);

		gameCountLabel = new Label("Oyun Sayısı: ", Assets.INSTANCE.uiSkin);
		gameCountLabel.setX(5);
		gameCountLabel.setY(1200 - (titleLabel.getHeight() * 11.2f));
		stage.addActor(gameCountLabel);

		gameCountBox = new SelectBox(Assets.INSTANCE.uiSkin);
		gameCountBox.setItems("1", "2", "3", "4", "5", "7", "9", "11");
		gameCountBox.setX(5 + (player1Label.getWidth() * 1.4f));
		gameCountBox.setY(gameCountLabel.getY());
		gameCountBox.setWidth(player1Field.getWidth());
		// Maps each stored game count to its item position. A count not in 1, 2, 3, 4, 5, 7, 9, 11
		// sets no index here.
		if (GameSettings.gameLength == 1) {
			gameCountBox.setSelectedIndex(0);
		} else if (GameSettings.gameLength == 2) {
			gameCountBox.setSelectedIndex(1);
		} else if (GameSettings.gameLength == 3) {
			gameCountBox.setSelectedIndex(2);
		} else if (GameSettings.gameLength == 4) {
			gameCountBox.setSelectedIndex(3);
		} else if (GameSettings.gameLength == 5) {
			gameCountBox.setSelectedIndex(4);
		} else if (GameSettings.gameLength == 7) {
			gameCountBox.setSelectedIndex(5);
		} else if (GameSettings.gameLength == 9) {
			gameCountBox.setSelectedIndex(6);
		} else if (GameSettings.gameLength == 11) {
			gameCountBox.setSelectedIndex(7);
		}
		gameCountBox.addListener(settingsChangeListener);
		stage.addActor(gameCountBox);

		penaltyLabel = new Label("Yan Batma Sayısı: ", Assets.INSTANCE.uiSkin);
		penaltyLabel.setX(5);
		penaltyLabel.setY(1200 - (titleLabel.getHeight() * 12.6f));
		stage.addActor(penaltyLabel);

		penaltyBox = new SelectBox(Assets.INSTANCE.uiSkin);
		penaltyBox.setItems("0", "1", "2", "3", "4", "5");
		penaltyBox
			.setX(5 + (player1Label.getWidth() * 1.4f));
		penaltyBox.setY(penaltyLabel.getY());
		penaltyBox.setWidth(player1Field.getWidth());
		// The items are "0" to "5", so the stored overRun equals both the index and the number
		// shown.
		penaltyBox.setSelectedIndex(GameSettings.overRun);
		penaltyBox.addListener(settingsChangeListener);
		stage.addActor(penaltyBox);
		
		speedLabel = new Label("Oyun Hızı: ", Assets.INSTANCE.uiSkin);
		speedLabel.setX(5);
		speedLabel.setY(1200 - (titleLabel.getHeight() * 14.0f));
		stage.addActor(speedLabel);

		speedBox = new SelectBox(Assets.INSTANCE.uiSkin);
		speedBox.setItems("Çok Yavaş", "Yavaş", "Normal", "Hızlı", "Çok Hızlı");
		speedBox.setX(5 + (player1Label.getWidth() * 1.4f));
		speedBox.setY(speedLabel.getY());
		speedBox.setWidth(player1Field.getWidth());
		// Exact float comparisons against the values SaveConfirmDialog writes, from 2f for index 0
		// down to 0.2f for index 4. Any other stored speed sets no index.
		if (GameSettings.gameSpeed == 2f) {
			speedBox.setSelectedIndex(0);
		} else if (GameSettings.gameSpeed == 1.2f) {
			speedBox.setSelectedIndex(1);
		} else if (GameSettings.gameSpeed == 1f) {
			speedBox.setSelectedIndex(2);
		} else if (GameSettings.gameSpeed == 0.5f) {
			speedBox.setSelectedIndex(3);
		} else if (GameSettings.gameSpeed == 0.2f) {
			speedBox.setSelectedIndex(4);
		}
		speedBox.addListener(settingsChangeListener);
		stage.addActor(speedBox);
	}

	@Override
	public void render (float delta) {
		// Uses the same RGB 85,107,47 clear colour as GameScreen, drawn behind the full-screen
		// background image.
		Gdx.gl.glClearColor(85f / 255f, 107f / 255f, 47f / 255f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	@Override
	public void resize (int width, int height) {
		// Passing true recentres the camera, so the 720x1280 world maps onto the new window.
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void pause () {
	}

	@Override
	public void resume () {
	}

	@Override
	public void hide () {
	}

	@Override
	public void dispose () {
		// stage is the InputStage created in show, so show must have run before this.
		stage.dispose();
	}

}
