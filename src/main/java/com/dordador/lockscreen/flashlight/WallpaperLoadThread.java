/*
 * Loads the background bitmap at the stored screen width and height on its own thread, then sends
 * an empty message with what 0 to mainHandler.
 */
package com.dordador.lockscreen.flashlight;

class WallpaperLoadThread extends Thread {
    final FlslActivity activity;

    WallpaperLoadThread(FlslActivity flslActivity) {
        this.activity = flslActivity;
    }

    @Override
    public void run() {
        try {
            this.activity.backgroundBitmap = this.activity.loadBackgroundBitmap(FlslActivity.screenWidth, FlslActivity.screenHeight);
        } catch (Exception e) {
        }
        // The message is sent even after an exception, so backgroundBitmap may still be null when
        // it is handled.
        this.activity.mainHandler.sendEmptyMessage(0);
    }
}
