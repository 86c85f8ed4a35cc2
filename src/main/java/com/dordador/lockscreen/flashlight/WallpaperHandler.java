/*
 * On any message, shows backgroundBitmap in wallpaperView. When the bitmap is null, it sets the
 * defaultb drawable as the view's background instead; in that case no image bitmap is set.
 */
package com.dordador.lockscreen.flashlight;

import android.os.Handler;
import android.os.Message;

class WallpaperHandler extends Handler {
    final FlslActivity activity;

    WallpaperHandler(FlslActivity flslActivity) {
        this.activity = flslActivity;
    }

    @Override
    public void handleMessage(Message message) {
        if (this.activity.backgroundBitmap != null) {
            this.activity.wallpaperView.setImageBitmap(this.activity.backgroundBitmap);
        } else {
            this.activity.wallpaperView.setBackgroundResource(R.drawable.defaultb);
        }
    }
}
