/*
 * Moves the dance screen to its next animation; the index is raised only while below 2, so it
 * stays within the three-entry resource arrays.
 */
package com.obralix.babajidancing;

import android.view.View;

class NextClickListener implements View.OnClickListener {
	final TrainMovingActivity activity;

	NextClickListener(TrainMovingActivity paramTrainMovingActivity) {
		this.activity = paramTrainMovingActivity;
	}

	public void onClick(View view){
		if (this.activity.currentIndex < 2) {
			this.activity.currentIndex = (1 + this.activity.currentIndex);
			this.activity.updateAnimation();
		}
	}
}
