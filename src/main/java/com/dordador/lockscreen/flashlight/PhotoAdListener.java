package com.dordador.lockscreen.flashlight;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

class PhotoAdListener extends a_2 {
    final FlslSettings settings;

    PhotoAdListener(FlslSettings settings) {
        this.settings = settings;
    }

    /**
     * Requests the next ad before opening the photo screen, so one is loading meanwhile.
     */
    @Override
    public void c() {
        this.settings.loadSecondInterstitialAd();
        Intent intent = new Intent(this.settings, FlslPhotoActivity.class);
        this.settings.startActivity(intent);
    }
}
