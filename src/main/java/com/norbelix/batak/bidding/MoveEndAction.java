/*
 * Last step of a move-and-rotate sequence: drops its start time from Animations.timestamps, then
 * calls the estimator's update.
 */
package com.norbelix.batak.bidding;

import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;

final class MoveEndAction extends RunnableAction
{
	final Long timestamp;
	final BidEstimator callback;
	
	MoveEndAction(Long timestamp, BidEstimator callback)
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
