/*
 * On creation the activity stores itself in pa, hands itself to MymmPay.init, then starts
 * doBilling at once.
 */
package com.dorvitia.mypay;

import android.app.Activity;
import android.os.Bundle;

public class PayAct extends Activity{

    public static PayAct pa;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate( savedInstanceState);
		   pa=this;
		   MymmPay.getInstance().init(PayAct.this);
		   System.out.println("------");
		   MymmPay.getInstance().doBilling();
	}
}
