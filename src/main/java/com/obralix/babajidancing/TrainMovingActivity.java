/*
 * Plays one of three looping dance animations over a matching background, with an optional looping
 * sound. currentIndex, taken from the animpos extra and changed by the previous and next buttons,
 * picks the same slot in sounds, backgrounds and danceImages. updateAnimation switches to the
 * current slot and leaves it stopped, the play toggle starts and stops it, and a loading dialog
 * covers the first five seconds while a full-screen ad loads.
 */
package com.obralix.babajidancing;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class TrainMovingActivity extends Activity {

	/**
	 * Must stay within 0 to 2 to index the three parallel arrays; the navigation listeners only
	 * move it inside that range.
	 */
	int currentIndex;
	ImageView animImage;
	ImageView backgroundImage;
	AnimationDrawable animation;
	MediaPlayer mediaPlayer;
	ToggleButton playToggle,soundToggle;
	Button nextButton,previousButton;
    ProgressDialog loadingDialog;


	public void updateAnimation() 
	{
		// Hides previous at the first slot and next at the last; for example index 2 shows only
		// previous, index 1 shows both.
		if(currentIndex==0){
		   previousButton.setVisibility(View.INVISIBLE);
		   nextButton.setVisibility(View.VISIBLE);
		}
		else if(currentIndex == 2){
			nextButton.setVisibility(View.INVISIBLE);
			previousButton.setVisibility(View.VISIBLE);
		}
		else{
		   previousButton.setVisibility(View.VISIBLE);
		   nextButton.setVisibility(View.VISIBLE);
		}
		animImage.setImageBitmap(null);
		animImage.setClickable(false);
		animImage.setBackgroundResource(danceImages[currentIndex]);
		animation = (AnimationDrawable) animImage.getBackground();
	    backgroundImage.setBackgroundResource(backgrounds[currentIndex]);
		// Once PlayToggleListener is attached, unchecking fires it and it calls stopAnimation too;
		// the direct calls below also cover the first run from onCreate, before any listener
		// exists.
		playToggle.setChecked(false);
		stopAnimation();
		releasePlayer();
		
	}

	
  /**
   * Turning sound on replaces any player with a new looping one for the current slot; turning it
   * off stops and releases the player, and with no player the stop call throws and is only logged.
   */
  public void setSoundPlaying(boolean sound)
  {
	  try{
			if (sound) {
				Log.e("Arun","check "+sounds[currentIndex]);
			    releasePlayer();
                mediaPlayer = MediaPlayer.create(this,sounds[currentIndex]);
			    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mediaPlayer.setLooping(true);
				mediaPlayer.start();
				Log.e("Arun","check player started");			    
			}
			else{
			    mediaPlayer.stop();
				mediaPlayer.release();
			    mediaPlayer = null;
				}
			
		}
		catch(Exception e)
		{
			Log.e("Arun"," Exception"+e);
			e.printStackTrace();
		}  
	  } 
	
	
	public void startAnimation() 
	{
		
		animImage.setImageBitmap(null);
		animImage.setClickable(false);
		animImage.setBackgroundResource(danceImages[currentIndex]);
		animation = (AnimationDrawable) animImage.getBackground();
		animation.start();
	    backgroundImage.setBackgroundResource(backgrounds[currentIndex]);

		try{
			// Sound starts with the animation only while soundOn is true, which is its default.
			if(soundOn){
				Log.e("Arun","check "+sounds[currentIndex]);
				releasePlayer();
				mediaPlayer = MediaPlayer.create(this,sounds[currentIndex]);
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			    mediaPlayer.setLooping(true);
				mediaPlayer.start();	
				Log.e("Arun","check player started");	
			}
			}
		catch(Exception e)
		{
			Log.e("Arun"," Exception"+e);		
			e.printStackTrace();
		}

		}

	public void stopAnimation() {
		// Sound is stopped only when the frames were running, so a track the sound toggle started
		// on a stopped animation keeps playing.
		if (animation.isRunning()) {
			animation.stop();
		 setSoundPlaying(false);
		 releasePlayer();
		}
	}

	/**
	 * Reads adRequest, so it must run after onCreate builds the request; TrainAdListener shows the
	 * ad when it loads.
	 */
	public void loadInterstitial() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.loadAd(adRequest);

		interstitialAd.setAdListener(new TrainAdListener(this,this));
	}


	public void showInterstitial()

	{

		try {
			Log.e("bhhhhhh", "showads");
			if (interstitialAd != null) {
				if (interstitialAd.isLoaded()) {
					Log.e("bhhhhhh", "isLoaded");
					interstitialAd.show();
				} else {
					Log.e("Check Arun",
							"Ad is not loaded,Again you are requesting");
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * The three arrays are parallel: slot n of each belongs to animation n.
	 */
	int[] sounds = {
		   R.raw.train1,
		   R.raw.train2,
		   R.raw.train3
	       };
	
	int[] backgrounds = {
			R.drawable.ani1_01bg,
			R.drawable.ani2_bg,
			R.drawable.ani3_bg
	};
	 
	int[] danceImages  = {
			R.drawable.dance1,
			R.drawable.dance2,
			R.drawable.dance3
			
	};

	

	private InterstitialAd interstitialAd = null;
	AdRequest adRequest;
    boolean soundOn = true;

	/**
	 * With no player the stop call throws and the exception is ignored, so callers need not check
	 * for a player first.
	 */
	public void releasePlayer(){
	    
	    try {
		    mediaPlayer.stop();
			mediaPlayer.release();
		    mediaPlayer = null; 
			
	    }
	    catch(Exception e){
	    
	    }
	    
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Clearing the ad makes a load that finishes later a no-op in showInterstitial.
		interstitialAd = null;
	  	releasePlayer();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so the title is removed before
		// the layout is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main_layout);	
		
		currentIndex = getIntent().getIntExtra("animpos", 0);
		Log.e("Arun",""+currentIndex);
		
		animImage 	= (ImageView)findViewById(R.id.my_anim_img);
		backgroundImage 	= (ImageView)findViewById(R.id.my_bg);
		previousButton = (Button) findViewById(R.id.previous);
		nextButton  = (Button) findViewById(R.id.next);
		
		previousButton.setOnClickListener(new PreviousClickListener(this));
		nextButton.setOnClickListener(new NextClickListener(this));
		
	
		playToggle = (ToggleButton) findViewById(R.id.play);
		soundToggle = (ToggleButton) findViewById(R.id.sound);
		
		// updateAnimation sets these backgrounds again and needs both buttons and playToggle
		// looked up first, so it runs only after all the lookups.
		animImage.setBackgroundResource(danceImages[currentIndex]);
		backgroundImage	.setBackgroundResource(backgrounds[currentIndex]);
		updateAnimation();
		
		
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("DD93D51D38861811E38FA219388CD49A")
				.addTestDevice("FA222733B014AA327DD9FD3BDBB4A781")
				.addTestDevice("65A21F742F9DA4BF8AA71F937DA1E444")
				.addTestDevice("4F8610AF75D84ABDD1FA8D7E168B6CAC")
				.addTestDevice("B74376177E39B87DE1B465FA46109880")
				.addTestDevice("0ABF358152A3DD9C46386E1C82545D6D").build();
		
		loadInterstitial();
		
		loadingDialog = ProgressDialog.show(this, "Please Wait", "Loading...", true);
		new Thread(new DelayedDismissTask(this)).start();
		

		
		// Attached last, after updateAnimation has unchecked play, so setup does not trigger
		// either listener.
		playToggle.setOnCheckedChangeListener(new PlayToggleListener(this));
		soundToggle.setOnCheckedChangeListener(new SoundToggleListener(this));
	}

    
    
    @Override
	protected void onDestroy() {
		super.onDestroy();
	     releasePlayer();
	}


	@Override
	protected void onPause() {
		super.onPause();
		interstitialAd = null;

	}
	
	@Override
	public void onStart(){
	super.onStart();
	// Resumes the sound that onStop paused.
	if (mediaPlayer != null) mediaPlayer.start();
	}

	@Override
	public void onStop(){
	super.onStop();
	// Pausing rather than releasing lets onStart continue the same track.
	if (mediaPlayer != null) mediaPlayer.pause();
	}


}
