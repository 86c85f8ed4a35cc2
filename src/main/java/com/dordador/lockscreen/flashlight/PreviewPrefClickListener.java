/*
 * Preview entry of FlslSettings, which reaches FlslActivity either directly or through the
 * interstitial. When InterstitialAdListener is that ad's listener, closing the ad starts the same
 * activity, so both paths end on the lock screen.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Intent;
import android.preference.Preference;

class PreviewPrefClickListener implements Preference.OnPreferenceClickListener {
    final FlslSettings settings;

    PreviewPrefClickListener(FlslSettings settings) {
        this.settings = settings;
    }

    /**
     * Shows the interstitial when ready, else opens FlslActivity at once; returning false keeps
     * default preference handling.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (this.settings.interstitialAd.isLoaded()) {
            this.settings.interstitialAd.show();
        } else {
            Intent intent = new Intent(this.settings, FlslActivity.class);
            this.settings.startActivity(intent);
        }
        return false;
    }
}
