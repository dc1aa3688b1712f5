/*
 * Shows one seat's line as name, " - ", tricks won, "/" and bid in a row of labels spaced 10
 * apart. setBidValue only stores the text and sets visibility. draw copies the stored strings into
 * the labels after drawing, so new text appears on the following frame.
 */
package com.norbelix.batak.bidding;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norbelix.batak.utils.Assets;
import com.norbelix.batak.utils.GameSettings;

public final class BidDisplay extends HorizontalGroup
{
	String title; 
	String tricksWon;
	String bidValue;
	
	float contentWidth;
	
	Label titleLabel;
	Label separatorLabel;
	Label wonLabel; 
	Label slashLabel;
	Label bidLabel;
	
	public BidDisplay(int seat)
	{
		// A seat outside 0 to 3 leaves title null.
		if (seat == 0)
			this.title = GameSettings.player1Name;
		else if (seat == 1)
			this.title = GameSettings.player2Name;
		else if (seat == 2)
			this.title = GameSettings.player3Name;
		else if (seat == 3)
			this.title = GameSettings.player4Name;
		
		this.tricksWon = "0";
		this.bidValue = "?";
		
		titleLabel = new Label(title, Assets.INSTANCE.uiSkin);
		separatorLabel = new Label(" - ", Assets.INSTANCE.uiSkin);
		wonLabel = new Label(tricksWon, Assets.INSTANCE.uiSkin);
		slashLabel = new Label("/", Assets.INSTANCE.uiSkin);
		bidLabel = new Label(bidValue, Assets.INSTANCE.uiSkin);

		addActor(titleLabel);
		addActor(separatorLabel);
		addActor(wonLabel);
		addActor(slashLabel);
		addActor(bidLabel);
		
		// Fixed once from the labels' widths for the starting texts "0" and "?" plus 20; getWidth
		// reports it, so it does not grow when longer text is set later.
		this.contentWidth = titleLabel.getWidth() +
				separatorLabel.getWidth() +
				wonLabel.getWidth() + 
				slashLabel.getWidth() +
				bidLabel.getWidth() +
				20;
		
		this.space(10);
		
		this.setX(100);
		this.setY(300);
	}

	public final void setBidValue(String value)
	{
		// The stored text is updated in both branches; only visibility depends on the "-" check.
		if (value.equals("-")) 
		{
			// Hide the "/" and bid value when there is no numeric bid.
			slashLabel.setVisible(false);
			bidLabel.setVisible(false);
		} else {
			slashLabel.setVisible(true);
			bidLabel.setVisible(true);
		}
		bidValue = value;
	}

	@Override
	public final float getHeight()
	{
		// Height comes from the title label alone, since all labels share the skin.
		return titleLabel.getHeight();
	}
	
	@Override
	public final float getWidth()
	{
		return contentWidth;
	}
	
	@Override
	public final void draw(Batch batch, float parentAlpha) 
	{
		super.draw(batch, parentAlpha);
		
		titleLabel.setText(title);
		wonLabel.setText(tricksWon);
		bidLabel.setText(bidValue);
	}
}
