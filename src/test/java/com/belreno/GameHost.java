package com.belreno;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.GameMonster;
import com.belreno.GameLogic.GameRole;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Sound.GameSound;
import com.belreno.waixingrenMM.android.AndroidLauncher;
import com.dorvitia.mypay.PayAct;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.security.Permission;

import javax.microedition.khronos.opengles.GL10;

import standin.StandInGL;

/**
 * The host's part of running the game under Robolectric: starts AndroidLauncher, stands in for the
 * GL surface (create, resize, one onDrawFrame a frame) and sends touches as MotionEvents, given in
 * the 800x480 design space and scaled to screen pixels.
 */
public class GameHost {
	public final AndroidLauncher activity;
	private final AndroidGraphics graphics;
	private final Object gl = StandInGL.create();

	public GameHost() {
		// a new process: the game's statics as they start
		GameEngine.huDunNum = GameEngine.xiePingNum = 0;
		GameEngine.ifPause = false;
		MyGameCanvas.gameStatus = 999;
		MyGameCanvas.gameLastStatus = -1;
		MyGameCanvas.gs_声音 = new GameSound();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.setGL20((GL20) gl);
		graphics.onSurfaceCreated((GL10) gl, null);
		int w = activity.getWindowManager().getDefaultDisplay().getWidth();
		int h = activity.getWindowManager().getDefaultDisplay().getHeight();
		graphics.onSurfaceChanged((GL10) gl, w, h);
		frames(1);
	}

	/** Launches with these saved shields and potions and starts a game. */
	public static GameHost play(int shields, int potions) {
		RuntimeEnvironment.getApplication().getSharedPreferences("save", Context.MODE_PRIVATE).edit()
				.putInt("护盾道具", shields).putInt("血瓶道具", potions).commit();
		GameHost host = new GameHost();
		host.tap(401, 382);
		return host;
	}

	/** The first item, once one has come, is made of this type and put on the role for a frame. */
	public GameMonster meet(int type) {
		GameEngine engine = GameEngine.engine;
		while (engine.monster.size == 0)
			frames(1);
		GameRole role = engine.role.get(0);
		GameMonster item = engine.monster.get(0);
		item.initProp(type, (int) (role.getX() + role.getWidth() / 2), (int) (role.getY() + role.getHeight() / 2));
		item.setIsCanMove(true);
		frames(1);
		return item;
	}

	/** Runs the order that the game started: PayAct, where the billing SDK answers. */
	public void runOrder() {
		Intent order = shadowOf(activity).getNextStartedActivity();
		assertEquals(PayAct.class.getName(), order.getComponent().getClassName());
		Robolectric.buildActivity(PayAct.class, order).setup();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			graphics.onDrawFrame((GL10) gl);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	public void touch(int action, int pointer, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointer + 1];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointer + 1];
		for (int i = 0; i <= pointer; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = x * Gdx.graphics.getWidth() / 800f;
			coords[i].y = y * Gdx.graphics.getHeight() / 480f;
		}
		int masked = pointer == 0 ? action : action + 5 + (pointer << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		MotionEvent event = MotionEvent.obtain(now, now, masked, pointer + 1, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		graphics.getView().dispatchTouchEvent(event);
		frames(1);
	}

	/** The actor that a touch at (x, y) of the design space reaches. */
	public Actor at(float x, float y) {
		return GameStage.getStage().hit(x, y, true);
	}

	/** The name of the image that an ActorImage shows, else null. */
	public static String image(Actor actor) {
		return actor instanceof ActorImage ? ((TextureAtlas.AtlasRegion) field(actor, "region")).name : null;
	}

	public static Object field(Object owner, String name) {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError("no field " + name);
	}

	/** Runs r, which must end the process with status 0; the test run goes on. */
	public static void assertExits(Runnable r) {
		class Exit extends SecurityException {
		}
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				if (status == 0)
					throw new Exit();
			}
		});
		try {
			r.run();
			throw new AssertionError("the process did not end");
		} catch (Exit e) {
			// ended
		} finally {
			System.setSecurityManager(old);
		}
	}

	/** A press and release at (x, y) of the design space, with a frame after each. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, 0, x, y);
		touch(MotionEvent.ACTION_UP, 0, x, y);
	}
}
