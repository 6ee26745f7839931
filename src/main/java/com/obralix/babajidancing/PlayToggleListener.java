/*
 * Ties the play toggle to the dance screen: checking starts the animation, plus its looping sound
 * when sound is on, and unchecking stops them.
 */
package com.obralix.babajidancing;

import android.widget.CompoundButton;

class PlayToggleListener implements CompoundButton.OnCheckedChangeListener {
	final TrainMovingActivity activity;

	PlayToggleListener(TrainMovingActivity paramTrainMovingActivity) {
		this.activity = paramTrainMovingActivity;
	}

	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (buttonView.isChecked()) {
			this.activity.startAnimation();
		}
		else
		{
		this.activity.stopAnimation();
		}
	}
}
