/*
 * Handles a click on a bid button. The button's name is read as the bid. The bid buttons are
 * hidden and the bid is stored for seat 0. For Ihale, the bots bid in seat order and the highest
 * bid of 5 or more takes the turn, dealer and lead seat. For KozMaca, the bots only record their
 * estimates. In every accepted case it ends by calling selectTrump.
 */
package com.norbelix.batak.bidding;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norbelix.batak.utils.GameSettings;

import java.util.Random;

final class BetClickListener extends ClickListener
{
	final BidEstimator auction;
	
	BetClickListener(BidEstimator auction)
	{
		this.auction = auction;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y)
	{
		TextButton button = (TextButton) event.getListenerActor();
		
		// -3 stays when the button's name is not an integer, and the check below then ignores the
		// click; every value from -1 upward counts as a bid.
		int selectedBet = -3;
		try {
			selectedBet = Integer.valueOf(button.getName());
		} catch (Exception e) { }
		
		if (GameSettings.debugLogging) System.out.println("Selected bet: " + selectedBet);
		
		if (selectedBet >= -1)
		{
			// Hide the bid buttons.
			try {
				auction.thirteenButton.setVisible(false);
				auction.twelveButton.setVisible(false);
				auction.elevenButton.setVisible(false);
				auction.tenButton.setVisible(false);
				auction.nineButton.setVisible(false);
				auction.eightButton.setVisible(false);
				auction.sevenButton.setVisible(false);
				auction.sixButton.setVisible(false);
				auction.fiveButton.setVisible(false);
				if (auction.contractType.equals(BidType.Ihale))
				{
					auction.passButton.setVisible(false);
				} else if (auction.contractType.equals(BidType.KozMaca))
				{
					auction.fourButton.setVisible(false);
					auction.threeButton.setVisible(false);
					auction.twoButton.setVisible(false);
					auction.oneButton.setVisible(false);
					auction.elAlmazButton.setVisible(false);
				}
			} catch (Exception e) { }
			// bids and players are both indexed by seat, and the clicking player's bid always goes
			// to seat 0.
			auction.bids.set(0, selectedBet);
			auction.players.get(0).setBidValue(String.valueOf(selectedBet));
			
			int highestBid = selectedBet;

			if (auction.contractType.equals(BidType.Ihale))
			{
				// A bid of 5 or more makes seat 0 the provisional winner until a bot bids strictly
				// higher.
				if (highestBid >= 5)
				{
					auction.setTurn(0);
					if (GameSettings.debugLogging) System.out.println("Turn set: " + 0);
					auction.dealer = 0;
					auction.leadSeat = 0;
				}
				
				for (int i = 1; i < auction.playerCount; i++) 
				{
					int botBid = auction.estimateTricks(i);
					
					// Occasionally replace a bot's estimate with a bid of 1
					float chance = new Random().nextFloat();
					// nextFloat is above 0.7 about 30% of the time, and then a bot other than
					// currentPlayer bids 1 in place of its estimate.
					if (chance > .7f)
					{
						if(i != auction.currentPlayer)
							botBid = 1;
					}
					
					if (GameSettings.debugLogging) System.out.println("Bot(" + i + ") bet: " + botBid);
					auction.bids.set(i, botBid);
					auction.players.get(i).setBidValue(String.valueOf(botBid));
					// Strict comparison keeps ties with the earlier seat: if the human bids 6 and
					// bots 1 and 2 both bid 7, bot 1 wins and keeps it.
					if (botBid > highestBid)
					{
						highestBid = botBid;
						if (highestBid >= 5)
						{
							auction.setTurn(i);
							if (GameSettings.debugLogging) System.out.println("Turn set: " + i);
							auction.dealer = i;
							auction.leadSeat = i;
						}
					}
				}
				// When no bid reached 5, currentPlayer is set to a bid of 4 and every other seat
				// shows "-" with a stored bid of 0.
				if (highestBid < 5)
				{
					for (int i = 0; i < auction.playerCount; i++) 
					{
						if(i == auction.currentPlayer)
						{
							auction.players.get(i).setBidValue(String.valueOf(4));
							auction.bids.set(i, 4);
						}
						else
						{
							auction.players.get(i).setBidValue("-");
							auction.bids.set(i, 0);
						}
					}
				} else {
					// Clear every bid except the current player's.
					for (int i = 0; i < auction.playerCount; i++) 
					{
						if(i != auction.currentPlayer) 
						{
							auction.players.get(i).setBidValue("-");
							auction.bids.set(i, 0);
						}
					}
				}
			} else
			{
				// KozMaca bots record estimateBid values without choosing a winner; other contract
				// types set no bot bids here.
				if (auction.contractType.equals(BidType.KozMaca))
				{
					for (int i = 1; i < auction.playerCount; i++) 
					{
						int botBid = auction.estimateBid(i);
						
						if (GameSettings.debugLogging) System.out.println("Bot(" + i + ") bet: " + botBid);
						auction.bids.set(i, botBid);
						auction.players.get(i).setBidValue(String.valueOf(botBid));
					}
				}
			}
			
			BidEstimator.selectTrump(auction);
		}
	}
}
