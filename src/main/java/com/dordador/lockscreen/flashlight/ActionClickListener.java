package com.dordador.lockscreen.flashlight;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final FlslActivity activity;

    ActionClickListener(FlslActivity flslActivity) {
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
