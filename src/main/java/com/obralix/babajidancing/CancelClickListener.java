/*
 * Closes the exit dialog on tap and leaves the splash activity open, so the user stays in the app.
 */
package com.obralix.babajidancing;

import android.app.Dialog;
import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final SplashActivity activity;
	private final Dialog dialog;

	CancelClickListener(SplashActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
