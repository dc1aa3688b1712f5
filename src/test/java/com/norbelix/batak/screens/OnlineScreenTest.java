/*
 * Runs OnlineScreen against a lobby server that the test plays on a loopback socket. setUp binds a
 * ServerSocket on a free port and points GameSettings at it. serveOneClient answers one client on
 * a background thread and puts every line it reads into received. The tests read the screen's
 * labels and table list and can send later replies through toClient. tearDown closes the server,
 * which ends a pending accept or read with an exception the thread ignores.
 */
package com.norbelix.batak.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.norbelix.batak.BatakGame;
import com.norbelix.batak.Headless;
import com.norbelix.batak.utils.GameSettings;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class OnlineScreenTest {
	BatakGame game;
	OnlineScreen screen;
	ServerSocket server;
	/** What the lobby server received, line by line. */
	final BlockingQueue<String> received = new LinkedBlockingQueue<String>();
	PrintWriter toClient;

	@Before
	public void setUp() throws Exception {
		Headless.start();
		// Port 0 lets the system pick a free port, and a backlog of 1 is enough for the one client
		// each test connects.
		server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		GameSettings.serverHost = "127.0.0.1";
		GameSettings.serverPort = server.getLocalPort();
		game = new BatakGame();
		screen = new OnlineScreen(game);
		game.setScreen(screen);
		screen.resize(720, 1280);
	}

	@After
	public void tearDown() throws Exception {
		server.close();
	}

	/** A lobby on the test's own socket: greets, answers the nickname, and the n-th LISTTABLES() with tableLists[n]. */
	private void serveOneClient(final String nameReply, final String... tableLists) {
		new Thread(() -> {
			// The first line read is the nickname; every later line is recorded too, until the
			// client closes and readLine returns null.
			try (Socket socket = server.accept()) {
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
				// Autoflush makes each println reach the client at once.
				toClient = new PrintWriter(socket.getOutputStream(), true);
				toClient.println("MERHABA");
				received.add(in.readLine());
				toClient.println(nameReply);
				int listed = 0;
				for (String line; (line = in.readLine()) != null;) {
					received.add(line);
					// requests past tableLists go unanswered; the test may send later lists itself
					if (line.equals("LISTTABLES()") && listed < tableLists.length) {
						toClient.println(tableLists[listed++]);
					}
				}
			} catch (Exception e) {
				// the test is over
			}
		}).start();
	}

	/** Read on the render thread, which rebuilds the list in one runnable, so a rebuild is never seen half done. */
	private List<String> tableListTexts() throws Exception {
		CompletableFuture<List<String>> texts = new CompletableFuture<List<String>>();
		Gdx.app.postRunnable(() -> {
			List<String> read = new ArrayList<String>();
			// Children alternate a table name label and its join button, in that order.
			for (Actor actor : screen.tableList.getChildren()) {
				read.add(actor instanceof Label ? ((Label) actor).getText().toString() : ((TextButton) actor).getText().toString());
			}
			texts.complete(read);
		});
		return texts.get(5, TimeUnit.SECONDS);
	}

	@Test
	public void bağlanShowsTheTablesAndEachTableListRebuildsThem() throws Exception {
		serveOneClient("NAMEACCEPTED", "TABLELIST:Masa 1;Masa 2;");
		screen.nameField.setText("Ali");
		Headless.click(screen.connectButton);
		// poll gives the first line the server read, the nickname, or null after 5 seconds.
		assertEquals("Ali", received.poll(5, TimeUnit.SECONDS));
		assertEquals("Masalar:", screen.titleLabel.getText().toString());
		assertFalse(screen.connectButton.isVisible());
		assertEquals(List.of("Masa 1", " Katıl ", "Masa 2", " Katıl "), tableListTexts());

		// two replies in one write
		toClient.print("PONG\nTABLELIST:Masa 3;\n");
		toClient.flush();
		// Both replies arrive in one write, so the client must split them; the poll waits up to
		// 100 × 50 ms = 5 s for the render thread to rebuild the list.
		for (int i = 0; i < 100 && !tableListTexts().contains("Masa 3"); i++) {
			Thread.sleep(50);
		}
		assertEquals(List.of("Masa 3", " Katıl "), tableListTexts());

		screen.stage.keyDown(Keys.ESCAPE);
		Headless.click(Headless.button(screen.stage, "Evet"));
		assertTrue(game.getScreen() instanceof MenuScreen);
		String line;
		// Lines before BYE are skipped, and a null after 5 s fails the assert below.
		while ((line = received.poll(5, TimeUnit.SECONDS)) != null && !line.equals("BYE")) {
			// the keepalive's LISTTABLES()
		}
		assertEquals("BYE", line);
	}

	@Test
	public void anEmptyFirstListShowsTheLobbyAndARefreshAddsTheTable() throws Exception {
		serveOneClient("NAMEACCEPTED", "TABLELIST:", "TABLELIST:Masa 1;");
		Headless.click(screen.connectButton);
		assertEquals("Masalar:", screen.titleLabel.getText().toString());
		// the keepalive's LISTTABLES() brings the second list; a throw on the render thread would
		// stop it from being shown
		for (int i = 0; i < 100 && !tableListTexts().contains("Masa 1"); i++) {
			Thread.sleep(50);
		}
		assertEquals(List.of("Masa 1", " Katıl "), tableListTexts());
	}

	@Test
	public void aListThatArrivesWithTheFirstReplyIsShown() throws Exception {
		// The first entry holds two lines, an empty list and then one table, sent together by a
		// single println.
		serveOneClient("NAMEACCEPTED", "TABLELIST:\nTABLELIST:Masa 1;");
		Headless.click(screen.connectButton);
		// no later LISTTABLES() is answered, so only the line that came with the first reply can show it
		for (int i = 0; i < 100 && !tableListTexts().contains("Masa 1"); i++) {
			Thread.sleep(50);
		}
		assertEquals(List.of("Masa 1", " Katıl "), tableListTexts());
	}

	@Test
	public void aNicknameInUseAndAnUnreachableServerShowTheirStatus() throws Exception {
		serveOneClient("NAMEINUSE");
		Headless.click(screen.connectButton);
		assertEquals("Durum: Rumuz başkası tarafında kullanımda.", screen.statusLabel.getText().toString());
		assertTrue(screen.connectButton.isVisible());

		// With the server closed, the next connect fails and the status reports it.
		server.close();
		Headless.click(screen.connectButton);
		assertEquals("Durum: Sunucuya erişilemiyor.", screen.statusLabel.getText().toString());
	}
}
