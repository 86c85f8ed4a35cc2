/*
 * Shows the preferences from R.xml.preference with a banner ad and two interstitial ads, and gives
 * each interactive preference a listener built with this activity. The "lock_enable" checkbox
 * governs FlslService: the service is started at creation, on pause and on destroy whenever that
 * box is checked. The "passcode" screen is enabled only if "pin_enable" is checked at creation,
 * and PinToggleListener is attached to that checkbox.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import com.google.android.gms.ads.AdView;

public class FlslSettings extends PreferenceActivity {
	PreferenceScreen passcodeScreen;
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	com.google.android.gms.ads.InterstitialAd secondInterstitialAd;
	static public Integer defaultCount = 0;
	static public int counter = 0;
	protected boolean adsEnabled = true;
	private com.google.android.gms.ads.AdView  adView;
	
	int tapCount = 0;
	
	
	
	 // Prepare the Interstitial Ad
	 final void loadInterstitialAd() {
		 // Each call builds a fresh default request. onCreate starts this first load before it
		 // attaches the ad listener.
		 com.google.android.gms.ads.AdRequest adIRequest= new com.google.android.gms.ads.AdRequest.Builder().build();

	    interstitialAd.loadAd(adIRequest);
	 }
	 
	 // Prepare the Interstitial Ad
	 final void loadSecondInterstitialAd() {
		 com.google.android.gms.ads.AdRequest adIRequest= new com.google.android.gms.ads.AdRequest.Builder().build();

		 secondInterstitialAd.loadAd(adIRequest);
	 }
	
	/**
	 * Only starts the service; an unchecked box does not stop a service that is already running.
	 */
	public void startLockServiceIfEnabled(){
		CheckBoxPreference servicePref = (CheckBoxPreference)findPreference("lock_enable");
		if(servicePref.isChecked())
			startService(new Intent(this, FlslService.class));
	}
	
	@Override
	public void onBackPressed() {
		// Closes the screen with finish() instead of the superclass handler.
		finish();
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		// PreferenceActivity shows the added preferences in the layout's ListView with id
		// android:id/list, so R.layout.settings must provide it.
		addPreferencesFromResource(R.xml.preference);
		adView = (AdView) this.findViewById(R.id.adView);
		com.google.android.gms.ads.AdRequest adIRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
		adView.loadAd(adIRequest);
		
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		loadInterstitialAd();
		interstitialAd.setAdListener(new InterstitialAdListener(FlslSettings.this));
		
		secondInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		secondInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		loadSecondInterstitialAd();
		secondInterstitialAd.setAdListener(new PhotoAdListener(FlslSettings.this));
		
		
		CheckBoxPreference servicePref = (CheckBoxPreference) findPreference("lock_enable");
		startLockServiceIfEnabled();
		servicePref.setOnPreferenceClickListener(new ServiceToggleListener(FlslSettings.this));

		CheckBoxPreference vibPref = (CheckBoxPreference) findPreference("vibration_enable");
		vibPref.setOnPreferenceClickListener(new VibrateToggleListener(FlslSettings.this));
		// change wallpaper and preview click listener
		
		findPreference("imageuri").setOnPreferenceClickListener(new PhotoPrefClickListener(FlslSettings.this));
		
		findPreference("pview").setOnPreferenceClickListener(new PreviewPrefClickListener(FlslSettings.this));
		
		passcodeScreen = (PreferenceScreen)findPreference("passcode");
		CheckBoxPreference segurityChecBox=(CheckBoxPreference)findPreference("pin_enable");
		
		segurityChecBox.setOnPreferenceClickListener(new PinToggleListener(FlslSettings.this));
		// The enabled state follows the stored checkbox value only at creation.
		if (segurityChecBox.isChecked()){
			passcodeScreen.setEnabled(true);
			
		}else{
			passcodeScreen.setEnabled(false);
		}

		passcodeScreen.setOnPreferenceClickListener(new PassCodeClickListener(FlslSettings.this));

		findPreference("sysscrnlock").setOnPreferenceClickListener(new SetPasswordClickListener(FlslSettings.this));
		
		findPreference("rate").setOnPreferenceClickListener(new RatePrefClickListener(FlslSettings.this));
		
		findPreference("share").setOnPreferenceClickListener(new SharePrefClickListener(FlslSettings.this));
		
		findPreference("waterfall").setOnPreferenceClickListener(new WaterfallPrefClickListener(FlslSettings.this));

		findPreference("tcolor").setOnPreferenceClickListener(new TextColorPrefClickListener(FlslSettings.this));
		
		findPreference("dcolor").setOnPreferenceClickListener(new DisplayColorPrefClickListener(FlslSettings.this));

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		adView.destroy();
		// Calling startService while the service already runs sends another start request and does
		// not create a second instance.
		startLockServiceIfEnabled();
	}

	@Override
	public void onPause() {
		super.onPause();
		 adView.pause();
		startLockServiceIfEnabled();
	}

	@Override
	protected void onResume() {
		 adView.resume();
		super.onResume();
	}
}
