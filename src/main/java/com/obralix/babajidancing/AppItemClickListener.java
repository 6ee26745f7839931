/*
 * Handles a tap on a promoted-app grid cell by opening that app's store page through the splash
 * activity.
 */
package com.obralix.babajidancing;

import android.view.View;
import android.widget.AdapterView;

class AppItemClickListener implements AdapterView.OnItemClickListener
{
	final SplashActivity activity;

	AppItemClickListener(SplashActivity activity){

		this.activity = activity;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id){

		// The static list is indexed by grid position, which matches because showAppDialog builds
		// the adapter over this same list.
		AppInfo appInfo = (AppInfo)SplashActivity.appList.get(position);

		this.activity.openStore(appInfo.getPackageName());
		
	}

}
