/*
 * Click handler that forwards every click to FlslActivity.toggleFlashlight and keeps no state of
 * its own; the activity decides between on and off.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class FlashClickListener implements View.OnClickListener {
    final FlslActivity activity;

    FlashClickListener(FlslActivity flslActivity) {
        this.activity = flslActivity;
    }

    /**
     * Each click flips the flashlight state through the activity.
     */
    @Override
    public void onClick(View view) {
        this.activity.toggleFlashlight();
    }
}
