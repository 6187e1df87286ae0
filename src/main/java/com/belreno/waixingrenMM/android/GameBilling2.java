/*
 * Applies the outcome of a purchase to the game, choosing the case by the static BillingIndex set
 * before payment. Success cases 0-5 and 7 raise item counters in GameEngine and write them to
 * MyGameCanvas.saveData, flushing so the grant persists. Case 6 removes the revive group and
 * resumes play. Failure and cancel act only for case 6, where they show the failure group; other
 * indices change nothing.
 */
package com.belreno.waixingrenMM.android;

import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameStage;

public class GameBilling2{

	/**
	 * A single static value shared by all callers. ChinaMM sets it for each request, so it must
	 * hold the index of the purchase whose result arrives next. Values outside 0-7 fall to default
	 * and do nothing.
	 */
	static 	 int  BillingIndex;
	
	public static void onBillingSuccess()  //计费成功后
	{	
		switch(BillingIndex){
		case 0:
			GameEngine.xiePingNum+=5;
			MyGameCanvas.saveData.putInteger("血瓶道具", GameEngine.xiePingNum);
			MyGameCanvas.saveData.flush();
			break;
		case 1:
			GameEngine.huDunNum+=4;
			MyGameCanvas.saveData.putInteger("护盾道具", GameEngine.huDunNum);
			MyGameCanvas.saveData.flush();
			break;
		case 2:
			GameEngine.xiePingNum+=25;
			MyGameCanvas.saveData.putInteger("血瓶道具", GameEngine.xiePingNum);
			MyGameCanvas.saveData.flush();
			break;
		case 3:
			GameEngine.huDunNum+=14;
			MyGameCanvas.saveData.putInteger("护盾道具", GameEngine.huDunNum);
			MyGameCanvas.saveData.flush();
			break;
		// Counters grow from their current values: with xiePingNum at 3, this case leaves it at 23
		// and saves 23 under its key.
		case 4:
			GameEngine.huDunNum+=20;
			MyGameCanvas.saveData.putInteger("护盾道具", GameEngine.huDunNum);
			GameEngine.xiePingNum+=20;
			MyGameCanvas.saveData.putInteger("血瓶道具", GameEngine.xiePingNum);
			MyGameCanvas.saveData.flush();
			break;
		case 5:
			GameEngine.huDunNum+=30;
			MyGameCanvas.saveData.putInteger("护盾道具", GameEngine.huDunNum);
			GameEngine.xiePingNum+=30;
			MyGameCanvas.saveData.putInteger("血瓶道具", GameEngine.xiePingNum);
			MyGameCanvas.saveData.flush();
			break;
		case 6:
			// Revive grants no stored items. It tears down the revive group, restarts the progress
			// bar from zero and unpauses, so nothing is flushed here.
			GameStage.removeActor(GameEngine.gp_复活);
			GameEngine.gp_复活.clear();
		    GameEngine.progressLenth=0;
		    GameEngine.progressbar.setClip(0, 0, 129, 15);
		    GameEngine.ifPause=false;	
		    break;
		case 7:
			GameEngine.huDunNum+=2;
			MyGameCanvas.saveData.putInteger("护盾道具", GameEngine.huDunNum);
			GameEngine.xiePingNum+=2;
			MyGameCanvas.saveData.putInteger("血瓶道具", GameEngine.xiePingNum);
			// Besides adding two to each counter, this case sets the saved boolean under this key
			// to true.
			MyGameCanvas.saveData.putBoolean("新手礼包", true);
			MyGameCanvas.saveData.flush();
			break;
		default :break;
		}
	}
	
	/**
	 * Only index 6 has a visible effect: the revive offer is dropped and the failure group is
	 * shown instead of resuming play.
	 */
	public static void  onBillingFail() //计费失败后
	{
		switch(BillingIndex){
		case 0:break;
		case 1:break;
		case 2:break;
		case 3:break;
		case 4:break;
		case 5:break;
		case 6://复活失败
			GameStage.removeActor(GameEngine.gp_复活);
			GameEngine.gp_复活.clear();
			GameEngine.gp_失败.setVisible(true);
			break;
		default :break;
		}
	}
	
	/**
	 * Same handling as onBillingFail, so a cancelled revive also shows the failure group.
	 */
	public static void onUserOperCancel()   //用户操作取消
	{
		switch(BillingIndex){
		case 0:break;
		case 1:break;
		case 2:break;
		case 3:break;
		case 4:break;
		case 5:break;
		case 6://复活失败
			GameStage.removeActor(GameEngine.gp_复活);
			GameEngine.gp_复活.clear();
			GameEngine.gp_失败.setVisible(true);
			break;
		default :break;
		}
	}
}
