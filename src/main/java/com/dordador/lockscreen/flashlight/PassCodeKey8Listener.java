/*
 * Keypad handler that passes digit 8 to FlslPassCodeActivity.addPasscodeDigit; the clicked view is
 * ignored, so the digit comes only from this class.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class PassCodeKey8Listener implements View.OnClickListener {
    final FlslPassCodeActivity activity;

    PassCodeKey8Listener(FlslPassCodeActivity flslPassCodeActivity) {
        this.activity = flslPassCodeActivity;
    }

    /**
     * Digit 8 key of the passcode screen keypad.
     */
    @Override
    public void onClick(View view) {
        this.activity.addPasscodeDigit(8);
    }
}
