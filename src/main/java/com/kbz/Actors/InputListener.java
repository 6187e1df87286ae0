package com.kbz.Actors;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/** libGDX's InputListener that, while one-press is on, answers the first pointer only. */
public class InputListener extends com.badlogic.gdx.scenes.scene2d.InputListener {
	private static boolean onePress;

	public static void setOnePress(boolean on) {
		onePress = on;
	}

	@Override
	public boolean handle(Event e) {
		if (onePress && e instanceof InputEvent && ((InputEvent) e).getPointer() > 0)
			return false;
		return super.handle(e);
	}
}
