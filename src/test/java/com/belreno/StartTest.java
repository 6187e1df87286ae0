/*
 * Seeds saved item counts, then starts the game through GameHost and checks that the opening
 * screen comes up with those counts loaded into GameEngine, eleven actors in the bottom layer,
 * music playing and gameTime advancing one per frame.
 */
package com.belreno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.belreno.waixingrenMM.android.AndroidLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launcherOpensTheOpeningScreenWithSavedItems() {
		// commit writes synchronously, so the counts are stored before GameHost starts the game
		// and reads them.
		RuntimeEnvironment.getApplication().getSharedPreferences("save", Context.MODE_PRIVATE).edit()
				.putInt("护盾道具", 3).putInt("血瓶道具", 5).commit();
		GameHost host = new GameHost();
		// The launcher's message object is what the game uses for GameMain.myMessage.
		assertSame(AndroidLauncher.myAndiroMessage, GameMain.myMessage);
		assertEquals(1, MyGameCanvas.gameStatus);
		assertEquals(3, GameEngine.huDunNum);
		assertEquals(5, GameEngine.xiePingNum);
		Group bottom = GameStage.getLayer(GameLayer.bottom);
		// kaiji, five navigation images, the off marker, gift, start, the sound area and exit
		assertEquals(11, bottom.getChildren().size);
		assertTrue(((Music) GameHost.field(MyGameCanvas.gs_声音, "current")).isPlaying());
		// gameTime rises by exactly one per frame.
		int time = MyGameCanvas.gameTime;
		host.frames(5);
		assertEquals(time + 5, MyGameCanvas.gameTime);
	}
}
