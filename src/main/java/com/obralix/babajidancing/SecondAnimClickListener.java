/*
 * Opens the dance screen on the second animation by passing 1 in the animpos extra, which
 * TrainMovingActivity uses as its starting index.
 */
package com.obralix.babajidancing;

import android.content.Intent;
import android.view.View;

class SecondAnimClickListener implements View.OnClickListener {
	final MainActivity	activity;

	SecondAnimClickListener(MainActivity paramMainActivity) {
		this.activity = paramMainActivity;
	}

	public void onClick(View view){
		activity.startActivity(new Intent(this.activity, TrainMovingActivity.class).putExtra("animpos", 1));
	}
}
