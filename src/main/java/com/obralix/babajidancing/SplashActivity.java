/*
 * Entry screen that shows a banner ad and a start image leading to the animation menu, and starts
 * the promo load when a network is present. On back press with a network, an existing appList and
 * promoLoaded set, it shows a dialog of promoted apps with exit, cancel and rate buttons instead
 * of closing; otherwise default back handling runs.
 */
package com.obralix.babajidancing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class SplashActivity extends Activity {
	NetworkChecker networkChecker;

	

	private ImageView startImage;
	 AdView adView;
		AdRequest adRequest;
		private InterstitialAd interstitialAd = null;
		String[]  packageNames = {
		  "com.example.callerid",
		  "com.example.janmashtamiframes2",
		  "com.example.natureframes3",
		  "com.example.tajmahalframe1",
		  "com.example.weddingframes",
		  "com.example.famousframe1",
	
		};

		/**
		 * Static so AppItemClickListener can read the tapped app by grid position.
		 */
		public static List appList;
		private static int counterStart = 1;
		private static int counter = 0;
		
		Context context;
		/**
		 * Must be true, along with appList being non-null, for the promo dialog to appear on back
		 * press.
		 */
		public static boolean promoLoaded = false;
		
		public void showAppDialog()
		{
			Dialog appDialog = new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar);
			appDialog.setContentView(R.layout.pop_up);
			// Clears fullscreen on the activity's own window, not on the dialog's.
			SplashActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			GridView gv = (GridView) appDialog.findViewById(R.id.grid);
			// More than six apps get three columns, otherwise two; for example seven apps fill
			// three rows of up to three, six apps three rows of two.
			if(appList.size()>6){
			gv.setNumColumns(3);
			gv.setVerticalSpacing(10);
			}
			else
			{
				gv.setNumColumns(2);
				gv.setVerticalSpacing(10);
			}
			GridAdapter gridAdapter = new GridAdapter(context, appList);
			gv.setOnItemClickListener(new AppItemClickListener(this));
			gv.setAdapter(gridAdapter);
			((Button) appDialog.findViewById(R.id.exitBtn)).setOnClickListener(new ExitClickListener(this,appDialog));
			((Button) appDialog.findViewById(R.id.cancelBtn)).setOnClickListener(new CancelClickListener(this,appDialog));		
			((Button) appDialog.findViewById(R.id.rateme)).setOnClickListener(new RateClickListener(this,appDialog));
			appDialog.show();
			
		}
		
		
		public void openStore(String ap){
		   // The market link opens the store app directly; if starting it throws, for instance
		   // when no app handles that scheme, the same page is opened as a web address instead.
		   try{
		   		String url = "market://details?id=" + ap;
		       Intent intent = new Intent(Intent.ACTION_VIEW);
		       intent.setData(Uri.parse(url));
		       startActivity(intent);
		   } 
		   catch (Exception e) {
		   		String url = "https://play.google.com/store/apps/details?id=" + ap;
		       Intent intent = new  Intent(Intent.ACTION_VIEW);
		       intent.setData(Uri.parse(url));
		       startActivity(intent);   
		   
		   }
		}
		
		/**
		 * Takes a View so it can act as a click handler; opens this app's own store page.
		 */
		public void nave(View v){
			openStore(this.getPackageName());
		}
		
		
		
	@Override
	public void onBackPressed() {

		// Network state is checked fresh on each back press.
		networkChecker  = new NetworkChecker(getApplicationContext());
		
		Log.e("hello ",""+promoLoaded);
		if ( networkChecker.isNetworkAvailable()){
		
			
			if(appList!=null && promoLoaded){
				Log.e("Arun Check Carefully", "");
				showAppDialog();
			}
			else{
				super.onBackPressed();	
			}
		}
		else
		{
			super.onBackPressed();	
		}
	}

	@Override
	protected void onPause() {
		
		super.onPause();
		
		
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mysplashcontent);			

		context = this;
		networkChecker  = new NetworkChecker(getApplicationContext());

		if ( networkChecker.isNetworkAvailable()){
			
			// The load runs on a background thread; the empty argument is passed along but not
			// used by the task.
			PromoLoadTask promoTask = new PromoLoadTask(this);
			promoTask.execute("");
					
		}
		else{
			Log.e("Internet", "not there");
		}
				
		adView = new AdView(this);	
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdListener(new ContextAdListener(this));

		LinearLayout atTop = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		atTop.addView(adView, params2);


		// Requests from the emulator and the listed devices are marked as test requests.
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)   
				.addTestDevice("")
				.addTestDevice("41745BCB7079103489664A8D09257174")
		        .addTestDevice("CEA92BA70A641119257A4F52E2820A2C")
				.addTestDevice("DD93D51D38861811E38FA219388CD49A")
				.addTestDevice("FA222733B014AA327DD9FD3BDBB4A781")
				.addTestDevice("65A21F742F9DA4BF8AA71F937DA1E444")
				.addTestDevice("4F8610AF75D84ABDD1FA8D7E168B6CAC")
				.addTestDevice("5F2AC1F4C6EFD816566C3E8BCFDB59A4")
				.addTestDevice("5F2AC1F4C6EFD816566C3E8BCFDB59A4")
				.addTestDevice("0ABF358152A3DD9C46386E1C82545D6D")
				.addTestDevice("B74376177E39B87DE1B465FA46109880")
				.addTestDevice("")
				.build();


		adView.loadAd(adRequest);

		startImage = (ImageView) findViewById(R.id.start);
		startImage.setOnClickListener(new StartButtonListener(this));
		
		
	}

}
