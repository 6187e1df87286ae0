/*
 * Shows a full-screen dialog whose background is one of four asset images, chosen by the payid
 * given at construction. The content view's constructor loads the images and sets payBG, and
 * onCreate builds that view before reading payBG for the window background, so that order matters.
 * Pay stores a coin amount and shows the dialog. Any touch dismisses it and reports through
 * WinPayResult.freeResult, passing the number of dialogs constructed so far and that amount.
 */
package com.dorvitia.mypay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogFreePay extends Dialog{
	public int payBitIndex;
	Bitmap payBG;
    Bitmap[] payArrayBit;
    String paycode;
    PaySuccessInterface psi;
    Window dialogWindow;
    public View payWindowView;
    public int width;
    public int height;
    int coinNum;
    
	Bitmap back;
	RectF exit;
	/**
	 * Static counter shared by all instances; it goes up once per construction and is passed to
	 * freeResult.
	 */
	public static int time=0;
    
    boolean mymmpa;
	/**
	 * payid must be 1 to 4, because the view picks its image at index payid-1. The context must be
	 * an Activity because of the casts.
	 */
	public DialogFreePay(Context context, int payid) {
		super(context);
		payBitIndex=payid;
		width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
		height = ((Activity) context).getWindowManager().getDefaultDisplay().getHeight();
		time++;	
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PayWindowView pw=new PayWindowView(getContext());
		dialogWindow=getWindow();
		dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestFeature has to come before setContentView, which Android enforces.
		dialogWindow.requestFeature(Window.FEATURE_NO_TITLE);
		// payBG is already set at this point, because constructing the PayWindowView above
		// assigned it.
		dialogWindow.setBackgroundDrawable(
				new BitmapDrawable(payBG)
				);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
		dialogWindow.setGravity(Gravity.CENTER);
		lp.x = 0;
		lp.y = 0;
		lp.height=height;
		lp.width = width;
		setContentView(pw);
		
	}
	
	 public void Pay(int coins){
		 this.coinNum=coins;
		 pay();
	}
	 
	 public void pay(){
		  
		 show();
		  
	    
	}
	 
	  public boolean onKeyDown(int keyCode, KeyEvent event) {
			if(keyCode == KeyEvent.KEYCODE_BACK) {
				return false;
			}
			return super.onKeyDown(keyCode, event);
		}
	  
	  class  PayWindowView extends View{
		  
		public PayWindowView(Context context) {
			super(context);			
			payArrayBit=new Bitmap[4];
			back=ImageUtil.getImageFromAssetsFile(context,"extendsImage/close.png");
			for(int i=0;i<payArrayBit.length;i++){
			payArrayBit[i]=ImageUtil.getImageFromAssetsFile(context,"extendsImage/free"+(i+1)+".png");
			}
			// Example: payid 2 selects payArrayBit[1], loaded from free2.png, which is then passed
			// to imgMatix with the screen width and height.
			payBG=payArrayBit[payBitIndex-1];
            payBG=ImageUtil.imgMatix(payBG, width, height);
            // Marks a top-right area the size of the close image.
            exit=new RectF(width-back.getWidth(), 0, width, back.getHeight());
		}
		  protected void onDraw(Canvas canvas) {
			 
		    super.onDraw(canvas);
			}
		 
          public boolean onTouchEvent(MotionEvent event) {
           // any touch closes the dialog
           DialogFreePay.this.dismiss();
           // Reports true with the construction count and the coinNum from Pay; coinNum stays 0 if
           // only pay() was called.
           WinPayResult.getInstance().freeResult(true, time, coinNum);                                                   
			invalidate();
          return super.onTouchEvent(event);
          }
	}
	  
}
