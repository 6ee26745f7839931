/*
 * Opens the dance screen on the third animation by passing 2 in the animpos extra, which
 * TrainMovingActivity uses as its starting index.
 */
package com.obralix.babajidancing;

import android.content.Intent;
import android.view.View;

 class ThirdAnimClickListener implements View.OnClickListener {
	final MainActivity	  activity;

	ThirdAnimClickListener(MainActivity paramMainActivity) {
		this.activity = paramMainActivity;
	}
	public void onClick(View view)
	{activity.startActivity(new Intent(this.activity, TrainMovingActivity.class).putExtra("animpos", 2));}
}
