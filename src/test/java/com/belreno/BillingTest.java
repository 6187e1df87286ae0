/*
 * Drives whole purchases through GameHost: a tap starts an order, runOrder launches PayAct, and
 * the Purchase test switch decides whether the SDK answers paid. The tests then read the item
 * counts in GameEngine, the save, and which overlays show. Further tests cover the free dialog,
 * first-run records and the signing hash.
 */
package com.belreno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.GameMonster;
import com.belreno.GameLogic.MyGameCanvas;
import com.dorvitia.mypay.DeviceUnits;
import com.dorvitia.mypay.DialogFreePay;
import com.dorvitia.mypay.RecordOpreate;
import com.dorvitia.mypay.WinPayResult;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	/**
	 * Shields and potions that a paid order grants for shop pay ids 0 to 5, in that order.
	 */
	private static final int[][] GRANTS = { { 0, 5 }, { 4, 0 }, { 0, 25 }, { 14, 0 }, { 20, 20 }, { 30, 30 } };

	@After
	public void unpaid() {
		// Puts the answer back to unpaid, which tests that never set it rely on.
		Purchase.answerPaidForTest(false);
	}

	@Test
	public void shopPurchasesGrantOnlyWhenPaid() {
		GameHost host = new GameHost();
		host.tap(766, 376);
		// Taps the first shop button; its progress dialog stays up until the order's answer comes.
		host.tap(493, 100);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		host.runOrder();
		assertFalse(progress.isShowing());
		// An unpaid answer still closes the dialog but grants nothing and saves no potions.
		assertEquals(0, GameEngine.xiePingNum);
		assertFalse(MyGameCanvas.saveData.contains("血瓶道具"));

		Purchase.answerPaidForTest(true);
		int[] ys = { 78, 132, 192, 251, 304, 366 };
		int shields = 0, potions = 0;
		for (int id = 0; id < 6; id++) {
			// Each tap lands 22 pixels below a button's top and the counts add up, so after id 4
			// the totals are 38 shields and 50 potions.
			host.tap(493, ys[id] + 22);
			host.runOrder();
			shields += GRANTS[id][0];
			potions += GRANTS[id][1];
			assertEquals(shields, GameEngine.huDunNum);
			assertEquals(potions, GameEngine.xiePingNum);
		}
		assertEquals(shields, MyGameCanvas.saveData.getInteger("护盾道具"));
		assertEquals(potions, MyGameCanvas.saveData.getInteger("血瓶道具"));
	}

	@Test
	public void giftPurchaseGrantsOnceAndTheGiftGoes() {
		GameHost host = new GameHost();
		host.tap(115, 279);
		host.tap(401, 272);
		host.runOrder();
		// A frame runs before the gift button's visibility is read, giving the screen a frame to
		// react to the answer.
		host.frames(1);
		Actor gift = (Actor) GameHost.field(GameHost.field(MyGameCanvas.myGameCanvas, "openST"), "liBaoButton");
		assertTrue(gift.isVisible());
		assertFalse(MyGameCanvas.saveData.contains("新手礼包"));

		Purchase.answerPaidForTest(true);
		host.tap(401, 272);
		host.runOrder();
		host.frames(1);
		// The gift grants two of each and sets the save's gift flag; the gift button is then
		// hidden.
		assertEquals(2, GameEngine.huDunNum);
		assertEquals(2, GameEngine.xiePingNum);
		assertTrue(MyGameCanvas.saveData.getBoolean("新手礼包"));
		assertFalse(gift.isVisible());
	}

	/**
	 * Starts with no items, meets seven items of type 10, then taps the revive button and runs its
	 * order; either answer must take the revive popup off the stage.
	 */
	private static GameHost atReviveDialog() {
		GameHost host = GameHost.play(0, 0);
		for (int hit = 0; hit < 7; hit++)
			host.meet(10);
		host.tap(402, 282);
		host.runOrder();
		assertNull(GameEngine.gp_复活.getStage());
		return host;
	}

	@Test
	public void paidReviveGoesOnWithAFullBar() {
		Purchase.answerPaidForTest(true);
		GameHost host = atReviveDialog();
		assertFalse(GameEngine.ifPause);
		assertEquals(0, GameEngine.progressLenth);
		// A paid revive unpauses, empties the progress count and brings the bar back to its full
		// 129 width.
		assertEquals(129, GameEngine.progressbar.getWidth(), 0);
		assertFalse(GameEngine.gp_失败.isVisible());
		GameMonster newest = GameEngine.engine.monster.peek();
		// Ten frames must bring a new item, showing that play goes on.
		host.frames(10);
		assertNotSame(newest, GameEngine.engine.monster.peek());
	}

	@Test
	public void unpaidReviveShowsTheFailOverlay() {
		atReviveDialog();
		// Unpaid, the game stays paused under the fail overlay.
		assertTrue(GameEngine.ifPause);
		assertTrue(GameEngine.gp_失败.isVisible());
	}

	@Test
	public void freeDialogClosesOnATouchAndGrantsNothing() {
		GameHost host = new GameHost();
		DialogFreePay dialog = new DialogFreePay(host.activity, 3);
		dialog.Pay(50);
		// The looper is idled so any work that Pay posted has run before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dialog.isShowing());
		Bitmap shown = (Bitmap) GameHost.field(dialog, "payBG");
		assertEquals(dialog.width, shown.getWidth());
		assertEquals(dialog.height, shown.getHeight());
		// The back key is ignored; only a touch closes the dialog, recording success, the time and
		// 50 coins but granting no items.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(dialog.isShowing());

		dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertFalse(dialog.isShowing());
		assertTrue(WinPayResult.getInstance().success);
		assertEquals(DialogFreePay.time, WinPayResult.getInstance().time);
		assertEquals(50, WinPayResult.getInstance().coins);
		assertEquals(0, GameEngine.huDunNum + GameEngine.xiePingNum);
	}

	@Test
	public void recordsAreWrittenOnTheFirstRunOnly() {
		RecordOpreate first = new RecordOpreate();
		first.init(RuntimeEnvironment.getApplication());
		// A first init writes these defaults; a second init over the same app keeps the saved 12.
		assertEquals("true", first.getData("gamedata"));
		assertEquals("false", first.getData("jihuo"));
		assertEquals("0", first.getData(RecordOpreate.totalMoey));
		first.saveData(RecordOpreate.totalMoey, "12");

		RecordOpreate later = new RecordOpreate();
		later.init(RuntimeEnvironment.getApplication());
		assertEquals("12", later.getData(RecordOpreate.totalMoey));
	}

	@Test
	public void signIsTheMd5OfTheFirstSignature() {
		ContextWrapper app = RuntimeEnvironment.getApplication();
		PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
		// Only the first of the two signatures feeds the hash, and a package that doesn't exist
		// gives null.
		info.signatures = new Signature[] { new Signature("cafe0001"), new Signature("0002") };
		assertEquals("c4dc4a7882ef5d73951c166398c1dc1", DeviceUnits.getSign(app));

		assertNull(DeviceUnits.getSign(new ContextWrapper(app) {
			@Override
			public String getPackageName() {
				return "no.such.app";
			}
		}));
	}
}
