package com.kbz.Actors;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** The common base of the game's sprites: role, items and effects. */
public abstract class GameInterface extends Actor {
	public int type;
	public int curStatus;
	/** Animation tick, and the frame it shows. */
	public int index, curIndex;
	public int w, h;
	public int hp, defend;
	public float speedY;
	public Polygon polygon;
	/** The sprite's place among its neighbours, as setLayer last gave it. */
	public int layerIndex;

	public void setStatus(int status) {
		curStatus = status;
	}

	public void setLayer(int layer) {
		layerIndex = layer;
	}
}
