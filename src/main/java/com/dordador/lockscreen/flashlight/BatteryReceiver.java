/*
 * Receives battery broadcasts and passes their level, plug state and scale to
 * FlslActivity.setBatteryIcon, which sets the battery image in the activity's layout. The
 * activity's content view must contain imgbattery whenever a broadcast arrives.
 */
package com.dordador.lockscreen.flashlight;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class BatteryReceiver extends BroadcastReceiver {
    final FlslActivity activity;

    BatteryReceiver(FlslActivity flslActivity) {
        this.activity = flslActivity;
    }

    /**
     * Hands level, plugged state (0 on battery) and scale of ACTION_BATTERY_CHANGED to the icon.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        // Scale falls back to 100 when absent, so the level then reads as a percentage.
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        this.activity.setBatteryIcon(this.activity.findViewById(R.id.imgbattery), level, plugged, scale);
    }
}
