/*
 * Opens this app's own store page from the exit dialog so the user can rate it, then dismisses the
 * dialog.
 */
package com.obralix.babajidancing;

import android.app.Dialog;
import android.view.View;

class RateClickListener implements View.OnClickListener {
	final SplashActivity	activity;
	private final Dialog		dialog;

	RateClickListener(SplashActivity paramSplashActivity, Dialog paramDialog) {
		this.activity = paramSplashActivity;
		this.dialog = paramDialog;
	}

	public void onClick(View view){
		this.activity.openStore(this.activity.getPackageName());
		this.dialog.dismiss();
	}
}
