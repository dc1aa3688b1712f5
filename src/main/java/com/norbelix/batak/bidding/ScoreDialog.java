package com.norbelix.batak.bidding;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Align;
import com.norbelix.batak.utils.Assets;
import com.norbelix.batak.utils.GameSettings;
import com.norbelix.batak.utils.PreferencesStore;

import java.util.List;

/**
 * The {@link ScoreDialog} class displays the game score
 */

public final class ScoreDialog {
	/**
	 * The list of scores
	 */
	List<List<Integer>> scores;

	/**
	 * The {@link Skin} object for this dialog
	 */
	Skin skin;

	/**
	 * The {@link TextButton} object to close a score dialog
	 */
	TextButton closeButton;

	/**
	 * The {@link Table} used to put the score in order
	 */
	Table table;

	/**
	 * The {@link Window} object for this dialog
	 */
	Window window;

	/**
	 * Instantiates a new {@link ScoreDialog} game window
	 * 
	 * @param scores
	 *            the list of scores for each player
	 */
	public ScoreDialog(List<List<Integer>> scores) {
		this.scores = scores;

		// Load the score window layouts
		skin = Assets.INSTANCE.uiSkin;
		Window w = new Window(GameSettings.variantName, skin);

		// Center the title text
		w.getTitleLabel().setAlignment(Align.center);

		// Build the header row with the player names
		table = new Table();
		// Top padding is 0 here, but the padTop(20) below overrides it.
		table.pad(10, 10, 0, 10);
		table.columnDefaults(1).width(590);
		table.padTop(20);
		table.row();
		// Every row has seven cells: four 130-wide player columns and three 10-wide spacer cells,
		// so 4*130 + 3*10 = 550 wide. Rows added in buildTable must keep the same layout or the
		// columns will not line up.
		Label l1 = new Label(GameSettings.player1Name, skin);
		l1.setWrap(true);
		table.add(l1).width(130).align(Align.left);
		table.add().width(10);
		Label l2 = new Label(GameSettings.player2Name, skin);
		l2.setWrap(true);
		table.add(l2).width(130).align(Align.left);
		table.add().width(10);
		Label l3 = new Label(GameSettings.player3Name, skin);
		l3.setWrap(true);
		table.add(l3).width(130).align(Align.left);
		table.add().width(10);
		Label l4 = new Label(GameSettings.player4Name, skin);
		l4.setWrap(true);
		table.add(l4).width(130).align(Align.left);
		table.row().padTop(10);

		// Add the score table
		buildTable();

		// Add the table to the window
		w.add(table).row();

		// The close button sits in its own table, so it does not share the score table's column
		// widths.
		Table t = new Table();
		t.padTop(20);
		t.row();
		closeButton = new TextButton("Kapat", skin);
		closeButton.setColor(Color.GRAY);
		closeButton.pad(10);
		closeButton.setWidth(closeButton.getWidth());
		t.add(closeButton).padRight(30);

		// Listener to close the window
		closeButton.addListener(new CloseListener(this));

		// Add the button to the window.
		w.add(t).pad(10, 0, 10, 0);

		// Set the transparency of the window
		w.setColor(0.33333333333f, 0.41960784314f, 0.18431372549f, 0.75f);
		w.getTitleLabel().setColor(Color.valueOf("C0A040"));

		// Keep the window invisible until it is shown
		w.setVisible(false);

		// Pack the score window and position it on the play area
		w.pack();
		// This places the packed window 50 units in from the top-right corner of a 720 by 1280
		// area.
		w.setPosition(720f - w.getWidth() - 50f,
				1280f - w.getHeight() - 50f);
		// These bounds replace the position and packed size above. The window ends up at 60,480
		// with a size of 600 by 680.
		w.setBounds(60f, 480f, 600f, 680f);

		window = w;
	}

	public final Window getWindow() {
		// Settings are reloaded on every call, before the window is handed out.
		PreferencesStore.INSTANCE.loadSettings();

		return this.window;
	}

	/**
	 * Builds the table score view of the dialog, made up of four columns each
	 * representing a player
	 * 
	 * @return the {@link Table} of the scores
	 */
	private Table buildTable() {
		int score0 = 0;
		int score1 = 0;
		int score2 = 0;
		int score3 = 0;
		int size;
		// Any exception lands in the placeholder path. Examples are fewer than four player lists,
		// a player list shorter than the first one, or a null score. Rows already added before the
		// failure stay in the table.
		try {
			// Add a row for each hand's scores
			size = scores.get(0).size();
			for (int i = 0; i < size; i++) {

				table.row();
				Label l1 = new Label(String.valueOf(scores.get(0).get(i)), skin);
				l1.setWrap(true);
				table.add(l1).width(130).align(Align.left);
				table.add().width(10);
				Label l2 = new Label(String.valueOf(scores.get(1).get(i)), skin);
				l2.setWrap(true);
				table.add(l2).width(130).align(Align.left);
				table.add().width(10);
				Label l3 = new Label(String.valueOf(scores.get(2).get(i)), skin);
				l3.setWrap(true);
				table.add(l3).width(130).align(Align.left);
				table.add().width(10);
				Label l4 = new Label(String.valueOf(scores.get(3).get(i)), skin);
				l4.setWrap(true);
				table.add(l4).width(130).align(Align.left);
				table.row().padTop(10);

				// Unboxing a null score throws here, which also goes to the placeholder path.
				score0 = score0 + scores.get(0).get(i);
				score1 = score1 + scores.get(1).get(i);
				score2 = score2 + scores.get(2).get(i);
				score3 = score3 + scores.get(3).get(i);
			}
		} catch (Exception e) {
			// Add blank row for the hand score
			table.row();
			Label l1 = new Label("-", skin);
			l1.setWrap(true);
			table.add(l1).width(130).align(Align.left);
			table.add().width(10);
			Label l2 = new Label("-", skin);
			l2.setWrap(true);
			table.add(l2).width(130).align(Align.left);
			table.add().width(10);
			Label l3 = new Label("-", skin);
			l3.setWrap(true);
			table.add(l3).width(130).align(Align.left);
			table.add().width(10);
			Label l4 = new Label("-", skin);
			l4.setWrap(true);
			table.add(l4).width(130).align(Align.left);
			table.row().padTop(10);

			// Reset the totals
			score0 = 0;
			score1 = 0;
			score2 = 0;
			score3 = 0;
			// With size at zero, the padding loop below fills from the first row.
			size = 0;
		}

		// Pad the table with empty rows up to the game length
		for (int i = size; i <= GameSettings.gameLength; i++) {
			// This loop runs gameLength - size + 1 times. With gameLength 10 and 3 hands played it
			// adds 8 blank rows. It adds none once size exceeds gameLength.
			table.row();
			Label l1 = new Label(" ", skin);
			l1.setWrap(true);
			table.add(l1).width(130).align(Align.left);
			table.add().width(10);
			Label l2 = new Label(" ", skin);
			l2.setWrap(true);
			table.add(l2).width(130).align(Align.left);
			table.add().width(10);
			Label l3 = new Label(" ", skin);
			l3.setWrap(true);
			table.add(l3).width(130).align(Align.left);
			table.add().width(10);
			Label l4 = new Label(" ", skin);
			l4.setWrap(true);
			table.add(l4).width(130).align(Align.left);
			table.row().padTop(10);
		}

		// Add the totals row
		table.row();
		// The totals row shows the column sums, or zeros after a failure.
		Label l1 = new Label(String.valueOf(score0), skin);
		l1.setWrap(true);
		table.add(l1).width(130).align(Align.left);
		table.add().width(10);
		Label l2 = new Label(String.valueOf(score1), skin);
		l2.setWrap(true);
		table.add(l2).width(130).align(Align.left);
		table.add().width(10);
		Label l3 = new Label(String.valueOf(score2), skin);
		l3.setWrap(true);
		table.add(l3).width(130).align(Align.left);
		table.add().width(10);
		Label l4 = new Label(String.valueOf(score3), skin);
		l4.setWrap(true);
		table.add(l4).width(130).align(Align.left);
		table.row().padTop(10);

		// The rows went into the shared table field, and this returns that same table.
		return table;
	}

	/**
	 * Toggles the visibility of this {@link Window}
	 */
	public final void toggleVisibility() {
		boolean visibility = !window.isVisible();

		if (visibility) {
			// The window is brought to the front before it is shown, so it draws above the other
			// actors.
			window.toFront();
		}

		window.setVisible(visibility);
	}
}
