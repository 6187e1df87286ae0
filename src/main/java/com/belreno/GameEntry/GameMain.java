package com.belreno.GameEntry;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.MyMessage.MyMessage;
import com.belreno.util.GameStage;

/** The libGDX application: one stage, and MyGameCanvas run once a frame before it draws. */
public class GameMain extends ApplicationAdapter {
	public static MyMessage myMessage;
	/** The real screen size in pixels; GameEngine scales touches from it to 800x480. */
	public static int sceenWidth;
	public static int sceenHeight;
	private MyGameCanvas canvas;

	@Override
	public void create() {
		sceenWidth = Gdx.graphics.getWidth();
		sceenHeight = Gdx.graphics.getHeight();
		GameStage.init();
		canvas = new MyGameCanvas();
		canvas.init();
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		canvas.run();
		GameStage.render(Gdx.graphics.getDeltaTime());
	}

	@Override
	public void resize(int width, int height) {
		sceenWidth = width;
		sceenHeight = height;
		GameStage.resize(width, height);
	}
}
