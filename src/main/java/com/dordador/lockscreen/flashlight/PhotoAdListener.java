/*
 * When the interstitial ad closes, it first calls loadSecondInterstitialAd on FlslSettings and
 * then starts FlslPhotoActivity. The photo screen therefore opens right after the ad is dismissed.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class PhotoAdListener extends AdListener {
    final FlslSettings settings;

    PhotoAdListener(FlslSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onAdClosed() {
        this.settings.loadSecondInterstitialAd();
        Intent intent = new Intent(this.settings, FlslPhotoActivity.class);
        this.settings.startActivity(intent);
    }
}
