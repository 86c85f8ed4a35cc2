/*
 * Ad callback for FlslSettings. When the interstitial closes, it reloads through
 * loadInterstitialAd and starts FlslActivity, the same screen PreviewPrefClickListener opens
 * directly when no ad is ready.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final FlslSettings settings;

    InterstitialAdListener(FlslSettings settings) {
        this.settings = settings;
    }

    /**
     * Requests the next ad before opening the lock screen preview, so one is loading meanwhile.
     */
    @Override
    public void onAdClosed() {
        this.settings.loadInterstitialAd();
        Intent intent = new Intent(this.settings, FlslActivity.class);
        this.settings.startActivity(intent);
    }
}
