/*
 * Keeps the dance screen's soundOn flag in step with the sound toggle and starts or stops the
 * looping track at once, whether or not the animation is running.
 */
package com.obralix.babajidancing;

import android.widget.CompoundButton;

class SoundToggleListener implements CompoundButton.OnCheckedChangeListener
{
  final TrainMovingActivity activity;

SoundToggleListener(TrainMovingActivity paramTrainMovingActivity) {
this.activity = paramTrainMovingActivity;
}

public void onCheckedChanged(CompoundButton buttonView,
boolean isChecked) {
if (buttonView.isChecked()) {
  activity.soundOn =true;
  activity.setSoundPlaying(true);
  }
else {
 activity.soundOn = false;
 activity.setSoundPlaying(false);
  }
}
}
