/*
 * Opens the animation menu from the splash screen's start image without finishing the splash
 * screen, so back returns to it.
 */
package com.obralix.babajidancing;

import android.content.Intent;
import android.view.View;

 class StartButtonListener implements View.OnClickListener {
	final SplashActivity	activity;
	StartButtonListener(SplashActivity paramSplashActivity){activity = paramSplashActivity;}
	
	public void onClick(View view){
		this.activity.startActivity(new Intent(this.activity, MainActivity.class));	
	}
}
