/*
 * Screen for joining online play. show lays out a name form (title, name field, connect button and
 * status) and a hidden refresh button. ConnectListener performs the handshake and swaps in a
 * scrolling list of tables. The socket, its streams, the shared reader, the table names and
 * failCount are package fields, so ConnectListener, PingTask and the reader task all work on one
 * shared state across the render thread and their executor threads. dispose sends BYE and closes
 * the socket.
 */
package com.norbelix.batak.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.net.Socket;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.async.AsyncExecutor;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.norbelix.batak.BatakGame;
import com.norbelix.batak.utils.Assets;
import com.norbelix.batak.utils.GameSettings;
import com.norbelix.batak.utils.PreferencesStore;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;

public class OnlineScreen implements Screen
{
	Viewport viewport;
	Stage stage;

	/**
	 * Created in show; ConnectListener and PingTask toggle their visibility to switch between the
	 * name form and the table list.
	 */
	Label titleLabel, nameLabel, statusLabel;
	TextField nameField;
	TextButton connectButton, refreshButton;
	
	Socket socket;
    OutputStream output;
    InputStream input;
    /**
     * Reads every line of the connection: ConnectListener's handshake, then SocketReaderTask.
     */
    BufferedReader reader;
    /**
     * Holds the last line read during the handshake.
     */
    String response;
    
    AsyncExecutor receiveExecutor;
    AsyncTask receiveTask;
    AsyncExecutor pingExecutor;
    AsyncTask pingTask;
    
    ScrollPane tableScroll;
    Table tableList;
    boolean exitDialogOpen = false;
    private Vector2 position = new Vector2();

	/**
	 * PingTask raises it when a write fails, and ConnectListener sets it back to zero after a
	 * successful connect; any value above zero makes PingTask restore the name form.
	 */
	int failCount = 0;
	
	/**
	 * Created with the screen and reused afterwards; ConnectListener clears and refills it on each
	 * connect.
	 */
	Table tablesContainer = new Table();
	
	BatakGame game;
	/**
	 * Names parsed from the LISTTABLES() reply; ConnectListener only ever appends to it.
	 */
	List<String> tableNames;
	
	/**
	 * Decides what PingTask sends: PING when true, LISTTABLES() when false.
	 */
	boolean usePing;
	
	public OnlineScreen(BatakGame game)
	{
		this.game = game;
		
		tableNames = new LinkedList<String>();
		
		usePing = false;
	}
	
	@Override
	public void show()
	{

		viewport = new StretchViewport(720, 1280);
	    viewport.apply();
		stage = new OnlineStage(this, viewport);
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		Assets.INSTANCE.loadAll();
		
		Image bgimage = new Image(Assets.INSTANCE.boardBackgroundTexture);
	    bgimage.setWidth(Gdx.graphics.getWidth());
	    bgimage.setHeight(Gdx.graphics.getWidth());
	    bgimage.setBounds(0, 0, 720, 1280);
	    bgimage.toBack();
	    stage.addActor(bgimage);
		
		PreferencesStore.INSTANCE.loadSettings();
	    
		NameFieldListener nameListener = new NameFieldListener(this);
		ConnectListener connectListener = new ConnectListener(this);
		
	    titleLabel = new Label("Çevrimiçi Oyuna Bağlanın", Assets.INSTANCE.uiSkin);
	    // Centers the title in the 720-wide world; for example, a 300-wide label starts at x =
	    // 210.
	    titleLabel.setX(360 - (titleLabel.getWidth() / 2.0f));
	    titleLabel.setY(1280 - 80);
	    stage.addActor(titleLabel);

	    nameLabel = new Label("Rumuz: ", Assets.INSTANCE.uiSkin);
	    nameLabel.setX(5);
	    // The name row sits two title heights below the title.
	    nameLabel.setY(1280 - 80 - (titleLabel.getHeight() * 2));
	    nameLabel.setWidth(nameLabel.getWidth() * 2);
	    
	    stage.addActor(nameLabel);
	    
	    nameField = new TextField("", Assets.INSTANCE.uiSkin);
	    // nameLabel's width was doubled above, so the field starts at 1.4 times that doubled
	    // width, plus 5.
	    nameField.setX((nameLabel.getWidth() * 1.4f) + 5);
	    nameField.setY(nameLabel.getY());
	    // Prefills the saved player name, which loadSettings read just above.
	    nameField.setText(GameSettings.player1Name);
	    nameField.setTextFieldListener(nameListener);
	    nameField.setWidth(nameField.getWidth() * 2);
	    
	    stage.addActor(nameField);
	    
	    connectButton = new TextButton(" Bağlan ", Assets.INSTANCE.uiSkin);
		connectButton.pad(10, 10, 10, 10);
		connectButton.setY(nameLabel.getY() - (nameLabel.getHeight() * 2));
		connectButton.setX(nameField.getX());
		connectButton.addListener(connectListener);
		stage.addActor(connectButton);
		
		refreshButton = new TextButton(" Yenile ", Assets.INSTANCE.uiSkin);
		refreshButton.pad(10, 10, 10, 10);
		refreshButton.setY(titleLabel.getY());
		// Right-aligned, leaving a 20-unit margin from the 720 edge.
		refreshButton.setX(700 - refreshButton.getWidth());
		refreshButton.setVisible(false);
		stage.addActor(refreshButton);
		
		statusLabel = new Label("Durum: Hazır.", Assets.INSTANCE.uiSkin);
	    statusLabel.setX(5);
	    statusLabel.setY(connectButton.getY() - (connectButton.getHeight() * 2));
	    
	    // Spans the stage width less 5 on each side, which is 710 in the 720-wide world.
	    statusLabel.setWidth(stage.getWidth() - 10);
	    stage.addActor(statusLabel);
	}

	/**
	 * Fills tableList with the names: each name on its row, with a Katıl button on the row below it.
	 */
	static void fillTableList(final OnlineScreen screen, final List<String> names)
	{
		// Emptying the table first means repeated calls rebuild the list instead of stacking
		// copies.
		screen.tableList.clearChildren();
		for(String tableName: names)
		{
			// The names "Masa1" and "Masa2" produce four rows: label, button, label, button. The
			// Katıl buttons get no listener here.
			screen.tableList.add(new Label(tableName, Assets.INSTANCE.uiSkin));
			screen.tableList.row();
			screen.tableList.add(new TextButton(" Katıl ", Assets.INSTANCE.uiSkin));
			screen.tableList.row();
		}
	}

	/**
	 * Rebuilds tableList from tableNames. SocketReaderTask calls this from its own thread, so the
	 * names are copied here and the list is rebuilt on the render thread.
	 */
	static void updateTableList(final OnlineScreen screen)
	{
		final List<String> names = new LinkedList<String>(screen.tableNames);
		Gdx.app.postRunnable(new Runnable()
		{
			@Override
			public void run()
			{
				fillTableList(screen, names);
			}
		});
	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0x55/255.0f, 0x6b/255.0f, 0x2f/255.0f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	@Override
	public void resize(int width, int height)
	{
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
		// Sends BYE and then closes the socket, even when BYE can't be written; any exception is
		// swallowed, including the one thrown when no connection was ever made.
		try
		{
			output.write("BYE\n".getBytes());
		}
		catch(Exception ex)
		{
			
		}
		try
		{
			socket.dispose();
		}
		catch(Exception ex)
		{
			
		}
		stage.dispose();
	}
}
