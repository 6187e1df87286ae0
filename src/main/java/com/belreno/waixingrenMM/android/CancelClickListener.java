/*
 * Dialog button handler that closes the dialog without exiting the app.
 */
package com.belreno.waixingrenMM.android;

import android.content.DialogInterface;

/**
 * 取消按钮的事件，不退出，关闭窗体
 *
 */
public class CancelClickListener implements DialogInterface.OnClickListener {

	final AndroidLauncher launcher;

	public CancelClickListener(AndroidLauncher launcher) {
		this.launcher = launcher;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
