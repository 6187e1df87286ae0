/*
 * Callback contract for payment outcomes, in both int and String paycode forms.
 */
package com.dorvitia.mypay;

public interface PaySuccessInterface {
	
	public void doPaySuccess(int paycode);
	public void doPaySuccess(String paycode);
	
	public void doPayFalse(int paycode);
	public void doPayFalse(String paycode);
	

}
