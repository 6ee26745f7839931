/*
 * Moves the dance screen back one animation; the index is lowered only while above 0, so it stays
 * within the three-entry arrays.
 */
package com.obralix.babajidancing;

import android.view.View;

class PreviousClickListener implements View.OnClickListener {
	final TrainMovingActivity activity;

	PreviousClickListener(TrainMovingActivity paramTrainMovingActivity) {
		this.activity = paramTrainMovingActivity;
	}

	public void onClick(View view){
		if (this.activity.currentIndex > 0) {
			this.activity.currentIndex = (-1 + this.activity.currentIndex);
			this.activity.updateAnimation();
		}
	}
}
