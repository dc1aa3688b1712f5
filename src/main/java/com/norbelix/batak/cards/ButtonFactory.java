/*
 * Builds scene2d buttons from a style keyword and an options object. With "SuitButton" the options
 * must be a Suit, and the suit's atlas image becomes an ImageButtonStyle for createImageButton.
 * With "TextButton" the options must be a String, and a ready TextButton is stored in button. Any
 * other keyword leaves every field null.
 */
package com.norbelix.batak.cards;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton.ImageButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.norbelix.batak.utils.Assets;

public final class 
ButtonFactory 
{
	TextureAtlas atlas;
	
	Skin 	skin;
	
	ImageButtonStyle	style;
	
	public TextButton	button;
	
	public 
	ButtonFactory
	(
		String style, 
		Object buttonOptions
	)
	{
		if (style == "SuitButton") {
			Suit suit = (Suit) buttonOptions;
			atlas = Assets.INSTANCE.cardSuitsAtlas;
			skin = new Skin(atlas);
			this.style = new ImageButton.ImageButtonStyle();
			this.style.up = skin.getDrawable("suit_" + suit.label);
			this.style.down = skin.getDrawable("suit_" + suit.label);
			this.style.over = skin.getDrawable("suit_" + suit.label);
			// When pressed, the image shifts one unit right and one unit down.
			this.style.pressedOffsetX = 1;
			this.style.pressedOffsetY = -1;
		} else if (style == "TextButton") {
			skin = Assets.INSTANCE.uiSkin;
			String text = (String) buttonOptions;
			button = new TextButton(text, skin);
		}		
	}
	
	public final ImageButton
	createImageButton
	()
	{
		return new ImageButton(style);
	}
}
