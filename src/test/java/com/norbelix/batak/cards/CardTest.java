/*
 * Checks that Card's natural order groups cards by suit (clubs, diamonds, hearts, spades) with the
 * ace after the king, as the expected toString shows, and that equal cards compare as 0. The
 * game's create runs under the headless backend before any card is built.
 */
package com.norbelix.batak.cards;

import static org.junit.Assert.assertEquals;

import com.norbelix.batak.BatakGame;
import com.norbelix.batak.Headless;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CardTest {
	@Test
	public void cardsSortBySuitThenRankWithAcesHigh() {
		Headless.start();
		new BatakGame().create();
		List<Card> hand = new ArrayList<Card>(Arrays.asList(new Card(1, Suit.SPADES), new Card(2, Suit.SPADES),
			new Card(10, Suit.HEARTS), new Card(1, Suit.CLUBS), new Card(2, Suit.DIAMONDS), new Card(13, Suit.CLUBS)));
		Collections.sort(hand);
		assertEquals("[K of Clubs, A of Clubs, 2 of Diamonds, 10 of Hearts, 2 of Spades, A of Spades]", hand.toString());
		assertEquals(0, new Card(12, Suit.HEARTS).compareTo(new Card(12, Suit.HEARTS)));
	}
}
