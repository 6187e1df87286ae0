/*
 * Checks the opening screen's buttons by tapping design-space points through GameHost and reading
 * what the stage then shows. A proxy MyMessage records the pay ids passed to sendSMS, so the shop
 * and gift buttons are checked without a real order; other tests cover popups, the sound switch,
 * exiting, the back key and a second finger.
 */
package com.belreno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.MyMessage.MyMessage;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpenScreenTest {
	private GameHost host;
	private final List<Integer> sent = new ArrayList<Integer>();

	@Before
	public void launch() {
		// A new host per test resets the game's statics and launches it again.
		host = new GameHost();
		// records the pay ids that the screen hands on
		GameMain.myMessage = (MyMessage) Proxy.newProxyInstance(MyMessage.class.getClassLoader(),
				new Class<?>[] { MyMessage.class }, (proxy, method, args) -> {
					// Only sendSMS is recorded; its first argument is the pay id, and every call
					// returns null.
					if (method.getName().equals("sendSMS"))
						sent.add((Integer) args[0]);
					return null;
				});
	}

	private int children(GameLayer layer) {
		return GameStage.getLayer(layer).getChildren().size;
	}

	@Test
	public void helpOpensAPopupThatCloseTakesOff() {
		// Help at (34, 375) opens a popup whose close button sits at (552, 65) above the images
		// mengban and bzd; after closing, that point reaches the screen's kaiji image again.
		host.tap(34, 375);
		Actor close = host.at(552, 65);
		assertEquals("guanbi", GameHost.image(close));
		Group popup = close.getParent();
		assertEquals("mengban", GameHost.image(popup.getChildren().get(0)));
		assertEquals("bzd", GameHost.image(popup.getChildren().get(1)));
		host.tap(552, 65);
		assertNull(popup.getStage());
		assertEquals("kaiji", GameHost.image(host.at(552, 65)));
	}

	@Test
	public void aboutOpensAPopupThatCloseRemovesAndEmpties() {
		host.tap(34, 438);
		Actor close = host.at(565, 44);
		Group popup = close.getParent();
		// The about popup goes on the map layer, and closing it also empties the group.
		assertSame(GameStage.getLayer(GameLayer.map), popup.getParent());
		assertEquals("gy", GameHost.image(popup.getChildren().get(1)));
		host.tap(565, 44);
		assertNull(popup.getStage());
		assertEquals(0, popup.getChildren().size);
	}

	@Test
	public void shopButtonsHandTheirPayIdsOn() {
		host.tap(766, 376);
		Group popup = host.at(528, 23).getParent();
		// The shop goes on the ui layer; its six buttons, tapped top to bottom, must send pay ids
		// 0 to 5 in order.
		assertSame(GameStage.getLayer(GameLayer.ui), popup.getParent());
		int[] ys = { 78, 132, 192, 251, 304, 366 };
		String[] images = { "1ygm", "2ygm", "4ygm", "6ygm", "8ygm", "10ygm" };
		for (int i = 0; i < 6; i++) {
			assertEquals(images[i], GameHost.image(host.at(493, ys[i] + 22)));
			host.tap(493, ys[i] + 22);
		}
		assertEquals(List.of(0, 1, 2, 3, 4, 5), sent);
		host.tap(528, 23);
		assertNull(popup.getStage());
	}

	@Test
	public void giftBuysWithPayIdSevenAndGoesOnceTheSaveHoldsIt() {
		host.tap(115, 279);
		Group popup = host.at(401, 272).getParent();
		assertEquals("gmbutton", GameHost.image(host.at(401, 272)));
		// The gift's buy button sends pay id 7.
		host.tap(401, 272);
		assertEquals(List.of(7), sent);
		host.tap(564, 153);
		assertNull(popup.getStage());

		// Once the save holds the gift flag, a frame hides the buy button and the gift spot opens
		// nothing, so the bottom layer's count stays the same.
		MyGameCanvas.saveData.putBoolean("新手礼包", true).flush();
		host.frames(1);
		assertFalse(((Actor) GameHost.field(GameHost.field(MyGameCanvas.myGameCanvas, "openST"), "buyButton")).isVisible());
		int before = children(GameLayer.bottom);
		assertEquals("kaiji", GameHost.image(host.at(115, 279)));
		host.tap(115, 279);
		assertEquals(before, children(GameLayer.bottom));
	}

	@Test
	public void soundSwitchesMusicAndSoundsTogether() {
		Music music = (Music) GameHost.field(MyGameCanvas.gs_声音, "current");
		assertTrue(music.isPlaying());
		// The seventh child of the bottom layer is the marker image dysyg, shown only while sound
		// is off.
		Actor marker = GameStage.getLayer(GameLayer.bottom).getChildren().get(6);
		assertEquals("dysyg", GameHost.image(marker));
		assertFalse(marker.isVisible());
		// One tap turns music and sounds off together and pauses the playing music; a second tap
		// turns both back on.
		host.tap(769, 439);
		assertFalse(MyGameCanvas.gs_声音.isMusicOpen);
		assertFalse((Boolean) GameHost.field(MyGameCanvas.gs_声音, "isSoundOpen"));
		assertFalse(music.isPlaying());
		assertTrue(marker.isVisible());
		host.tap(769, 439);
		assertTrue(MyGameCanvas.gs_声音.isMusicOpen);
		assertTrue((Boolean) GameHost.field(MyGameCanvas.gs_声音, "isSoundOpen"));
		assertTrue(music.isPlaying());
		assertFalse(marker.isVisible());
	}

	@Test
	public void exitEndsTheProcess() {
		// The press happens outside assertExits, so only the release may end the process.
		host.touch(MotionEvent.ACTION_DOWN, 0, 748, 19);
		GameHost.assertExits(() -> host.touch(MotionEvent.ACTION_UP, 0, 748, 19));
	}

	@Test
	public void backKeyAsksWhetherToQuit() {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// onKeyDown handles back by showing a question; cancel closes it, and a second back builds
		// a new dialog whose confirm ends the process.
		assertTrue(host.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(question.isShowing());
		question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(question.isShowing());

		host.activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertNotEquals(question, again);
		GameHost.assertExits(() -> {
			again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		});
	}

	@Test
	public void aSecondFingerPressesNoOtherButton() {
		// While the first finger holds help, a second finger's press and release on the shop
		// button must open nothing; releasing the first finger then opens help.
		host.touch(MotionEvent.ACTION_DOWN, 0, 34, 375);
		host.touch(MotionEvent.ACTION_DOWN, 1, 766, 376);
		host.touch(MotionEvent.ACTION_UP, 1, 766, 376);
		assertEquals("kaiji", GameHost.image(host.at(528, 23)));
		host.touch(MotionEvent.ACTION_UP, 0, 34, 375);
		assertEquals("guanbi", GameHost.image(host.at(552, 65)));
	}
}
