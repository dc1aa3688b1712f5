/*
 * On touch, replaces any open result window with a new ScoreDialog built from the bid history. The
 * old window is removed and the new dialog is toggled. Its window is added to the stage and kept
 * in resultWindow so the next touch can remove it.
 */
package com.norbelix.batak.bidding;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norbelix.batak.utils.GameSettings;

final class ScoreClickListener extends ClickListener
{
	final BidEstimator auction;
	
	ScoreClickListener(BidEstimator auction)
	{
		this.auction = auction;
	}
	
	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) 
	{
	    if (GameSettings.debugLogging) System.out.println("Scorewindow called");
	    if (auction.resultWindow != null)
	    	auction.resultWindow.remove();
	    
	    auction.scoreSheet = new ScoreDialog(auction.bidHistory);
	    auction.scoreSheet.toggleVisibility();
	    
	    auction.resultWindow = auction.scoreSheet.getWindow();
	    auction.stage.addActor(auction.resultWindow);
	    return true;
	}
}
