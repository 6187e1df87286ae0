package com.dorvitia.mypay;

/** Keeps the outcome of the last free dialog. A free dialog is no payment and grants nothing. */
public class WinPayResult {
	private static final WinPayResult instance = new WinPayResult();
	public boolean success;
	public int time;
	public int coins;

	public static WinPayResult getInstance() {
		return instance;
	}

	public void freeResult(boolean success, int time, int coins) {
		this.success = success;
		this.time = time;
		this.coins = coins;
	}
}
