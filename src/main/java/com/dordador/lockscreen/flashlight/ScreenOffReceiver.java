/*
 * Receiver created by FlslService for screen-off broadcasts. Every broadcast starts FlslActivity,
 * because onReceive never reads the intent it is given.
 */
package com.dordador.lockscreen.flashlight;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScreenOffReceiver extends BroadcastReceiver {

    /**
     * Starts the lock screen in a new task, since a service has no task of its own.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent lockIntent = new Intent(context, FlslActivity.class);
        lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(lockIntent);
    }
}
