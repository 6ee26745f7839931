package com.obralix.babajidancing;

import android.widget.CompoundButton;

class PlayToggleListener implements CompoundButton.OnCheckedChangeListener {
	final TrainMovingActivity activity;

	PlayToggleListener(TrainMovingActivity paramTrainMovingActivity) {
		this.activity = paramTrainMovingActivity;
	}

	public void onCheckedChanged(CompoundButton paramCompoundButton,
			boolean paramBoolean) {
		// Checked starts the animation and sound, and unchecked stops both. It also fires when
		// updateAnimation unchecks the toggle.
		if (paramCompoundButton.isChecked()) {
			this.activity.startAnimation();
		}
		else
		{
		this.activity.stopAnimation();
		}
	}
}
