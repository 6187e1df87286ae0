package com.belreno.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/** One state of the game: MyGameCanvas runs init() on entering it and run() once a frame. */
public abstract class GameScreen {
	/** The group that MyGameCanvas plays the screen's open and close effects on. */
	public Group curStateGroup = new Group();

	public abstract void init();

	public abstract void run();

	public abstract void dispose();
}
