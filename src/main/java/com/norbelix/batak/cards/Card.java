package com.norbelix.batak.cards;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.norbelix.batak.utils.Assets;

/**
 * The {@link Card} class represents a single card of the deck
 */
public final class Card extends BaseActor implements Comparable {
	/**
	 * The number value of the card ranging from 1 to 13
	 */
	public int rank;

	/**
	 * The {@link Suit} of the card
	 */
	public Suit suit;

	/**
	 * {@code true} if the card is face up, {@code false} otherwise
	 */
	public boolean faceUp;

	/**
	 * {@code true} if the user may discard the card, {@code false} otherwise
	 */
	public boolean playable;

	/**
	 * {@code true} if the current player active, {@code false} otherwise
	 */
	public boolean turnActive;

	/**
	 * The texture atlas holding the card images
	 */
	public TextureAtlas atlas;

	private Texture texture;
	private TextureRegion frontRegion;
	private TextureRegion backRegion;

	/**
	 * Cards are ordered by sort key: suit first (clubs, diamonds, hearts, spades), then rank with
	 * aces high. For example, the ace of clubs (114) sorts before the two of diamonds (202). A
	 * non-Card argument throws ClassCastException.
	 */
	@Override
	public int compareTo(Object o) {
		int i = -1;

		Card c = (Card) o;

		if (getSortKey() >= c.getSortKey()) {
			i = 1;
			if (getSortKey() == c.getSortKey()) {
				i = 0;
			}
		}

		return i;
	}

	/**
	 * Instantiates a new {@link Card}
	 * 
	 * @param r
	 *            the number value of the card
	 * @param s
	 *            the {@link Suit} of the card
	 */
	public Card(int r, Suit s) {
		// Instantiate the instance variables
		rank = r;
		suit = s;
		faceUp = true;

		atlas = Assets.INSTANCE.cardsAtlas;

			// Instantiate the front texture region
		frontRegion = atlas.findRegion("card" + s.label + getRankLabel());
		texture = frontRegion.getTexture();
		// The texture is the atlas page, so this filter applies to every region on that page, not
		// just this card.
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		frontRegion.setTexture(texture);

		//Instantiate the back texture region
		backRegion = atlas.findRegion("cardBack_red1");
		
		// Set the bounds of the actor: its size is the region's pixel size.
		setWidth(frontRegion.getRegionWidth());
		setHeight(frontRegion.getRegionHeight());
		setTouchable(Touchable.enabled);
		setBounds(getX(), getY(), getWidth(), getHeight());

		// Add a listener to implement playing a card
		addListener(new PlayCardListener(this));
	}

	/**
	 * Returns the value of the card
	 * 
	 * @return the value
	 */
	public final int getRankValue() {
		int r;

		r = rank;

		// Aces count as 14
		switch (r) {
		case 1:
			r = 14;
			break;
		default:
			break;
		}

		return r;
	}

	/**
	 * Returns the {@link Suit} of the card
	 * 
	 * @return the {@link Suit}
	 */
	public final Suit getSuit() {
		return suit;
	}

	/**
	 * Returns the string name of the card
	 * 
	 * @return the name
	 */
	public final String getRankLabel() {
		String r = "";

		// Ranks 2 to 10 become digits and 1, 11, 12 and 13 become letters. Any other rank yields
		// an empty label.
		if (rank > 1 && rank < 11) {
			r = "" + rank;
		} else {
			switch (rank) {
			case 1:
				r = "A";
				break;
			case 11:
				r = "J";
				break;
			case 12:
				r = "Q";
				break;
			case 13:
				r = "K";
				break;
			}
		}

		return r;
	}

	/**
	 * Calculates the value of the card. Returns a number ranging from
	 * 102-114 for Clubs, 202-214 for Diamonds, 302-314 for Hearts, and 402-414
	 * for Spades
	 * 
	 * @return the key
	 */
	private int getSortKey() {
		// Add the correct weight to the suit
		int k = 0;

		// These weights do not follow the Suit declaration order, because spades are declared
		// first but weigh the most.
		if (suit.equals(Suit.CLUBS)) {
			k = 100;
		} else if (suit.equals(Suit.DIAMONDS)) {
			k = 200;
		} else if (suit.equals(Suit.HEARTS)) {
			k = 300;
		} else if (suit.equals(Suit.SPADES)) {
			k = 400;
		}

		// Add the card's rank
		k = k + getRankValue();

		return k;
	}

	@Override
	public final String toString() {
		return getRankLabel() + " of " + suit.label;
	}

	// Draw the card face or back
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

		// Both faces are drawn with the actor's origin, scale and rotation, so actions that change
		// these animate the card.
		if (faceUp) {
			batch.draw(frontRegion, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(),
					getRotation());
		} else {
			batch.draw(backRegion, getX(), getY(), getOriginX(), getOriginY(),
					getWidth(), getHeight(), getScaleX(), getScaleY(),
					getRotation());
		}
	}

	@Override
	public final void act(float dt) {
		super.act(dt);
	}
}
