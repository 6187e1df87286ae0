/*
 * Android implementation of the game's MyMessage callbacks, which GameMain.myMessage points to
 * after AndroidLauncher.initSms. sendSMS forwards purchase ids 0 to 7 to AndroidLauncher.cmm,
 * while several other hooks are empty.
 */
package com.belreno.waixingrenMM.android;

import com.belreno.MyMessage.MyMessage;

public class MyAndiroMessage implements MyMessage {
	
	
	public static MyAndiroMessage me;
	
	@Override
	public void smsInit() {
		// The static me stays null until the game calls smsInit.
		me = this;
	}
	@Override
	public void exit() {
		
		
	}
	@Override
	public void toMore() {
		
	}
	@Override
	public boolean isMusicEnabled() {
	  return false;
	}
    
	@Override
    public boolean isBilling(int payID) {        
        // Reports every pay id as billable, whatever its value.
        return true;
    }


	public void saveSMS(){}
	public void startSendSmsPauseGame(){};
	public void endSendSmsResumeGame(){};
	
	@Override
	public void sendSMS(int payID) {
		// Ids outside 0-7 match no case and are dropped without any billing call.
		switch(payID){
		case 0:
			AndroidLauncher.cmm.sendBillingMsg(payID);
			break;
		case 1:
			AndroidLauncher.cmm.sendBillingMsg(payID);
			break;
		case 2:
			AndroidLauncher.cmm.sendBillingMsg(payID);
			break;
		case 3:
			AndroidLauncher.cmm.sendBillingMsg(payID);
			break;
		case 4:
			AndroidLauncher.cmm.sendBillingMsg(payID);
			break;
		case 5:
			AndroidLauncher.cmm.sendBillingMsg(payID);
			break;
		case 6:
			AndroidLauncher.cmm.sendBillingMsg(payID);
			break;
		case 7:
			AndroidLauncher.cmm.sendBillingMsg(payID);
			break;
		}
	}

	@Override
	public void addSmsDialog(final int msgID,boolean isYuan,boolean isRefer) {
		// Posts to the activity's main-thread handler, but the posted task has an empty body.
		AndroidLauncher.me.handler.post(new Runnable() {
			@Override
			public void run() {
				
			}
		});
	}
	
	
}
