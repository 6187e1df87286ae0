/*
 * Drives the play screen through GameHost and checks engine counters, shown numbers, drawn images
 * and sound starts after frames, taps, touches and item meetings. Every test calls play first,
 * which builds the screen with a given stock of huDun and xiePing items and caches
 * GameEngine.engine for the helpers. The helpers read private fields by name through
 * GameHost.field, so renaming scoresNum, digits, sounds or streamIds breaks them. Much of what is
 * checked is static state on GameEngine and MyGameCanvas.
 */
package com.belreno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.IntArray;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.GameMonster;
import com.belreno.GameLogic.GameRole;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.MyMessage.MyMessage;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorNum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayScreenTest {
	private GameHost host;
	private GameEngine engine;

	/**
	 * Must run before the other helpers, because engine is read from the static GameEngine.engine
	 * only after GameHost.play has built the screen.
	 */
	private void play(int shields, int potions) {
		host = GameHost.play(shields, potions);
		engine = GameEngine.engine;
	}

	private GameMonster meet(int type) {
		return host.meet(type);
	}

	private int score() {
		return (Integer) GameHost.field(engine, "scoresNum");
	}

	/**
	 * Parses the digits string of the number actor held in the named engine field, so the check is
	 * on what the screen shows rather than on the counter behind it.
	 */
	private static int shown(String field) {
		return Integer.parseInt((String) GameHost.field(GameHost.field(GameEngine.engine, field), "digits"));
	}

	/**
	 * Counts the starts of the sound at the given index by the size of its streamIds list.
	 */
	private static int plays(int sound) {
		Object[] sounds = (Object[]) GameHost.field(MyGameCanvas.gs_声音, "sounds");
		return ((IntArray) GameHost.field(sounds[sound], "streamIds")).size;
	}

	@Test
	public void startBuildsThePlayScreen() {
		play(2, 4);
		assertEquals(2, MyGameCanvas.gameStatus);
		Group background = (Group) GameHost.field(engine, "gp_背景");
		assertEquals("di", GameHost.image(background.getChildren().get(0)));
		// The second background image sits one screen height, 480, above the first.
		assertEquals(480, background.getChildren().get(1).getY(), 0);
		float y = background.getY();
		host.frames(2);
		// Two frames lower the background by 30, so it scrolls 15 per frame.
		assertEquals(y - 30, background.getY(), 0);
		host.frames(40);
		// After 42 frames it has moved 630, more than 480, so the offset must have wrapped back
		// into the range (-480, 0].
		assertTrue(background.getY() > -480 && background.getY() <= 0);
		assertEquals("hengtiao", GameHost.image(host.at(10, 440)));
		// 129 is the full bar; each unit of progressLenth takes one pixel off it.
		assertEquals(129, GameEngine.progressbar.getWidth(), 0);
		assertEquals(0, shown("scoreActor"));
		assertEquals(2, shown("huDunAc"));
		assertEquals(4, shown("xiePingAc"));
		assertEquals("zanting", GameHost.image(host.at(762, 20)));
		GameRole role = engine.role.get(0);
		assertEquals(350, role.getX(), 0);
		assertEquals(0, role.getY(), 0);

		// the close effect fades, turns and shrinks the opening screen's group, then clears it
		Group closing = ((GameScreen) GameHost.field(MyGameCanvas.myGameCanvas, "openST")).curStateGroup;
		// A quarter second in, the fade is half done and the turn is at 180 degrees.
		closing.act(0.25f);
		assertEquals(0.5f, closing.getColor().a, 0.01f);
		assertEquals(180, closing.getRotation(), 0.5f);
		assertEquals(1, closing.getActions().size);
		// After 0.75 s in all, the effect's single action has ended and been removed.
		for (int i = 0; i < 5; i++)
			closing.act(0.1f);
		assertEquals(0, closing.getActions().size);
		// the open effect fades, scales and turns the play screen's group in, then ends
		Group group = engine.curStateGroup;
		// One second in ten steps lets the open effect run to its end.
		for (int i = 0; i < 10; i++)
			group.act(0.1f);
		assertEquals(1, group.getColor().a, 0);
		assertEquals(1, group.getScaleX(), 0);
		assertEquals(0, group.getActions().size);

		// addAllActor moves every actor of the five layers, in layer order, into one group
		int actors = 0;
		for (GameLayer layer : GameLayer.values())
			actors += GameStage.getLayer(layer).getChildren().size;
		Group all = new Group();
		// Moves the actors rather than copying them, so each layer is left empty and the
		// background comes first.
		MyGameCanvas.myGameCanvas.addAllActor(all);
		assertEquals(actors, all.getChildren().size);
		assertEquals(background, all.getChildren().first());
		for (GameLayer layer : GameLayer.values())
			assertEquals(0, GameStage.getLayer(layer).getChildren().size);
	}

	@Test
	public void itemsSpawnMoveAndScore() throws InterruptedException {
		play(0, 0);
		// Loops with no cap until the first item spawns.
		while (engine.monster.size == 0)
			host.frames(1);
		GameMonster first = engine.monster.get(0);
		float y = first.getY();
		host.frames(1);
		assertTrue(first.getY() < y);

		// Item type 3 is hidden on contact, set to status 8, adds 10 points and starts sound 2.
		GameMonster pickup = meet(3);
		assertFalse(pickup.isVisible());
		assertEquals(8, pickup.curStatus);
		assertEquals(10, score());
		assertEquals(10, shown("scoreActor"));
		assertEquals(1, plays(2));
		ActorNum plus = null;
		for (Actor actor : GameStage.getLayer(GameLayer.bottom).getChildren())
			if (actor instanceof ActorNum)
				plus = (ActorNum) actor;
		// The sleep lets real time pass before the next frame; after it the floating number sits
		// 100 above the pickup and has faded to alpha 0.
		Thread.sleep(600);
		host.frames(1);
		assertEquals(pickup.getY() - 100, plus.getY(), 0.01);
		assertEquals(0, plus.getColor().a, 0);

		meet(9);
		assertEquals(20, GameEngine.progressLenth);
		// Type 9 sets progressLenth to 20, so the bar shrinks from 129 to 109, and it starts sound
		// 5 and one effect.
		assertEquals(109, GameEngine.progressbar.getWidth(), 0);
		assertEquals(1, plays(5));
		assertEquals(1, engine.gameEffects.size());
		Actor fire = engine.gameEffects.get(0);
		// The effect stays on stage for seven frames and is removed on the eighth.
		host.frames(7);
		assertNotNull(fire.getStage());
		host.frames(1);
		assertEquals(0, engine.gameEffects.size());
		assertNull(fire.getStage());
	}

	@Test
	public void roleFollowsAHeldTouch() {
		play(0, 0);
		GameRole role = engine.role.get(0);
		host.touch(MotionEvent.ACTION_DOWN, 0, 200, 300);
		assertEquals(200, role.getX() + role.getWidth() / 2, 3);
		assertEquals(300, role.getY() + role.getHeight() / 2, 3);
		host.touch(MotionEvent.ACTION_MOVE, 0, 500, 150);
		assertEquals(500, role.getX() + role.getWidth() / 2, 3);
		assertEquals(150, role.getY() + role.getHeight() / 2, 3);
	}

	@Test
	public void shieldTakesTheNextHazard() {
		play(2, 0);
		GameRole role = engine.role.get(0);
		// The tap uses one item: the count drops from 2 to 1, the saved count follows and the role
		// is marked isHuDun.
		host.tap(742, 282);
		assertEquals(1, GameEngine.huDunNum);
		assertEquals(1, shown("huDunAc"));
		assertEquals(1, MyGameCanvas.saveData.getInteger("护盾道具"));
		assertTrue(role.isHuDun);
		host.tap(742, 282); // one is up: nothing
		assertEquals(1, GameEngine.huDunNum);
		// The active huDun absorbs the type 7 hit, so progressLenth stays 0 while the flag clears.
		meet(7);
		assertFalse(role.isHuDun);
		assertEquals(0, GameEngine.progressLenth);

		host.tap(742, 282);
		meet(7);
		host.tap(742, 282); // none in stock: nothing
		assertEquals(0, GameEngine.huDunNum);
		assertFalse(role.isHuDun);
	}

	@Test
	public void potionHealsOneHit() {
		play(0, 1);
		meet(11);
		assertEquals(20, GameEngine.progressLenth);
		// One potion undoes one hit of 20 and restores the full 129 bar.
		host.tap(742, 381);
		assertEquals(0, GameEngine.progressLenth);
		assertEquals(129, GameEngine.progressbar.getWidth(), 0);
		assertEquals(0, shown("xiePingAc"));
		assertEquals(0, MyGameCanvas.saveData.getInteger("血瓶道具"));
		meet(11);
		host.tap(742, 381); // none: nothing
		assertEquals(20, GameEngine.progressLenth);
	}

	@Test
	public void pauseStopsPlayUntilContinueAndBackLeaves() {
		play(0, 0);
		host.tap(762, 20);
		assertTrue(GameEngine.ifPause);
		assertEquals("hbzt", GameHost.image(host.at(250, 150)));
		Group background = (Group) GameHost.field(engine, "gp_背景");
		float y = background.getY();
		int items = engine.monster.size;
		// While ifPause is set, frames neither scroll the background nor spawn items.
		host.frames(20);
		assertEquals(y, background.getY(), 0);
		assertEquals(items, engine.monster.size);

		// Continue clears the pause, and the next frame scrolls again.
		host.tap(348, 224);
		assertFalse(GameEngine.ifPause);
		assertEquals("zanting", GameHost.image(host.at(762, 20)));
		host.frames(1);
		assertTrue(background.getY() != y);

		host.tap(762, 20);
		// Pause then back returns gameStatus to 1, the opening screen.
		host.tap(468, 224);
		assertEquals(1, MyGameCanvas.gameStatus);
		assertEquals("kaiji", GameHost.image(host.at(400, 100)));
	}

	@Test
	public void seventhHitOpensReviveThenFailOverlay() {
		play(0, 0);
		List<Integer> sent = new ArrayList<Integer>();
		// The proxy records the first argument of every MyMessage call, so the test can see what
		// the revive tap sends.
		GameMain.myMessage = (MyMessage) Proxy.newProxyInstance(MyMessage.class.getClassLoader(),
				new Class<?>[] { MyMessage.class }, (proxy, method, args) -> sent.add((Integer) args[0]));
		meet(0);
		for (int hit = 1; hit <= 6; hit++)
			meet(10);
		// Six hits of 20 leave 129 - 120 = 9 pixels; the seventh would exceed the bar, so it
		// empties and the game pauses with the revive group shown.
		assertEquals(9, GameEngine.progressbar.getWidth(), 0);
		assertFalse(GameEngine.ifPause);
		meet(10);
		assertTrue(GameEngine.ifPause);
		assertEquals(0, GameEngine.progressbar.getWidth(), 0);
		assertNotNull(GameEngine.gp_复活.getStage());

		host.tap(402, 282);
		// The revive tap sends 6.
		assertEquals(List.of(6), sent);
		host.tap(540, 68);
		assertNull(GameEngine.gp_复活.getStage());
		assertTrue(GameEngine.gp_失败.isVisible());
		// The fail overlay's score shows the 10 points held at that moment.
		assertEquals(10, Integer.parseInt((String) GameHost.field(GameHost.field(engine, "an_分数"), "digits")));

		host.tap(400, 273);
		assertEquals(1, MyGameCanvas.gameStatus);
		// The next tap resets the score and its shown number to 0.
		host.tap(401, 382);
		assertEquals(0, score());
		assertEquals(0, shown("scoreActor"));
	}
}
