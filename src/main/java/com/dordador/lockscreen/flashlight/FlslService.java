/*
 * Registers a ScreenOffReceiver for ACTION_SCREEN_OFF in onCreate and unregisters it in onDestroy.
 * Screen-off handling therefore lasts exactly as long as the service.
 */
package com.dordador.lockscreen.flashlight;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Runs while the lock is enabled and brings up the lock screen each time the screen turns off.
 */
public class FlslService extends Service {
    private BroadcastReceiver screenOffReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
        this.screenOffReceiver = new ScreenOffReceiver();
        // Screen-off is delivered only to receivers registered in code, so it cannot be declared
        // in the manifest.
        registerReceiver(this.screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(this.screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
