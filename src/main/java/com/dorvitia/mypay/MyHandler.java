/*
 * Main-thread handler that restarts a MymmPay payment from stored fields. A message with what 201
 * pays with the String payCode and flag 1, one with 202 pays with the int payintCode and flag 0,
 * and both report to psif.
 */
package com.dorvitia.mypay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class MyHandler extends Handler {
	Context context;
    /**
     * payCode, payintCode and psif must be set before posting 201 or 202, because handleMessage
     * reads them only then.
     */
    public String payCode;
    public PaySuccessInterface psif;
    public int payintCode;
	public MyHandler(Context context) {
		this.context=context;
	}

	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;
	public static final int QUERY_FINISH = 10002;
	public static final int UNSUB_FINISH = 10003;

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		 int  what = msg.what;
		 switch (what) {
		 case 201:
			 MymmPay.getInstance().payAll(psif,payCode,1);
			break;
		 case 202:
			 MymmPay.getInstance().payAll(psif,payintCode,0);
		 default:
			break;
		 }
		
	}
}
