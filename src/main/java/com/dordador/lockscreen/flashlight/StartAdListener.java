package com.dordador.lockscreen.flashlight;

import android.view.View;

import com.google.android.gms.ads.a_2;

class StartAdListener extends a_2 {
    final StartActivity activity;

    StartAdListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    /**
     * Shows the ad container after the parent callback has run.
     */
    @Override
    public void a() {
        super.a();
        this.activity.adContainer.setVisibility(View.VISIBLE);
    }
}
