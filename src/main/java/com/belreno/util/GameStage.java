package com.belreno.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * The one scene2d Stage of the game, in the 800x480 y-down design space, with a Group per
 * GameLayer. Within a layer, actors stand in the order of their index; equal indices keep the
 * order in which they were added.
 */
public class GameStage {
	private static Stage stage;
	private static Group[] layers;

	public static void init() {
		OrthographicCamera camera = new OrthographicCamera();
		camera.setToOrtho(true, 800, 480);
		stage = new Stage(new StretchViewport(800, 480, camera));
		layers = new Group[GameLayer.values().length];
		for (int i = 0; i < layers.length; i++) {
			layers[i] = new Group();
			stage.addActor(layers[i]);
		}
		Gdx.input.setInputProcessor(stage);
	}

	public static Stage getStage() {
		return stage;
	}

	public static void resize(int width, int height) {
		stage.getViewport().update(width, height);
	}

	public static void render(float delta) {
		stage.act(delta);
		stage.draw();
	}

	public static Group getLayer(GameLayer layer) {
		return layers[layer.ordinal()];
	}

	public static void addActorByLayIndex(Actor actor, int index, GameLayer layer) {
		actor.setUserObject(index);
		Group group = getLayer(layer);
		int at = group.getChildren().size;
		while (at > 0 && index < indexOf(group.getChildren().get(at - 1)))
			at--;
		group.addActorAt(at, actor);
	}

	private static int indexOf(Actor actor) {
		return actor.getUserObject() instanceof Integer ? (Integer) actor.getUserObject() : 0;
	}

	public static void removeActor(Actor actor) {
		actor.remove();
	}

	public static void removeActor(GameLayer layer, Actor actor) {
		getLayer(layer).removeActor(actor);
	}

	public static void clearAllLayers() {
		for (Group group : layers)
			group.clearChildren();
	}

	public static int getFPS() {
		return Gdx.graphics.getFramesPerSecond();
	}
}
