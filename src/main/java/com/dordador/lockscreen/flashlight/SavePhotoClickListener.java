/*
 * Save button of FlslPhotoActivity. On each click it captures the container view to a bitmap,
 * passes it to saveBitmap, and only then finishes, in that order.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class SavePhotoClickListener implements View.OnClickListener {
    final FlslPhotoActivity activity;

    SavePhotoClickListener(FlslPhotoActivity flslPhotoActivity) {
        this.activity = flslPhotoActivity;
    }

    /**
     * Saves the image as the container shows it, then closes the screen.
     */
    @Override
    public void onClick(View view) {
        this.activity.saveBitmap(this.activity.captureView(this.activity.container));
        this.activity.finish();
    }
}
