/*
 * Dialog button handler that closes the dialog and then ends the process with System.exit(0).
 */
package com.belreno.waixingrenMM.android;

import android.content.DialogInterface;

/**
 * 确认退出的响应事件，执行退出
 *
 */
public class ExitClickListener implements DialogInterface.OnClickListener {

	final AndroidLauncher launcher;

	public ExitClickListener(AndroidLauncher launcher) {
		this.launcher = launcher;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		System.exit(0);
	}
}
