/*
 * Declares the platform hooks the game calls for SMS billing, payment dialogs, exit, a "more" page
 * and the music setting. The Billing_ constants are fourteen distinct ids, 0 through 13, with no
 * gaps.
 */
package com.belreno.MyMessage;

public interface MyMessage {
	public final static int Billing_获取技能_x3 = 13;
	public final static int Billing_获取技能_x5 = 12;
	public final static int Billing_获得巨无霸 = 11;
	public final static int Billing_泡泡攻击 = 10;
	public final static int Billing_静止风暴 = 9;
	public final static int Billing_豪华珍珠礼包 = 8;
	public final static int Billing_新手礼包 = 7;
	public static final int Billing_复活 = 6;
	public static final int Billing_礼包1 = 0;
	public static final int Billing_礼包2 = 1;
	public static final int Billing_礼包3 = 2;
	public static final int Billing_礼包4 = 3;
	public static final int Billing_礼包5 = 4;
	public static final int Billing_礼包6 = 5;

	boolean isBilling(int paramInt);

	void sendSMS(int payID);

	void smsInit();

	void addSmsDialog(int msgID, boolean isYuan,
			boolean isRefer);

	void exit();

	void toMore();

	boolean isMusicEnabled();
}
