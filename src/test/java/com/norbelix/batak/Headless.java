/*
 * Gives every test one shared libGDX application and input helpers that act on a scene2d Stage the
 * way a user would. start must run before any screen is built, and Gdx.app and the static settings
 * are shared across all tests in the JVM. click turns a point in an actor's own space into screen
 * coordinates and sends a touch down and up through the stage, so the stage's listeners run.
 * button searches the actor tree. frame waits on the application thread's queue, while actUntil
 * drives the stage from the calling thread.
 */
package com.norbelix.batak;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.norbelix.batak.utils.GameSettings;

import java.io.IOException;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs the game's code under libGDX's headless backend: GL is a Mockito mock that compiles and
 * links every shader, preferences live in a temporary home folder, and the screens are driven
 * from the test's own thread.
 */
public final class Headless {
	private Headless() {
	}

	/** Starts the headless application once per JVM, then resets the settings and preferences. */
	public static synchronized void start() {
		// Gdx.app is static and lives for the whole JVM, so only the first call builds the
		// application and the GL mock; every call resets the settings below.
		if (Gdx.app == null) {
			String home = System.getProperty("user.home");
			try {
				// HeadlessFiles fixes its external (preferences) root from user.home when it loads.
				System.setProperty("user.home", Files.createTempDirectory("batak-home").toString());
				HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
				config.updatesPerSecond = 10;
				new HeadlessApplication(new ApplicationAdapter() {}, config);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			} finally {
				// The old home is put back even when the folder can't be made, so only the
				// preferences root ever points at the temporary folder.
				System.setProperty("user.home", home);
			}
			GL20 gl = mock(GL20.class);
			// The create calls return 1, not the mock's default 0, and the two status queries
			// write 1 into index 0 of the given buffer; every other GL call does nothing and
			// returns Mockito's defaults.
			when(gl.glCreateShader(anyInt())).thenReturn(1);
			when(gl.glCreateProgram()).thenReturn(1);
			doAnswer(invocation -> ((IntBuffer) invocation.getArgument(2)).put(0, 1)).when(gl)
				.glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
			doAnswer(invocation -> ((IntBuffer) invocation.getArgument(2)).put(0, 1)).when(gl)
				.glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
			Gdx.gl = gl;
			Gdx.gl20 = gl;
		}
		// Clearing and flushing on every call keeps one test's saved preferences out of the next,
		// since the preference store outlives each test.
		Gdx.app.getPreferences(GameSettings.basePackage).clear();
		Gdx.app.getPreferences(GameSettings.basePackage).flush();
		// Tests assign these statics directly, so each start gives them the same fixed values
		// again.
		GameSettings.gameSpeed = 0.01f;
		GameSettings.gameLength = 5;
		GameSettings.player1Name = "Oyuncu 1";
		GameSettings.jokerRule = 2;
		GameSettings.cardSort = 0;
		GameSettings.overRun = 3;
		GameSettings.showToolTip = true;
		GameSettings.debugLogging = false;
	}

	/** A touch pressed and released on the actor at the given point of its own (local) space. */
	public static void click(Actor actor, float localX, float localY) {
		Stage stage = actor.getStage();
		// stage.touchDown takes screen coordinates, with y measured from the top, so the point
		// goes from local to stage to screen, and the stage maps it back through its viewport.
		Vector2 point = actor.localToStageCoordinates(new Vector2(localX, localY));
		Vector2 screen = stage.stageToScreenCoordinates(point.cpy());
		// Pointer 0 and button 0 are the first finger or the left button; a down and an up at the
		// same point make a click listener fire.
		stage.touchDown((int) screen.x, (int) screen.y, 0, 0);
		stage.touchUp((int) screen.x, (int) screen.y, 0, 0);
	}

	/** A touch at the actor's centre. */
	public static void click(Actor actor) {
		click(actor, actor.getWidth() / 2, actor.getHeight() / 2);
	}

	/** The text button on the stage whose text, trimmed, is the given one; null if none. */
	public static TextButton button(Stage stage, String text) {
		return find(stage.getRoot(), text);
	}

	/**
	 * Searches depth first in child order, so the first match wins if two buttons share a text; a
	 * TextButton is itself a Group, so its children are searched when its own text doesn't match.
	 */
	private static TextButton find(Group group, String text) {
		for (Actor actor : group.getChildren()) {
			if (actor instanceof TextButton && ((TextButton) actor).getText().toString().trim().equals(text)) {
				return (TextButton) actor;
			}
			if (actor instanceof Group) {
				TextButton found = find((Group) actor, text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Waits until the application thread has run what was posted to it so far, such as a dialog's answer to a key. */
	public static void frame() throws Exception {
		// The runnable joins the end of the queue, so its completion means everything posted
		// before it has run; get throws a TimeoutException after 5 seconds.
		CompletableFuture<Void> done = new CompletableFuture<Void>();
		Gdx.app.postRunnable(() -> done.complete(null));
		done.get(5, TimeUnit.SECONDS);
	}

	/** Acts the stage in small steps until the condition holds, failing after a long while. */
	public static void actUntil(Stage stage, BooleanSupplier condition) {
		// The condition is tested before each step, so a condition that already holds acts
		// nothing; the limit is 20000 × 0.02 s = 400 s of stage time.
		for (int i = 0; i < 20000 && !condition.getAsBoolean(); i++) {
			stage.act(0.02f);
		}
		if (!condition.getAsBoolean()) {
			throw new AssertionError("the stage never reached the expected state");
		}
	}
}
