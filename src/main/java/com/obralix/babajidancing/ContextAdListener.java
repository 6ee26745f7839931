/*
 * Base ad listener that keeps the Context it is given and whose callbacks do nothing; the menu and
 * dance screens' listeners extend it to log or show ads.
 */
package com.obralix.babajidancing;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ContextAdListener extends AdListener{
	private Context context;
	public ContextAdListener(Context context)
	{
		super();
		this.context = context;
	}
	
	
	public void onAdLoaded() {
	}
 
	
	public void onAdFailedToLoad(int errorCode) {
		switch (errorCode) {
		case 0:
			break;
		case 1:
			break;
		case 2:
			break;
		case 3:
		}
		
	}

 
	public void onAdClosed() {
	}
 
	
	public void c() {
	}
 
	
	public void d() {
	}
	
	

}
