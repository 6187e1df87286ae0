/*
 * Draws a filled or outlined rectangle by stretching a shared 1x1 white texture tinted with the
 * actor's colour; createRectangle sets the bounds and builds that texture the first time any
 * instance needs it.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;

/** A rectangle drawn in the actor's colour; at alpha 0 it is unseen but still takes touches. */
public class ActorShapeSprite extends com.badlogic.gdx.scenes.scene2d.Actor {
	private static Texture white;
	private boolean filled;

	/**
	 * Has to run before the first draw, which uses the shared texture.
	 */
	public void createRectangle(boolean filled, float x, float y, float w, float h) {
		this.filled = filled;
		setBounds(x, y, w, h);
		if (white == null) {
			Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			pixmap.setColor(Color.WHITE);
			pixmap.fill();
			white = new Texture(pixmap);
			pixmap.dispose();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		if (filled) {
			batch.draw(white, getX(), getY(), getWidth(), getHeight());
		} else {
			// The outline is four 1-pixel strips along the top, bottom, left and right edges.
			batch.draw(white, getX(), getY(), getWidth(), 1);
			batch.draw(white, getX(), getY() + getHeight() - 1, getWidth(), 1);
			batch.draw(white, getX(), getY(), 1, getHeight());
			batch.draw(white, getX() + getWidth() - 1, getY(), 1, getHeight());
		}
	}
}
