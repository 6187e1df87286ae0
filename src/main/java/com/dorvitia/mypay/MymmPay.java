package com.dorvitia.mypay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.belreno.waixingrenMM.android.AndroidLauncher;
import com.belreno.waixingrenMM.android.CancelClickListener;
import com.belreno.waixingrenMM.android.ExitClickListener;

import mm.purchasesdk.Purchase;

/**
 * The pay library's entry. An order hops from the game's thread to the UI thread (MyHandler),
 * runs in PayAct through the billing SDK, and its answer reaches IAPListener, which ends in the
 * waiting PaySuccessInterface's doPaySuccess or doPayFalse.
 */
public class MymmPay {
	private static final MymmPay instance = new MymmPay();
	private static ProgressDialog progressDialog;
	public String mPaycode;
	private Activity activity;
	private MyHandler handler;
	private IAPListener listener;
	private PaySuccessInterface psi;
	/** The pay id of the running order, or -1 for an order by paycode. */
	private int payId;

	public static MymmPay getInstance() {
		return instance;
	}

	/** Sets the SDK up in this activity; the first activity that is not PayAct is the game's. */
	public void init(Activity activity) {
		if (!(activity instanceof PayAct))
			this.activity = activity;
		handler = new MyHandler(activity);
		listener = new IAPListener(activity, handler);
		Purchase.getInstance().init(activity, listener);
	}

	/** Called on the game's thread: the order goes on on the UI thread. */
	public void payAll(PaySuccessInterface psi, int payId) {
		handler.psif = psi;
		handler.payintCode = payId;
		handler.sendEmptyMessage(202);
	}

	public void payAll(PaySuccessInterface psi, String code, int kind) {
		order(psi, -1, code);
	}

	public void payAll(PaySuccessInterface psi, int payId, int kind) {
		order(psi, payId, "pay" + payId);
	}

	private void order(PaySuccessInterface psi, int payId, String code) {
		this.psi = psi;
		this.payId = payId;
		mPaycode = code;
		progressDialog = ProgressDialog.show(activity, null, "正在支付…");
		activity.startActivity(new Intent(activity, PayAct.class));
	}

	/** Runs in PayAct: the SDK's order for the current paycode. */
	public void doBilling() {
		Purchase.getInstance().order(PayAct.pa, mPaycode, listener);
	}

	public void payResultSuccess() {
		endOrder();
		if (payId >= 0)
			psi.doPaySuccess(payId);
		else
			psi.doPaySuccess(mPaycode);
	}

	public void payResultFalse() {
		endOrder();
		if (payId >= 0)
			psi.doPayFalse(payId);
		else
			psi.doPayFalse(mPaycode);
	}

	private void endOrder() {
		if (PayAct.pa != null)
			PayAct.pa.finish();
	}

	public static void dismissProgressDialog() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	/** The back key's question whether to quit the game. */
	public void exitGame() {
		new AlertDialog.Builder(activity).setMessage("确定退出游戏吗？")
				.setPositiveButton("确定", new ExitClickListener(AndroidLauncher.me))
				.setNegativeButton("取消", new CancelClickListener(AndroidLauncher.me)).show();
	}
}
