/*
 * attach must run first: it gets a KeyguardLock from the activity's KeyguardManager and disables
 * the keyguard. unlock and release both re-enable it and drop the lock, so further calls do
 * nothing until attach runs again.
 */
package com.dordador.lockscreen.flashlight;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;

/**
 * Keeps the system keyguard out of the way while the lock screen is up, with a keyguard lock of
 * its own; unlock and release give that hold back once.
 */
class LockController {
    private KeyguardManager.KeyguardLock keyguardLock;

    void attach(Activity activity) {
        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        this.keyguardLock = keyguardManager.newKeyguardLock("LockController");
        this.keyguardLock.disableKeyguard();
    }

    void unlock() {
        release();
    }

    void release() {
        if (this.keyguardLock != null) {
            this.keyguardLock.reenableKeyguard();
            this.keyguardLock = null;
        }
    }
}
