/*
 * Parses the promo XML off the UI thread when the splash screen starts with a network.
 * doInBackground hands the work to PromoParser and returns true on success or false if parsing
 * threw; onPostExecute then only logs.
 */
package com.obralix.babajidancing;

import android.os.AsyncTask;
import android.util.Log;

class PromoLoadTask extends AsyncTask<String, Void, Boolean>
{
	final SplashActivity activity;

	PromoLoadTask(SplashActivity activity){

		this.activity = activity;
	}

	protected Boolean loadPromoXml(String... params){
		try{
			PromoParser promoParser = new PromoParser();
			// The address comes from the promo.url system property when set, else from the
			// built-in default; the task's arguments are not used.
			promoParser.parse(System.getProperty("promo.url", "https://files.example/promote.xml?dl=0"));
		}catch (Exception e){
			Log.e("LoadApps", "doInBackground exception" + e);
			return false;
		}
		return true;
	}

	protected void onLoadResult(Boolean result){
		super.onPostExecute(result);
		try{
			Log.e("LoadApps", "onPostExecute exception");
			

        }catch (Exception e){

        }

	}

	@Override
	protected Boolean doInBackground(String... urls){
		return loadPromoXml(urls);
	}

	@Override
	protected void onPostExecute(Boolean result){
		onLoadResult(result);
	}
}
