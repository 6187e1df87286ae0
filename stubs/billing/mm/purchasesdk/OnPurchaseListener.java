package mm.purchasesdk;

import java.util.HashMap;

/**
 * Stand-in for the carrier's billing SDK, which can't be had here (see README): the answers that
 * Purchase gives to the game's listener.
 */
public interface OnPurchaseListener {
	void onBeforeApply();

	void onAfterApply();

	void onBeforeDownload();

	void onAfterDownload();

	void onInitFinish(String code);

	void onBillingFinish(String code, HashMap info);

	void onQueryFinish(String code, HashMap info);

	void onUnsubscribeFinish(String code);
}
