/*
 * Holds four message-code constants on a Handler that ignores its Activity argument and defines no
 * message handling.
 */
package com.dorvitia.mypay;

import android.app.Activity;
import android.os.Handler;

public class IAPHandler extends Handler {

	public IAPHandler(Activity context) {
		
	}

	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;
	public static final int QUERY_FINISH = 10002;
	public static final int UNSUB_FINISH = 10003;

}
