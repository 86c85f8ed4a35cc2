/*
 * Banner callback for FlslPhotoActivity that makes its adView visible after a successful load.
 * Only onAdLoaded is overridden, so other ad events leave the banner's visibility as it was.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class PhotoActivityAdListener extends AdListener {
    final FlslPhotoActivity activity;

    PhotoActivityAdListener(FlslPhotoActivity flslPhotoActivity) {
        this.activity = flslPhotoActivity;
    }

    /**
     * Shows the banner once it has loaded.
     */
    @Override
    public void onAdLoaded() {
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
