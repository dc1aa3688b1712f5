package com.norbelix.batak.cards;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The {@link BaseActor} class extends the {@link Actor} class to support game-specific instance variables and methods
 */
public abstract class
BaseActor
extends Actor
{
	/**
	 * Instantiates a new {@link BaseActor}
	 */
	public
	BaseActor
	()
	{
		super();
	}

	@Override
	public void
	draw
	(
		Batch	batch, 
		float	parentAlpha
	)
	{
		// Actor.draw draws nothing, so subclasses do their own drawing after this call.
		super.draw(batch, parentAlpha);
	}
}
