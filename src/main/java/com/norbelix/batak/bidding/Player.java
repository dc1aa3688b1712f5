/*
 * Holds a seat index, exposed only through toString.
 */
package com.norbelix.batak.bidding;

public final class Player
{
	private int index;
	
	public Player(int i)
	{
		this.index = i;
	}

	@Override
	public final String toString() 
	{
		return "Player [index=" + index + "]";
	}
}
