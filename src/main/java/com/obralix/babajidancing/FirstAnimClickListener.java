/*
 * Opens the dance screen on the first animation by passing 0 in the animpos extra, which
 * TrainMovingActivity uses as its starting index.
 */
package com.obralix.babajidancing;

import android.content.Intent;
import android.view.View;

class FirstAnimClickListener implements View.OnClickListener
{
	final MainActivity	activity;

	FirstAnimClickListener(MainActivity paramMainActivity) {
		this.activity = paramMainActivity;
	}

	public void onClick(View view){
		activity.startActivity(new Intent(this.activity, TrainMovingActivity.class).putExtra("animpos", 0));
	}
}
