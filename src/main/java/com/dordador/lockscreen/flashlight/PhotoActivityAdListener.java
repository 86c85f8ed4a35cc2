package com.dordador.lockscreen.flashlight;

import android.view.View;

import com.google.android.gms.ads.a_2;

class PhotoActivityAdListener extends a_2 {
    final FlslPhotoActivity activity;

    PhotoActivityAdListener(FlslPhotoActivity flslPhotoActivity) {
        this.activity = flslPhotoActivity;
    }

    /**
     * Shows the banner once it has loaded.
     */
    @Override
    public void a() {
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
