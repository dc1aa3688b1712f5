/*
 * Handles a click on a trump suit button. The button's name picks the suit and a fixed position
 * for the trump marker. It then hides the suit buttons and shows the score button and the marker.
 * The turn goes to the dealer: a bot dealer plays at once, and seat 0 gets its hand highlighted.
 */
package com.norbelix.batak.bidding;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norbelix.batak.cards.Suit;
import com.norbelix.batak.utils.GameSettings;

final class JokerClickListener extends ClickListener
{
	final BidEstimator auction;
	
	JokerClickListener(BidEstimator auction)
	{
		this.auction = auction;
	}
	
	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
	{
		String buttonName = event.getTarget().getName();
		if (GameSettings.debugLogging) System.out.println("Clicked image button: " + buttonName);
		
		// Names other than the four listed leave the suit null and the marker at (0, 0).
		Suit newJoker = null;
		float moveX = 0;
		float moveY = 0;
		
		if (buttonName.equals("ClubsButton")) 
		{
			newJoker = Suit.CLUBS;
			moveX = 50;
			moveY = 610;
		}
		else if (buttonName.equals("SpadesButton")) 
		{
			newJoker = Suit.SPADES;
			moveX = 572;
			moveY = 1135;
		}
		else if (buttonName.equals("HeartsButton")) 
		{
			newJoker = Suit.HEARTS;
			moveX = 570;
			moveY = 610;
		}
		else if (buttonName.equals("DiamondsButton")) 
		{
			newJoker = Suit.DIAMONDS; 
			moveX = 44;
			moveY = 1135;
		}
		
		auction.trumpSuit = newJoker;
		if (GameSettings.debugLogging) System.out.println("New joker: " + auction.trumpSuit.label);
		// Hide the trump selection buttons.
		try {
			auction.clubsButton.setVisible(false);
			auction.heartsButton.setVisible(false);
			auction.spadesButton.setVisible(false);
			auction.diamondsButton.setVisible(false);
		} catch (Exception e) { }
		auction.scoreButton.setVisible(true);
		auction.trumpMarker.setVisible(true);
		// The marker is 105 by 105 at the chosen suit's point, e.g. SPADES at (572, 1135).
		auction.trumpMarker.setBounds(moveX, moveY, 105, 105);
		
		auction.setTurn(auction.dealer);
		// Seats above 0 are played by the bot routine; seat 0 waits for input with its hand
		// highlighted.
		if (auction.dealer > 0)
		{
			auction.playBotTurn(auction.dealer);
		} else
		{
			auction.highlightHand();
		}
		
		return true;
	}
}
