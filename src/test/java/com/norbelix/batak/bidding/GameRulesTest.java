/*
 * Tests BidEstimator's play rules, trick resolution, round scoring and hand estimates. Each helper
 * first deals a real GameScreen under the headless backend and then overwrites the public state
 * the case needs: trump suit, seat to play, table cards, hands, bids. Every call deals anew, so no
 * case sees state left by another, and the auction field always holds the latest deal. score also
 * sets the private roundScores and pendingWinner fields by reflection before calling update.
 */
package com.norbelix.batak.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.norbelix.batak.BatakGame;
import com.norbelix.batak.Headless;
import com.norbelix.batak.cards.Card;
import com.norbelix.batak.cards.Suit;
import com.norbelix.batak.screens.GameScreen;
import com.norbelix.batak.utils.GameSettings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;

/** The rules that the two games rest on, each case through BidEstimator's own code. */
public class GameRulesTest {
	static final Suit S = Suit.SPADES, H = Suit.HEARTS, D = Suit.DIAMONDS, C = Suit.CLUBS;

	BatakGame game;
	BidEstimator auction;

	@Before
	public void setUp() {
		Headless.start();
		game = new BatakGame();
	}

	/**
	 * Setting and resizing the screen builds its stage and the auction in it; callers then
	 * overwrite whatever part of the deal they rely on.
	 */
	private BidEstimator deal(BidType type) {
		GameScreen screen = new GameScreen(game, type);
		game.setScreen(screen);
		screen.resize(720, 1280);
		auction = screen.stage.auction;
		return auction;
	}

	/** Cards from rank, suit pairs; rank 1 is the ace. */
	private static List<Card> cards(Object... rankSuit) {
		List<Card> list = new ArrayList<Card>();
		// Arguments alternate an Integer rank and a Suit; an odd count throws on the last pair,
		// and a wrong type throws a ClassCastException.
		for (int i = 0; i < rankSuit.length; i += 2) {
			list.add(new Card((Integer) rankSuit[i], (Suit) rankSuit[i + 1]));
		}
		return list;
	}

	/** Seat 1 is to play with the given hand onto the given table; hearts are trump. */
	private boolean playable(List<Card> table, List<Card> hand, int index) {
		deal(BidType.Ihale);
		auction.trumpSuit = H;
		auction.currentPlayer = 1;
		auction.cards = new ArrayList<Card>(table);
		// The hand list itself is installed, so isPlayable judges the card against exactly these
		// cards.
		auction.hands.set(1, hand);
		return auction.isPlayable(hand.get(index));
	}

	@Test
	public void isPlayableMakesThePlayerFollowBeatAndTrump() {
		// follow the led suit
		assertFalse(playable(cards(13, S), cards(2, S, 5, C), 1));
		assertTrue(playable(cards(13, S), cards(2, S, 5, C), 0));
		// beat it when able
		assertFalse(playable(cards(10, S), cards(2, S, 12, S), 0));
		assertTrue(playable(cards(10, S), cards(2, S, 12, S), 1));
		// after a trump, the led suit need not beat
		assertTrue(playable(cards(10, S, 5, H), cards(2, S, 12, S), 0));
		// The seat still holds a spade, so the 9 of hearts is refused even though it beats the 5
		// of hearts.
		assertFalse(playable(cards(10, S, 5, H), cards(2, S, 9, H), 1));
		// trump when void
		assertFalse(playable(cards(10, S), cards(3, H, 5, C), 1));
		assertTrue(playable(cards(10, S), cards(3, H, 5, C), 0));
		// overtrump when able
		assertFalse(playable(cards(10, S, 5, H), cards(3, H, 9, H, 4, C), 0));
		assertTrue(playable(cards(10, S, 5, H), cards(3, H, 9, H, 4, C), 1));
		assertFalse(playable(cards(10, S, 5, H), cards(3, H, 9, H, 4, C), 2));
		// discard only holding neither the led suit nor trump
		assertTrue(playable(cards(10, S, 5, H), cards(4, C, 6, D), 0));
	}

	@Test
	public void trumpMayBeLedOnlyOnceTrumpIsPlayedOrTheHandIsAllTrumps() {
		// An empty table means the seat leads: with trump not yet played, a heart can't lead while
		// a club is held.
		assertFalse(playable(cards(), cards(3, H, 5, C), 0));
		assertTrue(playable(cards(), cards(3, H, 5, C), 1));
		assertTrue(playable(cards(), cards(3, H, 9, H), 0));
		// The last playable call dealt again with the all-hearts hand, so the mixed hand is put
		// back before trumpPlayed is set.
		auction.hands.set(1, cards(3, H, 5, C));
		auction.trumpPlayed = true;
		assertTrue(auction.isPlayable(auction.hands.get(1).get(0)));
	}

	/** Resolves one trick led by leadSeat and returns the seat it went to. */
	private int winner(int leadSeat, List<Card> trick) {
		// The seat that played card i is (leadSeat + i) % 4; after update, the winner is the seat
		// whose tricksWon text reads 1.
		deal(BidType.Ihale);
		auction.trumpSuit = H;
		auction.leadSeat = leadSeat;
		auction.cards = new ArrayList<Card>(trick);
		auction.trickComplete = true;
		auction.update();
		for (int seat = 0; seat < 4; seat++) {
			if (auction.players.get(seat).tricksWon.equals("1")) {
				return seat;
			}
		}
		throw new AssertionError("no seat took the trick");
	}

	@Test
	public void resolveTrickGivesTheTrickToTheHighestTrumpElseTheHighestOfTheLedSuit() {
		// Seat 2 leads the 10 of spades, seat 3 plays the king, seat 0 the 2 and seat 1 the ace of
		// clubs, so the king wins for seat 3.
		assertEquals(3, winner(2, cards(10, S, 13, S, 2, S, 1, C)));
		assertEquals(0, winner(3, cards(10, S, 1, S, 2, S, 13, S)));
		assertEquals(1, winner(2, cards(10, S, 13, S, 2, H, 5, H)));
		// Seat 1 leads the ace of spades, seat 2 plays the 4 of hearts, seat 3 the ace of clubs
		// and seat 0 the 3 of hearts; the 4 is the highest trump, so seat 2 wins.
		assertEquals(2, winner(1, cards(1, S, 4, H, 1, C, 3, H)));
	}

	/** Scores one round in which each seat bid and took the given numbers; returns the scores. */
	@SuppressWarnings("unchecked")
	private List<Integer> score(BidType type, int overRun, int[] bids, int[] tricks) throws Exception {
		// overRun must be set before the deal and the update that scores.
		GameSettings.overRun = overRun;
		deal(type);
		Field roundScores = BidEstimator.class.getDeclaredField("roundScores");
		roundScores.setAccessible(true);
		Field pendingWinner = BidEstimator.class.getDeclaredField("pendingWinner");
		pendingWinner.setAccessible(true);
		// Hands are emptied, each bid is set, and roundScores gets one entry per trick taken;
		// afterwards the first entry of each seat's bidHistory is that round's score.
		for (int seat = 0; seat < 4; seat++) {
			auction.hands.get(seat).clear();
			auction.bids.set(seat, bids[seat]);
			for (int t = 0; t < tricks[seat]; t++) {
				((List<List<Integer>>) roundScores.get(auction)).get(seat).add(1);
			}
		}
		pendingWinner.setInt(auction, 0);
		auction.update();
		List<Integer> scores = new ArrayList<Integer>();
		for (int seat = 0; seat < 4; seat++) {
			scores.add(auction.bidHistory.get(seat).get(0));
		}
		return scores;
	}

	@Test
	public void ihaleRoundsScoreTheContractWithinTheOverTrickLimit() throws Exception {
		// With limit 3: seat 0 makes 5 exactly and scores 5, seat 1 takes two extra and scores 7,
		// seat 2 takes three extra and loses its 5, and seat 3 falls short and loses its 6.
		assertEquals(Arrays.asList(5, 7, -5, -6),
			score(BidType.Ihale, 3, new int[] {5, 5, 5, 6}, new int[] {5, 7, 8, 4}));
		// With limit 0 a single extra trick already loses the bid, as seat 1 shows; a seat that
		// bid 0 scores the tricks it took, 3 or 0.
		assertEquals(Arrays.asList(5, -5, 3, 0),
			score(BidType.Ihale, 0, new int[] {5, 5, 0, 0}, new int[] {5, 6, 3, 0}));
	}

	@Test
	public void kozMacaRoundsScoreTensAndElAlmazFifty() throws Exception {
		// Tens per bid trick plus one per extra: 4 made is 40 and 5 taken is 41; three extra or a
		// shortfall gives -40.
		assertEquals(Arrays.asList(40, 41, -40, -40),
			score(BidType.KozMaca, 3, new int[] {4, 4, 4, 4}, new int[] {4, 5, 7, 3}));
		// A bid of 0 made scores 50 and broken scores -50; with limit 0, seat 2's one extra trick
		// gives -40, and seat 3 makes 2 for 20.
		assertEquals(Arrays.asList(50, -50, -40, 20),
			score(BidType.KozMaca, 0, new int[] {0, 0, 4, 2}, new int[] {0, 1, 5, 2}));
	}

	@Test
	public void estimatesOfMadeUpHands() {
		// estimateTricks and estimateBid take an index into hands, so the list is replaced by
		// seven made-up hands; index 0 is empty and estimates 0.
		deal(BidType.Ihale);
		List<Card> weak = cards(2, C, 3, C, 4, C, 5, D, 6, D, 7, D, 2, H, 3, H, 4, H, 5, H, 2, S, 3, S, 4, S);
		List<Card> highCards = cards(13, S, 12, S, 11, S, 2, S, 3, S, 13, H, 12, H, 11, H, 2, H, 13, D, 12, D, 2, D, 2, C);
		List<Card> longSpades = cards(2, S, 3, S, 4, S, 5, S, 6, S, 7, S, 8, S, 9, S, 13, H, 12, H, 11, D, 2, C, 3, C);
		List<Card> voidInDiamonds = cards(2, S, 3, S, 4, S, 5, S, 6, S, 2, H, 3, H, 4, H, 9, H, 2, C, 3, C, 4, C, 5, C);
		// no aces and no void: the singleton rows, then the doubleton rows
		List<Card> singleton = cards(13, S, 12, S, 11, S, 2, S, 13, H, 12, H, 11, H, 2, H, 13, D, 12, D, 11, D, 2, D, 13, C);
		List<Card> doubleton = cards(13, S, 12, S, 11, S, 2, S, 13, H, 12, H, 11, H, 2, H, 13, D, 12, D, 11, D, 13, C, 12, C);
		auction.hands = Arrays.asList(new ArrayList<Card>(), weak, highCards, longSpades, voidInDiamonds, singleton, doubleton);
		assertEquals(0, auction.estimateTricks(0));
		assertEquals(0, auction.estimateTricks(1));
		// eight high cards and a five-card suit
		assertEquals(6, auction.estimateTricks(2));
		assertEquals(4, auction.estimateTricks(3));
		assertEquals(6, auction.estimateTricks(5));
		assertEquals(5, auction.estimateTricks(6));
		assertEquals(0, auction.estimateBid(0));
		assertEquals(1, auction.estimateBid(1));
		assertEquals(6, auction.estimateBid(2));
		assertEquals(2, auction.estimateBid(4));
	}

	/** Seat 0 bids by touch while the bots hold nothing to bid on. */
	private void bidAgainstEmptyHands(Function<BidEstimator, TextButton> pick) {
		// With the bots' hands cleared, none of them outbids, so the click alone settles the
		// auction.
		deal(BidType.Ihale);
		for (int seat = 1; seat < 4; seat++) {
			auction.hands.get(seat).clear();
		}
		Headless.click(pick.apply(auction));
	}

	@Test
	public void anIhaleBidOfFiveWinsAndNoneGivesTheSeatToPlayFour() {
		bidAgainstEmptyHands(a -> a.fiveButton);
		assertEquals(Arrays.asList(5, 0, 0, 0), auction.bids);
		assertEquals(0, auction.leadSeat);
		assertTrue("the holder names trump", auction.clubsButton.isVisible());
		assertFalse(auction.fiveButton.isVisible());

		// This call deals a new screen, so the earlier bid is gone; when every seat passes, seat 0
		// is given the contract at 4.
		bidAgainstEmptyHands(a -> a.passButton);
		assertEquals(Arrays.asList(4, 0, 0, 0), auction.bids);
		assertTrue(auction.clubsButton.isVisible());
	}
}
