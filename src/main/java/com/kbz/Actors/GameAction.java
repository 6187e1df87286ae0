package com.kbz.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

/**
 * Builds one scene2d action for an actor. Actions are appended and numbered from 0 since clean();
 * setAction groups some of them into a step, and startAction runs the steps.
 */
public class GameAction {
	private static final Array<Action> actions = new Array<Action>();
	private static final Array<Action> steps = new Array<Action>();

	public static void clean() {
		actions.clear();
		steps.clear();
	}

	public static void alpha(float a) {
		actions.add(Actions.alpha(a));
	}

	public static void alpha(float a, float time) {
		actions.add(Actions.alpha(a, time));
	}

	public static void scaleTo(float x, float y, float time) {
		actions.add(Actions.scaleTo(x, y, time));
	}

	public static void rotateBy(float degrees, float time) {
		actions.add(Actions.rotateBy(degrees, time));
	}

	public static void moveTo(float x, float y, float time) {
		actions.add(Actions.moveTo(x, y, time));
	}

	public static void addAction(Action action) {
		actions.add(action);
	}

	/** One step of the actions numbered ids: one after another if inSequence, else together. */
	public static void setAction(int[] ids, boolean inSequence) {
		Action[] parts = new Action[ids.length];
		for (int i = 0; i < ids.length; i++)
			parts[i] = actions.get(ids[i]);
		steps.add(inSequence ? Actions.sequence(parts) : Actions.parallel(parts));
	}

	/**
	 * Runs the steps one after another (together if inSequence is false), repeat times. With no
	 * step set, all appended actions run together.
	 */
	public static void startAction(Actor actor, boolean inSequence, int repeat) {
		Action[] parts = (steps.size > 0 ? steps : actions).toArray(Action.class);
		Action action = steps.size > 0 && inSequence ? Actions.sequence(parts) : Actions.parallel(parts);
		actor.addAction(Actions.repeat(repeat, action));
	}
}
