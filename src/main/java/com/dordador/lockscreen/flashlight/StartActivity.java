/*
 * Main screen built from R.layout.main. settings_btn gets an OpenSettingsListener, and the AdView
 * gets a StartAdListener and a load request. Back either finishes or shows rate_dialog, depending
 * on a stored flag.
 */
package com.dordador.lockscreen.flashlight;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Launcher screen: a button that opens the settings and a banner that shows once loaded. Back
 * asks once to rate the app.
 */
public class StartActivity extends Activity {
    public static final String PREFS_NAME = "FlslPrefs";
    /**
     * Other classes open the preferences file through prefsName, not PREFS_NAME; it starts equal
     * to the constant.
     */
    public static String prefsName = PREFS_NAME;
    View adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        findViewById(R.id.settings_btn).setOnClickListener(new OpenSettingsListener(this));
        this.adContainer = findViewById(R.id.adContainer);
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new StartAdListener(this));
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // With the default name the flag key is FlslPrefsRate. Only the value 1 skips the dialog;
        // any other value, or none, shows it again.
        if (getSharedPreferences(prefsName, MODE_PRIVATE).getInt(prefsName + "Rate", 0) == 1) {
            finish();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rate_dialog);
        dialog.findViewById(R.id.rate_yes).setOnClickListener(new RateDialogYesListener(this, dialog));
        dialog.findViewById(R.id.rate_no).setOnClickListener(new RateDialogNoListener(this, dialog));
        dialog.show();
    }
}
