/*
 * On a background thread, waits five seconds and then posts the loading dialog's dismissal to the
 * UI thread.
 */
package com.obralix.babajidancing;

class DelayedDismissTask implements Runnable {
	final TrainMovingActivity activity;
	
	DelayedDismissTask(TrainMovingActivity paramTrainMovingActivity) {
		this.activity = paramTrainMovingActivity;
	}

		public void run() {
		try{
			Thread.sleep(5000L);
		}catch (Exception e){}
		activity.runOnUiThread(new DismissDialogTask(this));
	}
}
