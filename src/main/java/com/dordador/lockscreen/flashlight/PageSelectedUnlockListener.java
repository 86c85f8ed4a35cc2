/*
 * Acts when the pager settles on page 0. If PIN protection is on and a four-character PinValue is
 * stored, it only shows pageOne. Otherwise it hides pageOne, vibrates for 200 ms when vbtn allows
 * it, calls lockController.unlock() and finishes the activity. The slide sound plays only when
 * sound is enabled and silent mode is off.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

class PageSelectedUnlockListener extends android.support.v4.view.ViewPager.SimpleOnPageChangeListener {
    final FlslActivity activity;

    PageSelectedUnlockListener(FlslActivity flslActivity) {
        this.activity = flslActivity;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            // pin_enable is read from activity.prefs, while PinValue and vbtn come from the
            // separate StartActivity.prefsName store.
            boolean pinEnabled = this.activity.prefs.getBoolean("pin_enable", false);
            SharedPreferences sharedPreferences = this.activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE);
            String pinValue = sharedPreferences.getString("PinValue", "");
            // With the PIN enabled but a stored PinValue of any other length, including the empty
            // default, the code goes on to the same unlock steps as the other branches.
            if (pinEnabled) {
                // A complete PIN is set: show the PIN pad instead of unlocking.
                if (pinValue.length() == 4) {
                    this.activity.pageOne.setVisibility(View.VISIBLE);
                    return;
                }
                if (this.activity.soundEnabled && !this.activity.silentMode) {
                    // A new MediaPlayer is created on each unlock and kept in slideSound.
                    this.activity.slideSound = MediaPlayer.create(this.activity, R.raw.slidesound);
                    this.activity.slideSound.start();
                }
                this.activity.pageOne.setVisibility(View.GONE);
                // vbtn defaults to true, so the device vibrates unless the setting was stored as
                // false.
                if (sharedPreferences.getBoolean("vbtn", true)) {
                    ((Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
                }
                this.activity.lockController.unlock();
                this.activity.finish();
            } else if (this.activity.soundEnabled && !this.activity.silentMode) {
                this.activity.slideSound = MediaPlayer.create(this.activity, R.raw.slidesound);
                this.activity.slideSound.start();
                this.activity.pageOne.setVisibility(View.GONE);
                if (sharedPreferences.getBoolean("vbtn", true)) {
                    ((Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
                }
                this.activity.lockController.unlock();
                this.activity.finish();
            } else {
                this.activity.pageOne.setVisibility(View.GONE);
                if (sharedPreferences.getBoolean("vbtn", true)) {
                    ((Vibrator) this.activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
                }
                this.activity.lockController.unlock();
                this.activity.finish();
            }
        }
    }
}
