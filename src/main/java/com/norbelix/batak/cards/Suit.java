package com.norbelix.batak.cards;

/**
 * Defines the four deck card suits
 */
public enum Suit {
	/**
	 * The Spades suit
	 */
	SPADES("Spades"),

	/**
	 * The Clubs suit
	 */
	CLUBS("Clubs"),

	/**
	 * The Diamonds suit
	 */
	DIAMONDS("Diamonds"),

	/**
	 * The Hearts suit
	 */
	HEARTS("Hearts");

	/**
	 * The label of the suit
	 */
	public String label;

	/**
	 * Labels are part of the card and suit-button image names, so they must match the atlas
	 * entries.
	 */
	private Suit(String l) {
		label = l;
	}
}
