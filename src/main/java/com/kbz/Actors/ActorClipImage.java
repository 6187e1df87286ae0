package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

/** An image of which only the clip rectangle is drawn; the actor takes the clip's size. */
public class ActorClipImage extends ActorImage {
	private int clipX, clipY;

	public ActorClipImage(int id) {
		super(id);
	}

	public void setClip(int x, int y, int w, int h) {
		clipX = x;
		clipY = y;
		setSize(w, h);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (getWidth() <= 0 || getHeight() <= 0)
			return;
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(region.getTexture(), getX(), getY(), getWidth(), getHeight(), region.getRegionX() + clipX,
				region.getRegionY() + clipY, (int) getWidth(), (int) getHeight(), false, true);
	}
}
