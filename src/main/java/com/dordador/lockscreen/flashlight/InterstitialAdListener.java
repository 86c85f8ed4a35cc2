package com.dordador.lockscreen.flashlight;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

class InterstitialAdListener extends a_2 {
    final FlslSettings settings;

    InterstitialAdListener(FlslSettings settings) {
        this.settings = settings;
    }

    /**
     * Requests the next ad before opening the lock screen preview, so one is loading meanwhile.
     */
    @Override
    public void c() {
        this.settings.loadInterstitialAd();
        Intent intent = new Intent(this.settings, FlslActivity.class);
        this.settings.startActivity(intent);
    }
}
