/*
 * Turns an int into a row of digit images: setNum rebuilds the digit string, the actor's width and
 * its x from the fixed anchor, and draw looks up each digit's image and steps one digit-plus-gap
 * to the right for the next.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.tools.Tools;

/**
 * A number drawn with the digit images of GameConstant.numImage[style], placed left of, around or
 * right of its x by align (NUMBER_LEFT, NUMBER_CENTER, NUMBER_RIGHT).
 */
public class ActorNum extends com.badlogic.gdx.scenes.scene2d.Actor implements GameConstant {
	/**
	 * Digit width, digit height, gap between digits and the image id of digit 0, as setNum and
	 * draw index it.
	 */
	private final int[] style;
	private final int anchorX, align;
	private String digits;

	public ActorNum(int style, int num, int x, int y, int align, GameLayer layer) {
		this(style, num, x, y, align, layer, true);
	}

	public ActorNum(int style, int num, int x, int y, int align, GameLayer layer, boolean addToStage) {
		this.style = numImage[style];
		this.anchorX = x;
		this.align = align;
		setY(y);
		setNum(num);
		// With addToStage false the caller has to add the actor itself.
		if (addToStage)
			GameStage.addActorByLayIndex(this, 0, layer);
	}

	public void setNum(int num) {
		digits = Integer.toString(num);
		// For "305" with digits 20 wide and a gap of 2 the width is 3 * 22 - 2 = 64, and
		// NUMBER_CENTER then puts x at anchorX - 32.
		float width = digits.length() * (style[0] + style[2]) - style[2];
		setSize(width, style[1]);
		setX(align == NUMBER_CENTER ? anchorX - width / 2 : align == NUMBER_RIGHT ? anchorX - width : anchorX);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		for (int i = 0; i < digits.length(); i++) {
			TextureAtlas.AtlasRegion digit = Tools.getImage(style[3] + digits.charAt(i) - '0');
			batch.draw(digit.getTexture(), getX() + i * (style[0] + style[2]), getY(), style[0], style[1],
					digit.getRegionX(), digit.getRegionY(), style[0], style[1], false, true);
		}
	}
}
