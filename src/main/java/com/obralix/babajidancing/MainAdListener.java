/*
 * Full-screen ad listener for the menu screen that only logs loads and closes; unlike the dance
 * screen's listener it does not show the ad on load, leaving that to the back press.
 */
package com.obralix.babajidancing;

import android.content.Context;
import android.util.Log;

class MainAdListener extends ContextAdListener{
	final MainActivity	activity;
	
	MainAdListener(MainActivity activity,Context context)
	{
		super(context);
		this.activity = activity;
	}

 
	public void onAdLoaded() {
		super.onAdLoaded();
		//In this case after interstitial ad loaded
		Log.d(this.getClass().getName(), "add loaded!!!!");
	}

 
	public void onAdFailedToLoad(int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}
 
	
	public void onAdClosed() {
		Log.v("arunnnnn", "add closed!!!!");
		super.onAdClosed();
	}

}
