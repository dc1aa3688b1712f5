/*
 * Builds scene2d action sequences that animate an actor over GameSettings.gameSpeed seconds. Each
 * call records its start time in the shared timestamps list. The closing RunnableAction of the
 * sequence removes that entry and calls update on the BidEstimator.
 */
package com.norbelix.batak.bidding;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SizeToAction;
import com.norbelix.batak.utils.GameSettings;

import java.util.ArrayList;

public final class Animations 
{
	/**
	 * Start times of animations whose end action has not run yet, so its size counts the
	 * animations still playing; two started in the same millisecond store equal values, and each
	 * end action removes one of them.
	 */
	public static ArrayList<Long> timestamps = new ArrayList<Long>(); 

	/**
	 * Always moves to the fixed point (250, 800) while rotating; only when both width and height
	 * are positive does it also resize and end with SizeEndAction, so a height of 0 gives a
	 * move-and-rotate ending in MoveEndAction.
	 */
	public static Action rotateMoveResize(BidEstimator callback, float newRotation,
			float height, float width)
	{
		Long timestamp = System.currentTimeMillis();
		timestamps.add(timestamp);
		RotateToAction rotationAction = Actions.rotateTo(newRotation, GameSettings.gameSpeed);
		
		float moveX = 250; 
		float moveY = 800;
		
		MoveToAction moveAction = Actions.moveTo(moveX, moveY, GameSettings.gameSpeed);
		if (height > 0 && width > 0)
		{
			SizeToAction sizeAction = Actions.sizeTo(width, height, GameSettings.gameSpeed);
			ParallelAction p1 = Actions.parallel(moveAction, rotationAction, sizeAction);
			return Actions.sequence(p1, new SizeEndAction(timestamp, callback));
		} else {
			ParallelAction p1 = Actions.parallel(moveAction, rotationAction);
			return Actions.sequence(p1, new MoveEndAction(timestamp, callback));
		}
	}
	
	public static Action moveToSeat(BidEstimator callback, int nextPlayer)
	{
		Long timestamp = System.currentTimeMillis();
		
		float moveX;
		float moveY;
		
		// Seats 0, 1 and 2 map to fixed points, e.g. seat 1 to (920, 640); any other value,
		// including 3, 4 or a negative, goes to (-200, 640).
		if (nextPlayer == 0)
		{
			moveX = 360;
			moveY = -200;
		} else if (nextPlayer == 1)
		{
			moveX = 920;
			moveY = 640;
		} else if (nextPlayer == 2)
		{
			moveX = 360;
			moveY = 1480;
		} else
		{
			moveX = -200;
			moveY = 640;
		}
		
		timestamps.add(timestamp);
		
		RotateToAction rotationAction = Actions.rotateTo(0, GameSettings.gameSpeed);
		MoveToAction moveAction = Actions.moveTo(moveX, moveY, GameSettings.gameSpeed);
		ParallelAction p1 = Actions.parallel(moveAction, rotationAction);
		
		return Actions.sequence(p1, new ResetEndAction(timestamp, callback));
	}
	
}
