package com.norbelix.batak.bidding;

import com.norbelix.batak.cards.Card;
import com.norbelix.batak.cards.Suit;
import com.norbelix.batak.utils.GameSettings;
import java.util.LinkedList;
import java.util.List;

/**
 * The Class BidEstimator. Estimates how many tricks a hand can take.
 */
public final class BidEstimator {

  /**
   * Hands are looked up by position in estimateTricks, so this list must be assigned before any
   * estimate, and each hand must hold non-null cards. The estimator only reads the hand and never
   * changes it.
   */
  public List<List<Card>> hands;
  public int bidLevel;

  /**
   * Estimate tricks.
   *
   * @param index the index of the hand
   * @return the estimated number of tricks
   */
  final int estimateTricks(final int index) {
    // The result is the larger of two estimates, and both start from the ace count. The first adds
    // a table score chosen from the aces, the high cards, the short suits and the length of the
    // aces' suits. The second adds a bonus for the longest suit. Score stays 0 when no table row
    // matches, which leaves the ace-based estimate equal to the number of aces. An empty hand
    // gives 0 for both, so the result is 0. A hand holding more than four aces matches none of the
    // ace branches, so only the length bonus can add to its ace count. An index outside the hands
    // list makes List.get throw IndexOutOfBoundsException, and a null card throws
    // NullPointerException on getSuit.
    int score = 0;

    // Get the hand

    final List<Card> hand = hands.get(index);

    // Prepare counters.
    final List<Card> clubs = new LinkedList<>();
    // Only the sizes of these lists are read, except for aces, whose suits are read by position 0
    // to 3 further down.
    final List<Card> hearts = new LinkedList<>();
    final List<Card> spades = new LinkedList<>();
    final List<Card> diamonds = new LinkedList<>();
    // Suits and ranks are sorted independently, so one card can raise two counts: a king of spades
    // adds to both spades and kings. A card whose rank value is outside 11 to 14 adds only to its
    // suit, and a suit other than the four named adds to no suit list.
    final List<Card> jacks = new LinkedList<>();
    final List<Card> queens = new LinkedList<>();
    final List<Card> kings = new LinkedList<>();
    final List<Card> aces = new LinkedList<>();

    // Play through the whole hand.
    for (final Card card : hand) {
      // Count suits
      if (card.getSuit().equals(Suit.SPADES)) {
        spades.add(card);
      } else if (card.getSuit().equals(Suit.HEARTS)) {
        hearts.add(card);
      } else if (card.getSuit().equals(Suit.DIAMONDS)) {
        diamonds.add(card);
      } else if (card.getSuit().equals(Suit.CLUBS)) {
        clubs.add(card);
      }
      // If Jack...
      if (card.getRankValue() == 11) {
        jacks.add(card);
        // If Queen...
      } else if (card.getRankValue() == 12) {
        queens.add(card);
        // If King...
      } else if (card.getRankValue() == 13) {
        kings.add(card);
        // If Ace...
      } else if (card.getRankValue() == 14) {
        aces.add(card);
      }
    }

    // Ace potential.
    if (GameSettings.debugLogging) {
      // This is printed to standard output only when debug logging is on. The two values are the
      // counts that every table below keys on.
      System.out.println("Aces: " + aces.size());
      System.out.println("High Cards: " + (kings.size() + queens.size() + jacks.size()));
    }

    // 0 Aces
    if (aces.size() == 0) {

      // High cards here mean jacks, queens and kings only; aces are counted on their own. Each
      // threshold is a strict greater-than, so > 9 needs at least 10 such cards. With no aces the
      // score needs an empty suit. Only the first threshold the high-card count passes is tested,
      // and if the hand has no void the score stays 0. A hand with no aces and at most 3 high
      // cards also keeps score 0.
      if ((kings.size() + queens.size() + jacks.size()) > 9) {
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)) {

          // Each step down in required high cards lowers the score by one: 10 or more gives 7,
          // exactly 7 gives 4, and exactly 4 gives 1. Example: 8 high cards and no diamonds passes
          // > 7, gives 5, and makes the ace-based estimate 0 + 5 = 5.
          score = 7;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 8) {

        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)) {

          score = 6;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 7) {

        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)) {

          score = 5;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 6) {

        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)) {

          score = 4;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 5) {

        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)) {

          score = 3;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 4) {

        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)) {

          score = 2;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 3) {

        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)) {

          score = 1;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 9) {

        if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)) {

          score = 6;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 8) {

        if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)) {

          score = 5;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 7) {

        if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)) {

          score = 4;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 6) {

        if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)) {

          score = 3;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 5) {

        if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)) {

          score = 2;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 4) {

        if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)) {

          score = 1;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 9) {

        if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)) {

          score = 5;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 8) {

        if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)) {

          score = 4;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 7) {

        if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)) {

          score = 3;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 6) {

        if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)) {

          score = 2;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 5) {

        if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)) {

          score = 1;
        }
      }

    }

    // 1 Aces
    else if (aces.size() == 1) {

      // This is the length of the ace's suit, with the ace itself included. The rows below reward
      // a long ace suit in the same way as a short side suit. Example: the ace of hearts with
      // three other hearts gives 4.
      int aceTrumpQuantity = 0;

      // A suit other than the four named leaves the quantity at 0, so such an ace only counts
      // through the ace total at the end.
      if (aces.get(0).getSuit().equals(Suit.CLUBS)) {
        aceTrumpQuantity = clubs.size();
      } else if (aces.get(0).getSuit().equals(Suit.SPADES)) {
        aceTrumpQuantity = spades.size();
      } else if (aces.get(0).getSuit().equals(Suit.DIAMONDS)) {
        aceTrumpQuantity = diamonds.size();
      } else if (aces.get(0).getSuit().equals(Suit.HEARTS)) {
        aceTrumpQuantity = hearts.size();
      }

      //High Cards after Aces taken into account
      if ((kings.size() + queens.size() + jacks.size()) > 9) {

        // Within one high-card block the rows are tested top to bottom and the first true one sets
        // the score, so their order decides the result. Every row joins the short-suit test and
        // the ace-suit test with OR, so either one alone is enough. Example: one ace in a 5-card
        // heart suit, 10 high cards and no void matches here on 5 > 4, gives score 10, and makes
        // the ace-based estimate 1 + 10 = 11.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 10;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          // This row is reached only with no void and an ace suit of at most 4 cards, so it fires
          // for an ace suit of exactly 4.
          score = 9;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          // This row is reached with no void and an ace suit of at most 3, so it fires for an ace
          // suit of exactly 3.
          score = 8;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          // This row is reached with no void and an ace suit of 2 or fewer, so only a singleton
          // can match. Example: an ace suit of 2, one singleton and 10 high cards gives 9.
          score = 9;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 8;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 7;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          // This row is reached with no void, no singleton and an ace suit of 2 or fewer, so a
          // doubleton is what matches here. A hand in this block whose suits all hold 3 or more
          // cards, with a short ace suit, keeps score 0.
          score = 8;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 7;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 6;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 8) {

        // This block uses the same row pattern as the one above with every score one lower.
        // Example: 9 high cards and one ace in a 4-card suit with no void fails the first row,
        // matches 4 > 3 on the second, and gives 8.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 9;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 8;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 7;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 8;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 7;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 6;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 7;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 6;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 5;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 7) {

        // Scores drop by one again for exactly 8 high cards. A void or an ace suit of 5 or more
        // gives 8, and a doubleton with a short ace suit gives 4.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 8;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 7;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 7;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 6;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 4;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 6) {

        // For exactly 7 high cards the top row gives 7 and the lowest gives 3, which keeps the
        // one-per-block step.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 7;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 6;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 3;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 5) {

        // In this block the ace suit must have more than 3 cards to count on its own. With a
        // 3-card ace suit and no suit of 2 or fewer cards the score stays 0. Example: 6 high cards
        // and a 4-card ace suit with no void gives 5, and the estimate is 6.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 6;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 3;
        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 4) {

        // For exactly 5 high cards the ace suit counts only above 4 cards. Each shorter-suit kind
        // costs one point: a void gives 5, a singleton 4 and a doubleton 3.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 3;
        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 3) {

        // For exactly 4 high cards the same three rows give 4, 3 and 2.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 4;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 3;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 2;
        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 2) {

        // For exactly 3 high cards the same three rows give 3, 2 and 1.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 3;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 2;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 1;
        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 1) {

        // With exactly 2 high cards only a void, a singleton or an ace suit above 4 cards scores.
        // A doubleton earns nothing here, and with fewer than 2 high cards a single-ace hand keeps
        // score 0.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 2;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 1;
        }
      }

    }

    // 2 Aces
    else if (aces.size() == 2) {

      // Each ace contributes the length of its own suit. Example: the ace of hearts in 4 hearts
      // plus the ace of spades in 2 spades gives 4 + 2 = 6.
      int aceCard1TrumpQuantity = 0;

      if (aces.get(0).getSuit().equals(Suit.CLUBS)) {
        aceCard1TrumpQuantity = clubs.size();
      } else if (aces.get(0).getSuit().equals(Suit.SPADES)) {
        aceCard1TrumpQuantity = spades.size();
      } else if (aces.get(0).getSuit().equals(Suit.DIAMONDS)) {
        aceCard1TrumpQuantity = diamonds.size();
      } else if (aces.get(0).getSuit().equals(Suit.HEARTS)) {
        aceCard1TrumpQuantity = hearts.size();
      }

      int aceCard2TrumpQuantity = 0;

      if (aces.get(1).getSuit().equals(Suit.CLUBS)) {
        aceCard2TrumpQuantity = clubs.size();
      } else if (aces.get(1).getSuit().equals(Suit.SPADES)) {
        aceCard2TrumpQuantity = spades.size();
      } else if (aces.get(1).getSuit().equals(Suit.DIAMONDS)) {
        aceCard2TrumpQuantity = diamonds.size();
      } else if (aces.get(1).getSuit().equals(Suit.HEARTS)) {
        aceCard2TrumpQuantity = hearts.size();
      }

      // A sum of 6 passes > 4, so it matches the first row of any block below. Example: with 7
      // high cards that row gives 7, and the estimate is 2 + 7 = 9.
      int aceTrumpQuantity = aceCard1TrumpQuantity
          + aceCard2TrumpQuantity;

      //High Cards after Aces taken into account
      if ((kings.size() + queens.size() + jacks.size()) > 9) {
        // For more than 6 high cards these rows and scores equal the one-ace table row for row. At
        // those counts the second ace adds one trick, through the ace count added at the end.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 10;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 9;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 8;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 9;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 8;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 7;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 8;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 7;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 6;
        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 8) {

        // For exactly 9 high cards every score is one below the block above. Example: an ace-suit
        // total of 4 with no void gives 8.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 9;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 8;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 7;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 8;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 7;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 6;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 7;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 6;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 5;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 7) {
        // For exactly 8 high cards a void or a total above 4 gives 8. A doubleton with a total of
        // 2 or less gives 4.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 8;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 7;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 7;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 6;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 4;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 6) {
        // For exactly 7 high cards the scores run from 7 down to 3 across the nine rows.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 7;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 6;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 3;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 5) {
        // This block keeps all nine rows, so an ace-suit total of 3 scores 4 here even with no
        // short suit. Totals of 2 or less need a singleton or doubleton to score.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 6;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 5;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 4;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 4;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 3;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 3;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 2;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 4) {

        // For exactly 5 high cards the scores run from 5 down to 1. A doubleton with a total of 2
        // or less is the lowest match.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 5;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 4;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 3;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 4;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 3;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 2;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 3;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 2;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 1;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 3) {
        // For exactly 4 high cards the doubleton rows stop at a total above 3. A hand with no suit
        // under 3 cards and a total of 3 or less keeps score 0.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 4;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 3;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 2;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 3;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 2;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 1;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 2;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 1;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 2) {

        // For exactly 3 high cards a void or a total above 4 gives 3, and a singleton with a total
        // of 2 or less gives 1.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 3;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 2;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 1;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 2;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 1;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 1;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 1) {

        // With exactly 2 high cards a void or a total above 4 gives 2, while a total of exactly 4
        // or a singleton gives 1. With fewer than 2 high cards a two-ace hand keeps score 0.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 2;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 1;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 1;

        }
      }

    }

    // 3 Aces
    else if (aces.size() == 3) {

      // This is the same per-ace suit length as above, now summed over three aces. The cutoffs
      // move up to 6, 5, 4, 3 and 2, giving five rows per short-suit kind.
      int aceCard1TrumpQuantity = 0;

      // Aces are read in the order they were found in the hand, and that order does not change the
      // sum.
      if (aces.get(0).getSuit().equals(Suit.CLUBS)) {
        aceCard1TrumpQuantity = clubs.size();
      } else if (aces.get(0).getSuit().equals(Suit.SPADES)) {
        aceCard1TrumpQuantity = spades.size();
      } else if (aces.get(0).getSuit().equals(Suit.DIAMONDS)) {
        aceCard1TrumpQuantity = diamonds.size();
      } else if (aces.get(0).getSuit().equals(Suit.HEARTS)) {
        aceCard1TrumpQuantity = hearts.size();
      }

      int aceCard2TrumpQuantity = 0;

      if (aces.get(1).getSuit().equals(Suit.CLUBS)) {
        aceCard2TrumpQuantity = clubs.size();
      } else if (aces.get(1).getSuit().equals(Suit.SPADES)) {
        aceCard2TrumpQuantity = spades.size();
      } else if (aces.get(1).getSuit().equals(Suit.DIAMONDS)) {
        aceCard2TrumpQuantity = diamonds.size();
      } else if (aces.get(1).getSuit().equals(Suit.HEARTS)) {
        aceCard2TrumpQuantity = hearts.size();
      }

      int aceCard3TrumpQuantity = 0;

      if (aces.get(2).getSuit().equals(Suit.CLUBS)) {
        aceCard3TrumpQuantity = clubs.size();
      } else if (aces.get(2).getSuit().equals(Suit.SPADES)) {
        aceCard3TrumpQuantity = spades.size();
      } else if (aces.get(2).getSuit().equals(Suit.DIAMONDS)) {
        aceCard3TrumpQuantity = diamonds.size();
      } else if (aces.get(2).getSuit().equals(Suit.HEARTS)) {
        aceCard3TrumpQuantity = hearts.size();
      }

      // Example: aces in suits of 3, 2 and 2 cards give 7, which passes > 6 and matches the first
      // row of every block below.
      int aceTrumpQuantity = aceCard1TrumpQuantity
          + aceCard2TrumpQuantity + aceCard3TrumpQuantity;

      //High Cards after Aces taken into account
      if ((kings.size() + queens.size() + jacks.size()) > 9) {

        // The top row's 11 is the highest score in any table, so with three aces the ace-based
        // estimate can reach 3 + 11 = 14.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 6) {

          score = 11;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 5) {

          score = 10;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 9;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 8;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 7;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 6) {

          score = 10;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 5) {

          score = 9;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 8;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 7;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 6;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 6) {

          score = 9;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 5) {

          score = 8;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 7;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 6;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 5;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 8) {
        // Example: 9 high cards and an ace-suit total of 6 with no void fails > 6, matches > 5,
        // and gives 9, for an estimate of 12.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 6) {

          score = 10;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 5) {

          score = 9;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 8;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 7;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 6) {

          score = 9;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 5) {

          score = 8;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 7;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 6) {

          score = 8;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 5) {

          score = 7;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 6;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 4;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 7) {
        // Example: an ace-suit total of 7 with 8 high cards gives 9, and the estimate is 3 + 9 =
        // 12.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 6) {

          score = 9;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 5) {

          score = 8;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 7;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 6;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 6) {

          score = 8;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 5) {

          score = 7;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 6) {

          score = 7;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 5) {

          score = 6;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 3;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 6) {

        // For exactly 7 high cards the scores run from 8 down to 2, one below the block above at
        // every row.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 6) {

          score = 8;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 5) {

          score = 7;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 6;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 5;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 4;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 6) {

          score = 7;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 5) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 4;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 3;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 6) {

          score = 6;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 5) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 3;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 2;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 5) {

        // Example: 6 high cards and an ace-suit total of 3 with no void reaches the > 2 row before
        // any singleton row and gives 3, for an estimate of 6.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 6) {

          score = 7;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 5) {

          score = 6;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 5;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 4;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 3;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 6) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 5) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 4;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 3;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 2;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 6) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 5) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 3;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 2;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 1;
        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 4) {

        // This is the lowest block for three aces. With 4 or fewer high cards the score stays 0
        // and the ace-based estimate is 3.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 6) {

          score = 6;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 5) {

          score = 5;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 4;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 3;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 2;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 6) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 5) {

          score = 4;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 3;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 2;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 1;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 6) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 5) {

          score = 3;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 2;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 1;
        }

      }

    }

    // 4 Aces
    else if (aces.size() == 4) {

      // This is the per-ace suit length summed over four aces. When the four aces sit in four
      // different suits, the sum covers every card placed in a suit list.
      int aceCard1TrumpQuantity = 0;

      if (aces.get(0).getSuit().equals(Suit.CLUBS)) {
        aceCard1TrumpQuantity = clubs.size();
      } else if (aces.get(0).getSuit().equals(Suit.SPADES)) {
        aceCard1TrumpQuantity = spades.size();
      } else if (aces.get(0).getSuit().equals(Suit.DIAMONDS)) {
        aceCard1TrumpQuantity = diamonds.size();
      } else if (aces.get(0).getSuit().equals(Suit.HEARTS)) {
        aceCard1TrumpQuantity = hearts.size();
      }

      int aceCard2TrumpQuantity = 0;

      if (aces.get(1).getSuit().equals(Suit.CLUBS)) {
        aceCard2TrumpQuantity = clubs.size();
      } else if (aces.get(1).getSuit().equals(Suit.SPADES)) {
        aceCard2TrumpQuantity = spades.size();
      } else if (aces.get(1).getSuit().equals(Suit.DIAMONDS)) {
        aceCard2TrumpQuantity = diamonds.size();
      } else if (aces.get(1).getSuit().equals(Suit.HEARTS)) {
        aceCard2TrumpQuantity = hearts.size();
      }

      int aceCard3TrumpQuantity = 0;

      if (aces.get(2).getSuit().equals(Suit.CLUBS)) {
        aceCard3TrumpQuantity = clubs.size();
      } else if (aces.get(2).getSuit().equals(Suit.SPADES)) {
        aceCard3TrumpQuantity = spades.size();
      } else if (aces.get(2).getSuit().equals(Suit.DIAMONDS)) {
        aceCard3TrumpQuantity = diamonds.size();
      } else if (aces.get(2).getSuit().equals(Suit.HEARTS)) {
        aceCard3TrumpQuantity = hearts.size();
      }

      int aceCard4TrumpQuantity = 0;

      if (aces.get(3).getSuit().equals(Suit.CLUBS)) {
        aceCard4TrumpQuantity = clubs.size();
      } else if (aces.get(3).getSuit().equals(Suit.SPADES)) {
        aceCard4TrumpQuantity = spades.size();
      } else if (aces.get(3).getSuit().equals(Suit.DIAMONDS)) {
        aceCard4TrumpQuantity = diamonds.size();
      } else if (aces.get(3).getSuit().equals(Suit.HEARTS)) {
        aceCard4TrumpQuantity = hearts.size();
      }

      // Example: four aces in four different suits of 4, 3, 3 and 3 cards give 13, which passes
      // every cutoff in the rows below.
      int aceTrumpQuantity = aceCard1TrumpQuantity
          + aceCard2TrumpQuantity + aceCard3TrumpQuantity
          + aceCard4TrumpQuantity;

      //High Cards after Aces taken into account
      if ((kings.size() + queens.size() + jacks.size()) > 8) {

        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 5) {

          score = 9;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 8;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 7;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 5) {

          score = 8;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 7;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 5) {

          score = 7;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 6;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 4;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 7) {

        // Example: 8 high cards and an ace-suit total of 12 match the first row and give 9, for an
        // estimate of 4 + 9 = 13.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 6) {

          score = 9;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 5) {

          score = 8;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 7;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 6;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 5) {

          score = 7;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 5) {

          score = 6;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 3;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 6) {
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 6) {

          score = 8;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 5) {

          score = 7;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 6;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 5;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 4;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 5) {

          score = 6;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 4;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 3;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 5) {

          score = 5;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 3;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 2;

        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 5) {

        // Example: 6 high cards and an ace-suit total above 6 give 7, and the estimate is 11.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 6) {

          score = 7;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 5) {

          score = 6;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 5;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 4;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 3;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 5) {

          score = 5;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 4;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 3;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 2;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 5) {

          score = 4;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 3;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 2;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 2) {

          score = 1;
        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 4) {

        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 6) {

          score = 6;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 5) {

          score = 5;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 4;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 3;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 2;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 5) {

          score = 4;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 3;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 2;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 2) {

          score = 1;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 5) {

          score = 3;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 2;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 3) {

          score = 1;
        }

      } else if ((kings.size() + queens.size() + jacks.size()) > 3) {

        // This is the lowest four-ace block. With 3 or fewer high cards the score stays 0 and the
        // ace-based estimate is 4.
        if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 6) {

          score = 5;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 5) {

          score = 4;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 4) {

          score = 3;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 3) {

          score = 2;

        } else if ((clubs.size() == 0) || (hearts.size() == 0)
            || (diamonds.size() == 0) || (spades.size() == 0)
            || aceTrumpQuantity > 2) {

          score = 1;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 5) {

          score = 3;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 4) {

          score = 2;

        } else if ((clubs.size() == 1) || (hearts.size() == 1)
            || (diamonds.size() == 1) || (spades.size() == 1)
            || aceTrumpQuantity > 3) {

          score = 1;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 5) {

          score = 2;

        } else if ((clubs.size() == 2) || (hearts.size() == 2)
            || (diamonds.size() == 2) || (spades.size() == 2)
            || aceTrumpQuantity > 4) {

          score = 1;
        }

      }

    }

    // card length bonus
    int lengthBonus = 0;
    // The bonus depends on the longest suit and the high-card count. The nesting reads the longest
    // suit from the outside in: a suit of 8 or more takes the outermost else chain, 7 the next, 6
    // the next, and exactly 5 the innermost block. A hand whose longest suit has 4 or fewer cards
    // gets no bonus. For 2 or more high cards, each extra card in the longest suit from 5 up to 8
    // adds one to the bonus at the same high-card count.
    if ((clubs.size() <= 7) && (hearts.size() <= 7)
        && (diamonds.size() <= 7) && (spades.size() <= 7)) {

      if ((clubs.size() <= 6) && (hearts.size() <= 6)
          && (diamonds.size() <= 6) && (spades.size() <= 6)) {

        if ((clubs.size() <= 5) && (hearts.size() <= 5)
            && (diamonds.size() <= 5) && (spades.size() <= 5)) {

          // Only a 5-card suit earns a bonus at this level. With every suit at 4 or fewer cards
          // the bonus stays 0.
          if ((clubs.size() > 4) || (hearts.size() > 4)
              || (diamonds.size() > 4) || (spades.size() > 4)) {

            if ((kings.size() + queens.size() + jacks.size()) > 8) {
              lengthBonus = 7;
            } else if ((kings.size() + queens.size()
                + jacks.size()) > 8) {
              lengthBonus = 6;
            } else if ((kings.size() + queens.size()
                + jacks.size()) > 6) {
              // Example: a longest suit of 5 with 5 high cards fails > 6 and > 5, passes > 4, and
              // gets 3.
              lengthBonus = 5;
            } else if ((kings.size() + queens.size()
                + jacks.size()) > 5) {
              lengthBonus = 4;
            } else if ((kings.size() + queens.size()
                + jacks.size()) > 4) {
              lengthBonus = 3;
            } else if ((kings.size() + queens.size()
                + jacks.size()) > 3) {
              lengthBonus = 2;
            } else if ((kings.size() + queens.size()
                + jacks.size()) > 2) {
              lengthBonus = 1;
            }
          }

        } else if ((kings.size() + queens.size() + jacks.size()) > 8) {
          lengthBonus = 8;
        } else if ((kings.size() + queens.size() + jacks.size()) > 8) {
          lengthBonus = 7;
        } else if ((kings.size() + queens.size() + jacks.size()) > 6) {
          // Example: a longest suit of 6 with 7 high cards passes > 6 and gets 6, while 5 high
          // cards would get 4.
          lengthBonus = 6;
        } else if ((kings.size() + queens.size() + jacks.size()) > 5) {
          lengthBonus = 5;
        } else if ((kings.size() + queens.size() + jacks.size()) > 4) {
          lengthBonus = 4;
        } else if ((kings.size() + queens.size() + jacks.size()) > 3) {
          lengthBonus = 3;
        } else if ((kings.size() + queens.size() + jacks.size()) > 2) {
          lengthBonus = 2;
        } else if ((kings.size() + queens.size() + jacks.size()) > 1) {
          lengthBonus = 1;
        }
      } else if ((kings.size() + queens.size() + jacks.size()) > 8) {
        lengthBonus = 9;
      } else if ((kings.size() + queens.size() + jacks.size()) > 8) {
        lengthBonus = 8;
      } else if ((kings.size() + queens.size() + jacks.size()) > 6) {
        // Example: a longest suit of 7 with 5 high cards passes > 4 and gets 5.
        lengthBonus = 7;
      } else if ((kings.size() + queens.size() + jacks.size()) > 5) {
        lengthBonus = 6;
      } else if ((kings.size() + queens.size() + jacks.size()) > 4) {
        lengthBonus = 5;
      } else if ((kings.size() + queens.size() + jacks.size()) > 3) {
        lengthBonus = 4;
      } else if ((kings.size() + queens.size() + jacks.size()) > 2) {
        lengthBonus = 3;
      } else if ((kings.size() + queens.size() + jacks.size()) > 1) {
        lengthBonus = 2;
      }
    } else if ((kings.size() + queens.size() + jacks.size()) > 8) {
      lengthBonus = 10;
    } else if ((kings.size() + queens.size() + jacks.size()) > 8) {
      lengthBonus = 9;
    } else if ((kings.size() + queens.size() + jacks.size()) > 6) {
      // Example: a suit of 8 or more with 5 high cards gets 6, and with 3 high cards it gets 4.
      lengthBonus = 8;
    } else if ((kings.size() + queens.size() + jacks.size()) > 5) {
      lengthBonus = 7;
    } else if ((kings.size() + queens.size() + jacks.size()) > 4) {
      lengthBonus = 6;
    } else if ((kings.size() + queens.size() + jacks.size()) > 3) {
      lengthBonus = 5;
    } else if ((kings.size() + queens.size() + jacks.size()) > 2) {
      lengthBonus = 4;
    } else if ((kings.size() + queens.size() + jacks.size()) > 1) {
      lengthBonus = 3;
    }

    // The better of the ace-based and the length-based estimate
    final int aceEstimate = aces.size() + score;
    // Aces are added to the length bonus too, so both estimates grow with the ace count and only
    // the table score or the bonus can make them differ.
    final int lengthEstimate = lengthBonus + aces.size();
    // The ace-based estimate wins ties, where both sides are equal anyway. Example: two aces with
    // score 3 and length bonus 4 give 5 against 6, so 6 is returned.
    return lengthEstimate <= aceEstimate ? aceEstimate : lengthEstimate;
  }


}
