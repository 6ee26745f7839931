// Stand-in for the ads SDK's InterstitialAd, which is not served here: it has nothing to display,
// so a shown ad closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
	private AdListener adListener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/** The stand-in serves every unit alike. */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/** Answers on the main thread once the caller's current work is done. */
	public void loadAd(final AdRequest request) {
		// No fetch: any non-null request loads here, where the SDK fetches over the network and
		// may fail.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				loaded = request != null;
				if (adListener == null) {
					return;
				}
				if (loaded) {
					adListener.onAdLoaded();
				} else {
					adListener.onAdFailedToLoad(0);
				}
			}
		});
	}

	/** Whether a loaded ad waits to be shown. */
	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the loaded ad once; it closes at once. */
	public void show() {
		if (!loaded) {
			return;
		}
		loaded = false;
		if (adListener != null) {
			adListener.onAdClosed();
		}
	}
}
