/*
 * Shows the menu of three dance animations with a banner ad, and prepares a full-screen ad for
 * when the user backs out. onCreate finds the three images, adds the banner, builds the shared ad
 * request, starts loading the full-screen ad and wires each image to open TrainMovingActivity at
 * index 0, 1 or 2.
 */
package com.obralix.babajidancing;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	
	ImageView firstImage,secondImage ,thirdImage;
	AdView adView;
	AdRequest adRequest;
	
	/**
	 * Reads adRequest, so it must run after onCreate has built the request; the attached listener
	 * only logs loads and closes.
	 */
	public void loadInterstitial()
    {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.loadAd(adRequest);
         
        interstitialAd.setAdListener(new MainAdListener(this,this));
    }
     
 
    /**
     * Shows the ad only if it has finished loading, otherwise just logs; any exception from the ad
     * library is swallowed so the back press path cannot fail here.
     */
    public void showInterstitial()
    
    {
    	
        try {
            Log.e("bhhhhhh","showads");
            if (interstitialAd != null)
            {
                if (interstitialAd.isLoaded())
                {
                	 Log.e("bhhhhhh","isLoaded");
                    interstitialAd.show();
                }
                else
                {
                    Log.e("Check Arun", "Ad is not loaded,Again you are requesting");
                }
            }
        }
        catch (Exception e)
        {
        	
        }
    }
    
    
	
	private InterstitialAd interstitialAd = null;

	@Override
	public void onBackPressed() {
		// The default back handling runs first, then the full-screen ad is shown if it is ready.
		super.onBackPressed();
		 showInterstitial();
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);		
		
		setContentView(R.layout.content_main);
		
		firstImage = (ImageView) findViewById(R.id.img1);
		secondImage = (ImageView) findViewById(R.id.img2);
		thirdImage =(ImageView) findViewById(R.id.img3);
		
		adView = new AdView(this);	
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdListener(new ContextAdListener(this));
	
		LinearLayout atBottom = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The banner is appended at the end of the root layout.
		atBottom.addView(adView, params2);
		
		
		
		
		
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)   
				.addTestDevice("DD93D51D38861811E38FA219388CD49A")
				.addTestDevice("FA222733B014AA327DD9FD3BDBB4A781")
				.addTestDevice("65A21F742F9DA4BF8AA71F937DA1E444")
				.addTestDevice("4F8610AF75D84ABDD1FA8D7E168B6CAC")
				.addTestDevice("B74376177E39B87DE1B465FA46109880")
				.addTestDevice("0ABF358152A3DD9C46386E1C82545D6D")
				.build();

		
		adView.loadAd(adRequest);
		
		// Called after adRequest is built because loadInterstitial passes that request to the ad.
		loadInterstitial();
		
		firstImage.setOnClickListener(new FirstAnimClickListener(this));
		secondImage.setOnClickListener(new SecondAnimClickListener(this));
		thirdImage.setOnClickListener(new ThirdAnimClickListener(this));
		
	}

	

}
