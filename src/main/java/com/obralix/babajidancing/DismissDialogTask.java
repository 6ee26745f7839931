/*
 * Runs on the UI thread after the delay and dismisses the dance screen's loading dialog if one
 * exists; any failure is printed and swallowed.
 */
package com.obralix.babajidancing;

class DismissDialogTask implements Runnable
{
        final DelayedDismissTask owner;
        
        DismissDialogTask(DelayedDismissTask paramDelayedDismissTask)
	{
	  owner= paramDelayedDismissTask;
	}
  

		public void run(){
			try {
                if (owner.activity.loadingDialog != null)
                {
                    owner.activity.loadingDialog.dismiss();
                }

			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
}
