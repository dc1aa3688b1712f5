package com.norbelix.batak.bidding;

import com.norbelix.batak.cards.Card;
import com.norbelix.batak.cards.Suit;
import com.norbelix.batak.utils.GameSettings;
import java.util.LinkedList;
import java.util.List;

/**
 * Estimates a bid for one seat from lookup tables keyed on the number of aces, the count of jacks,
 * queens and kings, the shortest of clubs, hearts and diamonds, and spade length.
 */
public final class BidEstimator {


	/**
	 * One inner list per seat, indexed by the position passed to estimateBid. It must be set
	 * before that call; the estimator only reads it.
	 */
	public List<List<Card>> hands;

	public int bidLevel;

	public List<Card> cards;

	/**
	 * Recomputes the estimate from scratch on every call and stores nothing. position must be a
	 * valid index into hands, or List.get throws IndexOutOfBoundsException. Every card must be
	 * non-null with a non-null suit, since getSuit().equals is called on it. An empty hand matches
	 * no table row and no adjustment, so it returns 0.
	 */
	final int estimateBid(int position) {

		// estimatedBid is the returned value. bidEstimate holds the table result before the
		// weak-hand step. acesLong and spadesLong stay 0 unless a table row matches.
		int estimatedBid = 0;
		int bidEstimate = 0;
		int acesLong = 0;
		int spadesLong = 0;

		final List<Card> hand = this.hands.get(position);
		final List<Card> clubs = new LinkedList<Card>();
		final List<Card> hearts = new LinkedList<Card>();
		final List<Card> spades = new LinkedList<Card>();
		final List<Card> diamonds = new LinkedList<Card>();

		final List<Card> jacks = new LinkedList<Card>();
		final List<Card> queens = new LinkedList<Card>();
		final List<Card> kings = new LinkedList<Card>();
		final List<Card> aces = new LinkedList<Card>();

		// Each card goes into at most one suit list and at most one rank list. A suit outside the
		// four tested, or a rank outside 11 to 14, leaves the card out of those lists. It still
		// counts in the later loops over the whole hand. Neither the hand nor its cards are
		// modified.
		for (final Card card : hand) {
			if (card.getSuit().equals(Suit.SPADES)) {
				spades.add(card);
			}

			else if (card.getSuit().equals(Suit.HEARTS)) {
				hearts.add(card);
			}

			else if (card.getSuit().equals(Suit.DIAMONDS)) {
				diamonds.add(card);
			}

			else if (card.getSuit().equals(Suit.CLUBS)) {
				clubs.add(card);
			}
			// This is a separate if, not part of the suit chain, so every card is sorted both by
			// suit and by rank. Ranks 11 to 14 fill jacks, queens, kings and aces as the list
			// names show. Lower ranks land in none of these lists and count only in the later
			// getRankValue() > 6 loops.
			if (card.getRankValue() == 11) {
				jacks.add(card);
			}

			else if (card.getRankValue() == 12) {
				queens.add(card);
			}

			else if (card.getRankValue() == 13) {
				kings.add(card);
			}

			else if (card.getRankValue() == 14) {
				aces.add(card);
			}
		}

		// The "High Cards" line prints jacks, queens and kings only. This is the same total, aces
		// excluded, that every table tier below compares against.
		if (GameSettings.debugLogging) {
			System.out.println("Aces: " + aces.size());
			System.out.println("High Cards: " + (kings.size() + queens.size() + jacks.size()));
		}

		// Ace estimator
		if (aces.size() == 0) {
			// With no aces the spade length is not looked at. The value depends on the count of
			// jacks, queens and kings (aces excluded) and on the shortest side suit. Each
			// high-card tier adds one, and void scores one more than singleton, which scores one
			// more than doubleton. Example: eight high cards (> 7) with a singleton give 4. Fewer
			// than four high cards, or no side suit of length two or less, leave acesLong at 0.
			if (kings.size() + queens.size() + jacks.size() > 9) {
				// The short-suit tests use any-of across clubs, hearts and diamonds: one void is
				// enough, whichever suit it is in. Spades are never treated as the short suit.
				// Because the void test comes first, a hand with both a void and a singleton
				// always takes the void row.
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2)) {
					acesLong = 5;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 8) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2)) {
					acesLong = 4;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 7) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2)) {
					acesLong = 3;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 6) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2)) {
					acesLong = 2;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 5) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2)) {
					acesLong = 1;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 4) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1)) {
					acesLong = 1;
				}

			}
			else if (kings.size() + queens.size() + jacks.size() > 3) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0)) {
					acesLong = 1;
				}
			}
		} else if (aces.size() == 1) {
			// With one ace each row also needs a spade length, and within one short-suit class the
			// rows run from the longest spade threshold down, so the first true row is the highest
			// that class allows. In the top tier a void with five or more spades gives 10, a
			// singleton 9 and a doubleton 8. Each lower high-card tier lowers every row by one.
			// The lowest tiers drop the short-spade rows: with two or three high cards (> 1) only
			// a void with four or more spades, or a singleton with five or more, scores.
			if (kings.size() + queens.size() + jacks.size() > 9) {
				// spades.size() > 4 means five or more spades. Lengths below two never score in
				// the one-ace table.
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 10;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 9;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 1)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 9;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 1)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 1)) {
					acesLong = 5;
				}

			}

			else if (kings.size() + queens.size() + jacks.size() > 8) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 9;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 1)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 1)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 1)) {
					acesLong = 4;
				}

			}

			else if (kings.size() + queens.size() + jacks.size() > 7) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 1)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 1)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 1)) {
					acesLong = 3;
				}

			}

			else if (kings.size() + queens.size() + jacks.size() > 6) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 1)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 1)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 1)) {
					acesLong = 2;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 5) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 2;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 4) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 1)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 1;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 3) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 1)) {
					acesLong = 1;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 1;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 1;
				}

			}

			else if (kings.size() + queens.size() + jacks.size() > 2) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 1;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 1;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 1;
				}

			}

			else if (kings.size() + queens.size() + jacks.size() > 1) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 1;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 1;
				}

			}
		} else if (aces.size() == 2) {
			// Two aces use the same layout as one ace, but every row needs at least three spades
			// (> 2). With two spades or fewer, acesLong stays 0 however many high cards the hand
			// holds. Example: seven high cards (> 6), a doubleton and four spades give 4, and
			// acesBid then adds the two aces for 6.
			if (kings.size() + queens.size() + jacks.size() > 9) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 10;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 9;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 9;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 6;
				}

			}

			else if (kings.size() + queens.size() + jacks.size() > 8) {

				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 9;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 5;
				}

			}

			else if (kings.size() + queens.size() + jacks.size() > 7) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 4;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 6) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 3;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 5) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 2;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 4) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 1;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 3) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 1;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 1;
				}

			}

			else if (kings.size() + queens.size() + jacks.size() > 2) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 1;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 1;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 1;
				}

			}

			else if (kings.size() + queens.size() + jacks.size() > 1) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 1;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 1;
				}

			}
		} else if (aces.size() == 3) {
			// Three aces extend the spade thresholds up to seven or more (> 6), so a void, ten or
			// more high cards and seven spades give the largest value in the table, 11. There is
			// no tier below five high cards (> 4); with four or fewer jacks, queens and kings,
			// acesLong stays 0. As with two aces, fewer than three spades never score.
			if (kings.size() + queens.size() + jacks.size() > 9) {

				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
					acesLong = 11;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
					acesLong = 10;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 9;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
					acesLong = 10;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
					acesLong = 9;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
					acesLong = 9;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 5;
				}

			}

			else if (kings.size() + queens.size() + jacks.size() > 8) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
					acesLong = 10;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
					acesLong = 9;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
					acesLong = 9;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 4;
				}

			}

			else if (kings.size() + queens.size() + jacks.size() > 7) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
					acesLong = 9;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 3;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 6) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 2;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 5) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 1;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 4) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 1;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 1;
				}
			}
		} else if (aces.size() == 4) {
			// Four aces start at the > 8 tier, which also catches ten or more jacks, queens and
			// kings. That tier only goes up to six spades (> 5), so its best row is 9, while the
			// lower tiers test up to seven spades (> 6). There is no row for three or fewer high
			// cards (> 3). An ace count above four matches none of the branches and leaves
			// acesLong at 0, though acesBid still adds aces.size().
			if (kings.size() + queens.size() + jacks.size() > 8) {

				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
					acesLong = 9;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 4;
				}

			}

			else if (kings.size() + queens.size() + jacks.size() > 7) {

				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
					acesLong = 9;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 2;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 6) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
					acesLong = 8;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 2)) {
					acesLong = 1;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 5) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
					acesLong = 7;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 2)) {
					acesLong = 1;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 3)) {
					acesLong = 1;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 4) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
					acesLong = 6;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 3)) {
					acesLong = 1;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 4)) {
					acesLong = 1;
				}
			}

			else if (kings.size() + queens.size() + jacks.size() > 3) {
				if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 6)) {
					acesLong = 5;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 5)) {
					acesLong = 4;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 4)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 3)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && (spades.size() > 2)) {
					acesLong = 1;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 6)) {
					acesLong = 3;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 5)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && (spades.size() > 4)) {
					acesLong = 1;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 6)) {
					acesLong = 2;
				}

				else if ((clubs.size() == 2 || hearts.size() == 2 || diamonds.size() == 2) && (spades.size() > 5)) {
					acesLong = 1;
				}
			}
		}

		// Long spades estimator
		if (spades.size() > 7) {
			// This table does not depend on the ace table above. It uses only spade length and the
			// count of jacks, queens and kings. Length is tested longest first (> 7 down to > 1),
			// and within each length the high-card tiers from highest down, so the first match
			// wins. Each shorter spade bucket lowers every value by one. Example: seven spades (>
			// 6) and six high cards (> 5) give 6. With one spade or none, spadesLong stays 0.
			if (kings.size() + queens.size() + jacks.size() > 8) {
				spadesLong = 10;
			}

			else if (kings.size() + queens.size() + jacks.size() > 8) {
				spadesLong = 9;
			}

			else if (kings.size() + queens.size() + jacks.size() > 6) {
				spadesLong = 8;
			}

			else if (kings.size() + queens.size() + jacks.size() > 5) {
				spadesLong = 7;
			}

			else if (kings.size() + queens.size() + jacks.size() > 4) {
				spadesLong = 6;
			}

			else if (kings.size() + queens.size() + jacks.size() > 3) {
				spadesLong = 5;
			}

			else if (kings.size() + queens.size() + jacks.size() > 2) {
				spadesLong = 4;
			}

			else if (kings.size() + queens.size() + jacks.size() > 1) {
				spadesLong = 3;
			}
		}

		else if (spades.size() > 6) {
			if (kings.size() + queens.size() + jacks.size() > 8) {
				spadesLong = 9;
			}

			else if (kings.size() + queens.size() + jacks.size() > 8) {
				spadesLong = 8;
			}

			else if (kings.size() + queens.size() + jacks.size() > 6) {
				spadesLong = 7;
			}

			else if (kings.size() + queens.size() + jacks.size() > 5) {
				spadesLong = 6;
			}

			else if (kings.size() + queens.size() + jacks.size() > 4) {
				spadesLong = 5;
			}

			else if (kings.size() + queens.size() + jacks.size() > 3) {
				spadesLong = 4;
			}

			else if (kings.size() + queens.size() + jacks.size() > 2) {
				spadesLong = 3;
			}

			else if (kings.size() + queens.size() + jacks.size() > 1) {
				spadesLong = 2;
			}
		}

		else if (spades.size() > 5) {
			if (kings.size() + queens.size() + jacks.size() > 8) {
				spadesLong = 8;
			}

			else if (kings.size() + queens.size() + jacks.size() > 8) {
				spadesLong = 7;
			}

			else if (kings.size() + queens.size() + jacks.size() > 6) {
				spadesLong = 6;
			}

			else if (kings.size() + queens.size() + jacks.size() > 5) {
				spadesLong = 5;
			}

			else if (kings.size() + queens.size() + jacks.size() > 4) {
				spadesLong = 4;
			}

			else if (kings.size() + queens.size() + jacks.size() > 3) {
				spadesLong = 3;
			}

			else if (kings.size() + queens.size() + jacks.size() > 2) {
				spadesLong = 2;
			}

			else if (kings.size() + queens.size() + jacks.size() > 1) {
				spadesLong = 1;
			}
		}

		else if (spades.size() > 4) {
			if (kings.size() + queens.size() + jacks.size() > 8) {
				spadesLong = 7;
			}

			else if (kings.size() + queens.size() + jacks.size() > 8) {
				spadesLong = 6;
			}

			else if (kings.size() + queens.size() + jacks.size() > 6) {
				spadesLong = 5;
			}

			else if (kings.size() + queens.size() + jacks.size() > 5) {
				spadesLong = 4;
			}

			else if (kings.size() + queens.size() + jacks.size() > 4) {
				spadesLong = 3;
			}

			else if (kings.size() + queens.size() + jacks.size() > 3) {
				spadesLong = 2;
			}

			else if (kings.size() + queens.size() + jacks.size() > 2) {
				spadesLong = 1;
			}
		}

		else if (spades.size() > 3) {
			if (kings.size() + queens.size() + jacks.size() > 8) {
				spadesLong = 6;
			}

			else if (kings.size() + queens.size() + jacks.size() > 8) {
				spadesLong = 5;
			}

			else if (kings.size() + queens.size() + jacks.size() > 6) {
				spadesLong = 4;
			}

			else if (kings.size() + queens.size() + jacks.size() > 5) {
				spadesLong = 3;
			}

			else if (kings.size() + queens.size() + jacks.size() > 4) {
				spadesLong = 2;
			}

			else if (kings.size() + queens.size() + jacks.size() > 3) {
				spadesLong = 1;
			}
		}

		else if (spades.size() > 2) {
			// With exactly three spades at least five high cards (> 4) are needed for anything
			// above 0.
			if (kings.size() + queens.size() + jacks.size() > 8) {
				spadesLong = 5;
			}

			else if (kings.size() + queens.size() + jacks.size() > 8) {
				spadesLong = 4;
			}

			else if (kings.size() + queens.size() + jacks.size() > 6) {
				spadesLong = 3;
			}

			else if (kings.size() + queens.size() + jacks.size() > 5) {
				spadesLong = 2;
			}

			else if (kings.size() + queens.size() + jacks.size() > 4) {
				spadesLong = 1;
			}

		}

		else if (spades.size() > 1) {
			// With exactly two spades at least six high cards (> 5) are needed for anything above
			// 0.
			if (kings.size() + queens.size() + jacks.size() > 8) {
				spadesLong = 4;
			}

			else if (kings.size() + queens.size() + jacks.size() > 8) {
				spadesLong = 3;
			}

			else if (kings.size() + queens.size() + jacks.size() > 6) {
				spadesLong = 2;
			}
			else if (kings.size() + queens.size() + jacks.size() > 5) {
				spadesLong = 1;
			}
		}

		// Both candidate bids add the same ace count, so this comparison really picks the larger
		// of acesLong and spadesLong, and the aces are counted once either way. Example: two aces
		// with acesLong 5 and spadesLong 3 give 7 against 5, so 7 is kept. Aces sit in both the
		// ace-table count and the spade length, so a spade ace is credited in both places.
		final int acesBid = acesLong + aces.size();
		final int spadesBid = spadesLong + aces.size();
		if (spadesBid > acesBid) {
			bidEstimate = spadesBid;
		}

		else {
			// On a tie this branch takes acesBid. The two values are equal then, so the choice
			// does not change the result.
			bidEstimate = acesBid;
		}

		// add extra trump to lowlevel bids

		if (bidEstimate == 0) {
			// This step is reached with 0 only when there are no aces and both tables gave 0,
			// because bidEstimate already includes aces.size(). All four branches set the same
			// value, so together they mean one thing: at least one spade plus a void or singleton
			// in clubs, hearts or diamonds raises 0 to 1. Their order only decides which branch
			// fires, not the result.
			if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && spades.size() > 1) {
				bidEstimate = 1;
			}

			else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && spades.size() > 1) {
				bidEstimate = 1;
			}

			else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && spades.size() > 0) {
				bidEstimate = 1;
			}

			else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && spades.size() > 0) {
				bidEstimate = 1;
			}
		}

		else if (bidEstimate == 1) {
			// This is an else-if on the value as it stood before the block above ran. An estimate
			// that was just raised from 0 to 1 is therefore not raised again to 2. Only an
			// estimate that already was 1 can become 2 here, under the same
			// void-or-singleton-plus-a-spade test.
			if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && spades.size() > 1) {
				bidEstimate += 1;
			}

			else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && spades.size() > 1) {
				bidEstimate += 1;
			}

			else if ((clubs.size() == 1 || hearts.size() == 1 || diamonds.size() == 1) && spades.size() > 0) {
				bidEstimate += 1;
			}

			else if ((clubs.size() == 0 || hearts.size() == 0 || diamonds.size() == 0) && spades.size() > 0) {
				bidEstimate += 1;
			}
		}

		// weak hands: count cards above six, capped per estimate
		if (bidEstimate == 0) {
			// This block works on the estimate after the short-suit step. With at least three
			// spades, every card ranked above six adds one, and the total is capped at 2. Example:
			// three spades and five cards above six give 0 + 5, capped to 2.
			if (spades.size() > 2) {
				estimatedBid = bidEstimate;
				for (int i = 0; i < hand.size(); i++) {
					if (hand.get(i).getRankValue() > 6) {
						estimatedBid += 1;
					}
				}

				if (estimatedBid > 2) {
					estimatedBid = 2;
				}
			}

			else if (spades.size() <= 2) {
				// Reaching this point with two spades or fewer, the condition is always true. Any
				// card ranked above six sets the result to exactly 1. It is an assignment, not one
				// per card, so ten such cards still give 1. A hand with none stays 0.
				estimatedBid = bidEstimate;
				for (int i = 0; i < hand.size(); i++) {
					if (hand.get(i).getRankValue() > 6) {
						estimatedBid = 1;
					}
				}

			}
		}

		else if (bidEstimate == 1) {
			// With an estimate of 1 and three or more spades, one card above six already reaches
			// the cap. The result is 2 if such a card exists and 1 otherwise.
			if (spades.size() > 2) {
				estimatedBid = bidEstimate;
				for (int i = 0; i < hand.size(); i++) {
					if (hand.get(i).getRankValue() > 6) {
						estimatedBid += 1;
					}
				}

				if (estimatedBid > 2) {
					estimatedBid = 2;
				}
			}

			else if (spades.size() <= 2) {

				// This is the same outcome as the three-spade case: 2 if any card ranks above six,
				// else 1.
				estimatedBid = bidEstimate;
				for (int i = 0; i < hand.size(); i++) {
					if (hand.get(i).getRankValue() > 6) {
						estimatedBid = 2;
					}
				}

			}
		}

		else if (bidEstimate == 2) {
			// With an estimate of 2 and three or more spades, the cap is 3. A single card above
			// six lifts the result to 3.
			if (spades.size() > 2) {
				estimatedBid = bidEstimate;
				for (int i = 0; i < hand.size(); i++) {
					if (hand.get(i).getRankValue() > 6) {
						estimatedBid += 1;
					}
				}

				if (estimatedBid > 3) {
					estimatedBid = 3;
				}
			}

			else if (spades.size() <= 2) {
				// The assignment sets 2, which equals the starting value. With two spades or
				// fewer, an estimate of 2 is therefore returned unchanged whatever the ranks are.
				estimatedBid = bidEstimate;
				for (int i = 0; i < hand.size(); i++) {
					if (hand.get(i).getRankValue() > 6) {
						estimatedBid = 2;
					}
				}

			}
		} else {
			// Estimates of 3 or more skip the weak-hand step and are returned as they are.
			estimatedBid = bidEstimate;
		}

		// The result is never below bidEstimate. For estimates of 0 to 2 it is at most 3, and
		// larger estimates pass through untouched.
		return estimatedBid;
	}
}
