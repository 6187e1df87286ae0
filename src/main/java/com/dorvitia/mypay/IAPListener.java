/*
 * Receives purchase SDK callbacks and forwards their outcome to MymmPay. onBillingFinish treats
 * three status strings as success and builds a log line from the optional order fields. It reports
 * success or failure through the payResult helpers, hides the progress dialog and posts the text
 * to the MyHandler as a BILL_FINISH message. Init and unsubscribe results are only logged.
 */
package com.dorvitia.mypay;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener,PaySuccessInterface {
	private final String TAG = "IAPListener";
	private Context context;
	private MyHandler iapHandler;

	public IAPListener(Context context, MyHandler iapHandler) {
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
	 * The int overloads only print, while the String ones also notify MymmPay. Which one
	 * onBillingFinish reaches depends on the declared type of MymmPay.mPaycode.
	 */
	public void payResultSuccess(int code ){
		System.out.println("payResultSuccess");
	};
	public void payResultFaile(int paycode){
		System.out.println("payResultFaile");
	};
	
	public void payResultSuccess(String code) {
		MymmPay.getInstance().payResultSuccess();
		System.out.println("payResultSuccess");
	}
	public void payResultFaile(String paycode) {
		MymmPay.getInstance().payResultFalse();
		System.out.println("payResultFaile");
	}
	
	@Override
	public void onBillingFinish(String arg0, HashMap arg1) {
		Message message = iapHandler.obtainMessage(iapHandler.BILL_FINISH);
		String result = "订购结果：订购成功";
		// Any of these three codes counts as success; every other code takes the failure branch
		// with the SDK's reason text.
		if("1030000".equalsIgnoreCase(arg0)||
			"1020000".equalsIgnoreCase(arg0)||
			"1090003".equalsIgnoreCase(arg0)){
			// With a null result map, the success branch appends nothing and calls no payResult
			// helper, though the dialog is still dismissed and the message still sent.
			if (arg1 != null) {
				String leftday = (String) arg1.get("LeftDay");
				// Each optional field is appended only when present and not blank; for example, an
				// OrderId of A1 appends ",OrderID ： A1".
				if ((leftday != null) && (leftday.trim().length() != 0)) {
					result += ",剩余时间 ： " + leftday;
					
				}

				String orderID = (String) arg1.get("OrderId");

				if ((orderID != null) && (orderID.trim().length() != 0)) {
					result += ",OrderID ： " + orderID;

				}
				String paycode = (String) arg1.get("Paycode");

				if ((paycode != null) && (paycode.trim().length() != 0)) {
					result += ",Paycode:" + paycode;
					
				}

				String tradeID = (String) arg1.get("TradeID");

				if ((tradeID != null) && (tradeID.trim().length() != 0)) {
					result += ",tradeID:" + tradeID;
			}
				String ordertype = (String) arg1.get("OrderType");

			if ((ordertype != null) && (ordertype.trim().length() != 0)) {
				result += ",ORDERTYPE:" + ordertype;
			}
			// Concatenation runs left to right, so this appends ResultId:1 followed by a comma.
			result += ",ResultId:" + 1+",";
			payResultSuccess(MymmPay.getInstance().mPaycode);
		}
		}else{
		    payResultFaile(MymmPay.getInstance().mPaycode);
			result = "订购结果:" + Purchase.getReason(arg0) + ",ResultId:0"+","; 
		}
		// Runs on both branches, so the progress dialog closes whatever the result.
		MymmPay.dismissProgressDialog();
		System.out.println(result);
		message.obj = result;
		// The message carries only the text; MyHandler as shown acts on what values 201 and 202,
		// not on BILL_FINISH.
		message.sendToTarget();
	}

	@Override
	public void onInitFinish(String arg0) {
		Log.d(TAG, "Init finish, status code = " + arg0);
		Message message = iapHandler.obtainMessage(iapHandler.INIT_FINISH);
		String result = "初始化结果：" + Purchase.getReason(arg0);
		message.obj = result;
		message.sendToTarget();
		System.out.println(""+result);
	}

	@Override
	public void onQueryFinish(String arg0, HashMap arg1) {
		

	}

	@Override
	public void onUnsubscribeFinish(String arg0) {

		String result = "退订结果： " + Purchase.getReason(arg0);
		System.out.println(result);
		// Unsubscribe also closes the progress dialog but posts no handler message.
		MymmPay.dismissProgressDialog();
	}

	@Override
	public void doPaySuccess(int paycode) {
		
	}

	@Override
	public void doPaySuccess(String paycode) {
		
        
	}

	@Override
	public void doPayFalse(int paycode) {
		
		
	}

	@Override
	public void doPayFalse(String paycode) {
		
		
	}

}
