/*
 * Click handler that finishes FlslPhotoActivity without calling saveBitmap, unlike
 * SavePhotoClickListener, which saves first.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class CancelPhotoClickListener implements View.OnClickListener {
    final FlslPhotoActivity activity;

    CancelPhotoClickListener(FlslPhotoActivity flslPhotoActivity) {
        this.activity = flslPhotoActivity;
    }

    /**
     * Closes the screen without saving.
     */
    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
