/*
 * Full-screen ad listener for the dance screen that asks the activity to show the ad as soon as it
 * loads, unless the activity has cleared its ad in onPause or on back press.
 */
package com.obralix.babajidancing;

import android.content.Context;
import android.util.Log;

class TrainAdListener extends ContextAdListener {
	final TrainMovingActivity activity;

	TrainAdListener(TrainMovingActivity activity,Context context)
	{
		super(context);
		this.activity = activity;
	}

 
	public void onAdLoaded() {
		super.onAdLoaded();
		//In this case after interstitial ad loaded
		Log.d(this.getClass().getName(), "add loaded!!!!");
		activity.showInterstitial();
	}

 
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}
 
	
	public void onAdClosed() {
		Log.v("arunnnnn", "add closed!!!!");
		super.onAdClosed();
	}
}
