package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the carrier's billing SDK, which can't be had here (see README). It takes no money
 * and answers every order unpaid; only a test's own call to answerPaidForTest makes it answer paid.
 */
public class Purchase {
	public static final String INIT_OK = "100";
	public static final String ORDER_PAID = "1020000";
	public static final String ORDER_UNPAID = "401";
	private static final Purchase instance = new Purchase();
	private static boolean paid;

	public static Purchase getInstance() {
		return instance;
	}

	/** For tests only: whether the next orders are answered paid. */
	public static void answerPaidForTest(boolean answerPaid) {
		paid = answerPaid;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		HashMap<String, String> info = new HashMap<String, String>();
		info.put("Paycode", paycode);
		listener.onBillingFinish(paid ? ORDER_PAID : ORDER_UNPAID, paid ? info : null);
	}

	public static String getReason(String code) {
		return INIT_OK.equals(code) ? "ready" : ORDER_PAID.equals(code) ? "paid" : "not paid (" + code + ")";
	}

	public static String getReason(int code) {
		return getReason(String.valueOf(code));
	}
}
