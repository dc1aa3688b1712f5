/*
 * Plays whole rounds of GameScreen by touch and keys under the headless backend, and checks the
 * score sheet and the leave-game dialog. open builds a screen for one game type and keeps its
 * BidEstimator. playRound alternates two steps until the round's scores appear in bidHistory: it
 * acts the stage until seat 0 must play, then touches a card the rules allow. Settings such as
 * gameLength are set before open.
 */
package com.norbelix.batak.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norbelix.batak.BatakGame;
import com.norbelix.batak.Headless;
import com.norbelix.batak.cards.Card;
import com.norbelix.batak.cards.Suit;
import com.norbelix.batak.screens.GameScreen;
import com.norbelix.batak.screens.MenuScreen;
import com.norbelix.batak.utils.GameSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class GameScreenTest {
	BatakGame game;
	GameScreen screen;
	BidEstimator auction;

	@Before
	public void setUp() {
		Headless.start();
		game = new BatakGame();
	}

	private void open(BidType type) {
		screen = new GameScreen(game, type);
		game.setScreen(screen);
		screen.resize(720, 1280);
		auction = screen.stage.auction;
	}

	/** Plays the player's cards by touch, and lets the bots play, until the round is scored. */
	private void playRound() {
		while (auction.bidHistory.get(0).isEmpty()) {
			// The wait ends once the round is scored, or once no animation is pending, seat 0 is
			// to play and some card is marked playable.
			Headless.actUntil(screen.stage, () -> !auction.bidHistory.get(0).isEmpty()
				|| (Animations.timestamps.isEmpty() && auction.currentPlayer == 0 && hasPlayableCard()));
			// The bots can finish the round during the wait, so scores are checked again before
			// any touch.
			if (!auction.bidHistory.get(0).isEmpty()) {
				break;
			}
			List<Card> hand = auction.hands.get(0);
			// The rules are asked through isPlayable rather than read from the card's flag; if no
			// card passed, card would stay null and the click would throw.
			Card card = null;
			for (Card c : hand) {
				if (auction.isPlayable(c)) {
					card = c;
					break;
				}
			}
			int before = hand.size();
			// The point is 20 units right of the card's left edge and 20 below its top, in the
			// card's own space, where y grows upward.
			Headless.click(card, 20, card.getHeight() - 20);
			assertEquals("the touched card is played", before - 1, hand.size());
		}
	}

	private boolean hasPlayableCard() {
		for (Card c : auction.hands.get(0)) {
			if (c.playable) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void anIhaleRoundIsPlayedFromTheBidToItsScores() {
		GameSettings.gameLength = 1;
		open(BidType.Ihale);
		assertEquals(13, auction.hands.get(0).size());
		Headless.click(auction.fiveButton);
		// Seat 0 names trump only when dealer ends as 0; holder is then read from dealer, and a
		// made contract scores at least its bid while a failed one scores minus the bid.
		if (auction.dealer == 0) {
			// the player holds the contract and names trump
			Headless.click(auction.heartsButton);
			assertEquals(Suit.HEARTS, auction.trumpSuit);
		}
		int holder = auction.dealer;
		int bid = auction.bids.get(holder);
		assertTrue(bid >= 4);
		playRound();

		for (int seat = 0; seat < 4; seat++) {
			assertEquals(1, auction.bidHistory.get(seat).size());
			assertTrue(auction.hands.get(seat).isEmpty());
		}
		int score = auction.bidHistory.get(holder).get(0);
		assertTrue("the contract scores its tricks or loses its bid", score == -bid || score >= bid);
		assertTrue("the score sheet closes the game", auction.resultWindow.isVisible());
	}

	@Test
	public void aKozMacaBidMakesSpadesTrumpAndScoresTheRound() {
		GameSettings.gameLength = 2;
		open(BidType.KozMaca);
		Headless.click(auction.fourButton);
		assertEquals(Suit.SPADES, auction.trumpSuit);
		assertEquals(572, auction.trumpMarker.getX(), 0f);
		assertEquals(4, (int) auction.bids.get(0));
		playRound();

		for (int seat = 0; seat < 4; seat++) {
			int score = auction.bidHistory.get(seat).get(0);
			assertTrue("scores count tens: " + score, Math.abs(score) >= 10);
		}
		// With gameLength 2, one round leaves the game open, so a new 13-card hand is dealt and
		// the bid buttons show again.
		assertEquals("the next round is dealt", 13, auction.hands.get(0).size());
		assertTrue(auction.fourButton.isVisible());
	}

	@Test
	public void theNotepadOpensTheScoreSheetWithTotalsAndKapatHidesIt() {
		open(BidType.Ihale);
		// The seat totals come to 5+3=8, -6+4=-2, 2-5=-3 and 1+0=1.
		int[][] rounds = {{5, -6, 2, 1}, {3, 4, -5, 0}};
		for (int[] round : rounds) {
			for (int seat = 0; seat < 4; seat++) {
				auction.bidHistory.get(seat).add(round[seat]);
			}
		}
		Headless.click(auction.fiveButton);
		if (auction.dealer == 0) {
			Headless.click(auction.spadesButton);
		}
		assertTrue(auction.scoreButton.isVisible());
		Headless.click(auction.scoreButton);
		assertTrue(auction.resultWindow.isVisible());
		List<String> texts = new ArrayList<String>();
		collectLabels(auction.resultWindow, texts);
		// The labels are gathered depth first, and the four totals are the ones just before the
		// sheet's last label.
		List<String> totals = texts.subList(texts.size() - 5, texts.size() - 1);
		assertEquals(List.of("8", "-2", "-3", "1"), totals);

		Headless.click(Headless.button(screen.stage, "Kapat"));
		assertFalse(auction.resultWindow.isVisible());
	}

	private static void collectLabels(Group group, List<String> texts) {
		for (Actor actor : group.getChildren()) {
			if (actor instanceof Label) {
				texts.add(((Label) actor).getText().toString());
			} else if (actor instanceof Group) {
				collectLabels((Group) actor, texts);
			}
		}
	}

	@Test
	public void escapeAsksAndHayirStaysWhileEvetOpensTheMenu() throws Exception {
		open(BidType.Ihale);
		screen.stage.keyDown(Keys.ESCAPE);
		assertNotNull(Headless.button(screen.stage, "Hayır"));
		Headless.click(Headless.button(screen.stage, "Hayır"));
		assertSame(screen, game.getScreen());
		assertEquals(null, Headless.button(screen.stage, "Hayır"));

		// Escape answers the open dialog "no"
		screen.stage.keyDown(Keys.ESCAPE);
		// The first Escape opened the dialog and this one answers it; the answer is posted to the
		// application thread, so frame waits for it before the check.
		screen.stage.keyDown(Keys.ESCAPE);
		Headless.frame();
		assertEquals(null, Headless.button(screen.stage, "Hayır"));
		assertSame(screen, game.getScreen());

		screen.stage.keyDown(Keys.ESCAPE);
		Headless.click(Headless.button(screen.stage, "Evet"));
		assertTrue(game.getScreen() instanceof MenuScreen);
	}

	@Test
	public void aRightSwipeAsksAndEnterOpensTheMenu() throws Exception {
		open(BidType.Ihale);
		// A 100-pixel drag to the right counts as the swipe; Enter answers yes on the application
		// thread, so frame comes before the check.
		screen.stage.touchDown(100, 600, 0, 0);
		screen.stage.touchDragged(200, 600, 0);
		assertNotNull(Headless.button(screen.stage, "Evet"));
		screen.stage.keyDown(Keys.ENTER);
		Headless.frame();
		assertTrue(game.getScreen() instanceof MenuScreen);
	}
}
