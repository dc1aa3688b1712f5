package com.norbelix.batak.cards;

import java.util.ArrayList;
import java.util.Random;

/**
 * The {@link Deck} class contains a single deck of 52 cards
 */
public final class 
Deck
{
	private ArrayList<Card> cards;
	
	/** Instantiates a new {@link Deck} (an ordered deck)
	 * 
	 */
	public 
	Deck()
	{
		cards = createDeck();
	}
	
	/** Shuffles the deck in a uniform random arrangement
	 * 
	 */
	public final 
	void 
	shuffle
	()
	{
		int size = cards.size();
		Random random = new Random();
		random.nextInt();
		for (int i = 0; i < size; i++) {
			// j falls in [i, size - 1]. This is a Fisher-Yates shuffle: each arrangement is
			// equally likely if the generator is uniform.
			int j = i + random.nextInt(size - i);
			Card t = cards.get(i);
			cards.set(i, cards.get(j));
			cards.set(j, t);
		}
	}
	
	/** Picks the next card from the deck
	 * 
	 * @return the {@link Card}
	 */
	public final 
	Card 
	draw
	()
	{
		Card c;

		if (cards.size() > 0) {
			// Cards come off the front of the list, and an empty deck returns null.
			c = cards.remove(0);
		} else {
			c = null;
		}

		return c;
	}
	
	/**
	 * The static helper method to create a new full deck of cards.
	 * 
	 * @return the deck
	 */
	private static 
	ArrayList<Card> 
	createDeck
	()
	{
		ArrayList<Card> wd;

		wd = new ArrayList<Card>();
		
		// Add 13 cards for each suit
		for (int i = 1; i <= 13; i++) {
			// The new deck is ordered by rank, then by suit declaration order. Every Card loads
			// atlas regions, so Assets must be loaded before a Deck is created.
			for (Suit s : Suit.values()) {
				wd.add(new Card(i, s));
			}
		}

		// Return the created deck
		return wd;
	}
}
