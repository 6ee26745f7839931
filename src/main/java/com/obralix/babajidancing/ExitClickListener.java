/*
 * Dismisses the exit dialog first and then finishes the splash activity, so the dialog is closed
 * before its activity ends.
 */
package com.obralix.babajidancing;

import android.app.Dialog;
import android.view.View;

class ExitClickListener implements View.OnClickListener {
	final SplashActivity activity;
	private final Dialog dialog;

	ExitClickListener(SplashActivity paramSplashActivity,
			Dialog paramDialog) {
		this.activity = paramSplashActivity;
		this.dialog = paramDialog;
	}

	public void onClick(View view) {
		this.dialog.dismiss();
		this.activity.finish();
	}
}
