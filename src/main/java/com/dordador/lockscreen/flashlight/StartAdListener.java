/*
 * When an ad finishes loading, makes StartActivity's adContainer visible. Until then the container
 * keeps whatever visibility it already had.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class StartAdListener extends AdListener {
    final StartActivity activity;

    StartAdListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.adContainer.setVisibility(View.VISIBLE);
    }
}
