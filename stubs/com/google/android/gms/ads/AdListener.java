// Stand-in for the ads SDK's AdListener, which is not served here: only the callbacks the app uses.
package com.google.android.gms.ads;

public abstract class AdListener {

	/** An ad has loaded. */
	public void onAdLoaded() {
	}

	/** A shown ad has closed. */
	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
