package com.norbelix.batak.cards;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norbelix.batak.bidding.Animations;
import com.norbelix.batak.bidding.BidEstimator;
import com.norbelix.batak.bidding.GameStage;
import com.norbelix.batak.utils.GameSettings;

import java.util.List;

/**
 * Handles a touch on a card in hand 0, the one the user plays.
 */
final class PlayCardListener extends ClickListener {
	final Card card;

	PlayCardListener(Card c) {
		super();
		card = c;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer,
			int button) {
		boolean played = false;

		
		if (GameSettings.debugLogging) {
			System.out.println("touchhhhhhhhhhhhhhhhhh");
		}

		// Only allow playing a card if it is playable and the player is active
		if (card.playable && card.turnActive) {
			// Get the card selected
			Card tc = (Card) event.getTarget();
			// The card's stage must be a GameStage, and the touch target must be a Card.
			BidEstimator s = ((GameStage) card.getStage()).auction;

			// Ignore the touch if the selected card may not be played
			if (!s.isPlayable(tc)) {
				// played is still false here, so a rejected card leaves the touch unhandled.
				return played;
			}
			
			// Make all cards in the player's hand unplayable
			List<Card> cl = s.hands.get(0);
			// The whole hand is locked so that a second card cannot be played in the same turn.
			for (int i = 0; i < cl.size(); i++) {
				Card c = cl.get(i);
				c.playable = false;
				cl.set(i, c);
			}

			// Make sure the card is no longer playable after it is played
			card.playable = false;
			card.turnActive = false;
			s.finished = true;
			// The offset grows with the player index, so player 2 gives -10.
			float distanceFromTrickCenter = s.currentPlayer * -5.0f;

			// Animate the card to the placement for the player
			tc.toFront();
			tc.addAction(Animations.rotateMoveResize(s, distanceFromTrickCenter, 190, 140));
			s.finished = false;

			// Locate the actor in the player list that matches the given card
			cl = s.hands.get(0);
			boolean found = false;
			for (Card d : cl) {
				if (d.rank == tc.rank
						&& d.suit.label == tc.suit.label) {
					// The loop stops right after the removal, so the for-each never steps past the
					// changed list.
					found = cl.remove(d);

					// Move the card to the played cards
					if (found) {
						s.cards.add(d);
						s.playedCards.get(0).add(d);
					}
					break;
				}
			}

			// Throw an exception if there was an error locating the actor
			if (!found) {
				// A touched card that is not in hand 0 stops play with this exception.
				throw new IllegalStateException("Player "
						+ 0 + " does not have card " + tc
						+ ", can not discard it.");
			}

			// Record if a trump card was played
			if (tc.suit.equals(s.trumpSuit)) {
				s.trumpPlayed = true;
			}

			if (GameSettings.debugLogging) {
				System.out.println("Player draw: " + tc.getRankLabel() + " "
					+ tc.suit.label);
			}

			// Advance the turn
			s.currentPlayer = 1;
			s.cardsInRound++;
			s.cardsInTrick++;
			if (GameSettings.debugLogging) {
				System.out.println("Turn: " + 0 + " tot: " + s.cardsInRound + " iPt: " + s.cardsInTrick);
			}
		}
		// Consume touch event
		return true;
	}
}
