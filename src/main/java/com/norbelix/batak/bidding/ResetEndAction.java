/*
 * Last step of the move-to-seat sequence: drops its start time from Animations.timestamps, then
 * calls the estimator's update.
 */
package com.norbelix.batak.bidding;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

final class ResetEndAction extends RunnableAction
{
	final Long timestamp;
	final BidEstimator callback;
	
	ResetEndAction(Long timestamp, BidEstimator callback)
	{
		this.timestamp = timestamp;
		this.callback = callback;
	}

	@Override
	public final void run()
	{
		Animations.timestamps.remove(this.timestamp);
		callback.update();
	}
}
