/*
 * Keypad handler that passes digit 6 to FlslPassCodeActivity.addPasscodeDigit; the clicked view is
 * ignored, so the digit comes only from this class.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class PassCodeKey6Listener implements View.OnClickListener {
    final FlslPassCodeActivity activity;

    PassCodeKey6Listener(FlslPassCodeActivity flslPassCodeActivity) {
        this.activity = flslPassCodeActivity;
    }

    /**
     * Digit 6 key of the passcode screen keypad.
     */
    @Override
    public void onClick(View view) {
        this.activity.addPasscodeDigit(6);
    }
}
