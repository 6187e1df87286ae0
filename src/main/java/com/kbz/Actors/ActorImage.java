/*
 * Wraps one atlas region from Tools as a scene2d actor sized to that region, optionally placed and
 * added to a GameStage layer at a given index, and draws it with the actor's colour, alpha,
 * origin, scale and rotation.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.tools.Tools;

/** One image of the packs at its own size, drawn flipped for the y-down stage. */
public class ActorImage extends com.badlogic.gdx.scenes.scene2d.Actor {
	protected final TextureAtlas.AtlasRegion region;

	public ActorImage(int id) {
		region = Tools.getImage(id);
		setSize(region.getRegionWidth(), region.getRegionHeight());
	}

	public ActorImage(int id, int x, int y) {
		this(id);
		setPosition(x, y);
	}

	public ActorImage(int id, int x, int y, int layIndex, GameLayer layer) {
		this(id, x, y);
		GameStage.addActorByLayIndex(this, layIndex, layer);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// flipY is true because the stage camera is y-down; the source width and height come from
		// the actor's size, so resizing the actor takes more or fewer texels from the region's
		// corner instead of stretching the image.
		batch.draw(region.getTexture(), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
				getScaleY(), getRotation(), region.getRegionX(), region.getRegionY(), (int) getWidth(), (int) getHeight(), false, true);
	}
}
