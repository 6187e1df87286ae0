/*
 * Passes game purchase requests to MymmPay and hands the results to the shared reward logic in
 * GameBilling2. sendBillingMsg stores the product index in the inherited static BillingIndex, then
 * calls payAll with this object as the callback. The later doPaySuccess or doPayFalse call then
 * grants or reverts whatever that index names. A second request made before the first result
 * arrives overwrites the index.
 */
package com.belreno.waixingrenMM.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dorvitia.mypay.MymmPay;
import com.dorvitia.mypay.PaySuccessInterface;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class ChinaMM extends GameBilling2 implements PaySuccessInterface {

	public static boolean isMore = true;

	public ChinaMM() {

		// Relies on AndroidLauncher.me already being set, which the launcher does before
		// constructing this.
		MymmPay.getInstance().init(AndroidLauncher.me);
	}

	public class IAPHandler extends Handler {

		public IAPHandler(Activity context) {

		}

		public static final int INIT_FINISH = 10000;
		public static final int BILL_FINISH = 10001;
		public static final int QUERY_FINISH = 10002;
		public static final int UNSUB_FINISH = 10003;

	}

	public class IAPListener implements OnPurchaseListener {
		private final String TAG = "IAPListener";
		Context context;
		private IAPHandler iapHandler;

		public IAPListener(Context context, IAPHandler iapHandler) {
			this.context = context;
			this.iapHandler = iapHandler;
		}

		@Override
		public void onAfterApply() {
		}

		@Override
		public void onAfterDownload() {
		}

		@Override
		public void onBeforeApply() {
		}

		@Override
		public void onBeforeDownload() {
		}

		/**
		 * Maps the int status code to the shared success or failure handling, which acts on
		 * whatever BillingIndex the last sendBillingMsg stored.
		 */
		public void onBillingFinish(int arg0, HashMap arg1) {
			iapHandler.obtainMessage(iapHandler.BILL_FINISH);
			// 102, 104 and 1001 count as a successful purchase
			if (arg0 == 102 || arg0 == 104 || arg0 == 1001) {
				onBillingSuccess();
			} else {
				onBillingFail();
			}
		}

		public void onInitFinish(int arg0) {
			Log.d(TAG, "Init finish, status code = " + arg0);
			Message message = iapHandler.obtainMessage(iapHandler.INIT_FINISH);
			String result = "初始化结果：" + Purchase.getReason(arg0);
			message.obj = result;
			message.sendToTarget();
		}

		public void onQueryFinish(int arg0, HashMap arg1) {

		}

		public void onUnsubscribeFinish(int arg0) {

		}

		@Override
		public void onBillingFinish(String arg0, HashMap arg1) {
		}

		@Override
		public void onInitFinish(String arg0) {
		}

		@Override
		public void onQueryFinish(String arg0, HashMap arg1) {
		}

		@Override
		public void onUnsubscribeFinish(String arg0) {
		}
	}

	/**
	 * Only the int-coded callbacks reach GameBilling2, because the String overloads are empty.
	 */
	public void doPaySuccess(int paycode) {
		onBillingSuccess();
	}

	@Override
	public void doPaySuccess(String paycode) {

	}

	@Override
	public void doPayFalse(int paycode) {
		onBillingFail();
	}

	@Override
	public void doPayFalse(String paycode) {

	}

	/**
	 * Example: payid 4 is stored as BillingIndex 4, and on success onBillingSuccess adds 20 to
	 * both huDunNum and xiePingNum.
	 */
	public void sendBillingMsg(int payid) {
		BillingIndex = payid;
		System.out.println("payid" + BillingIndex);

		MymmPay.getInstance().payAll(this, BillingIndex);
	}

}
