/*
 * Starts the libGDX game inside an Android activity and connects the payment code to it. onCreate
 * stores the activity in the static me, starts GameMain, builds ChinaMM, then registers a
 * MyAndiroMessage as GameMain.myMessage so game code can request purchases. The Back key goes to
 * MymmPay's exit handling.
 */
package com.belreno.waixingrenMM.android;

import android.os.Bundle;
import android.view.KeyEvent;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.belreno.GameEntry.GameMain;
import com.dorvitia.mypay.MymmPay;

public class AndroidLauncher extends AndroidApplication {

	public static MyAndiroMessage myAndiroMessage;
	public static ChinaMM cmm;
	public static AndroidLauncher me;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before ChinaMM is built, because its constructor passes AndroidLauncher.me to
		// MymmPay.init.
		me = this;
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		initialize(new GameMain(), config);
		cmm = new ChinaMM();
		initSms();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 reacts only to the first press, so holding Back does not run the
		// exit handling again.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			dialog();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public void dialog() {
		MymmPay.getInstance().exitGame();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	public static void initSms() {

		myAndiroMessage = new MyAndiroMessage();
		GameMain.myMessage = myAndiroMessage;
	}
}
