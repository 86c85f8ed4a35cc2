/*
 * Keypad handler that passes digit 5 to FlslPassCodeActivity.addPasscodeDigit; the clicked view is
 * ignored, so the digit comes only from this class.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class PassCodeKey5Listener implements View.OnClickListener {
    final FlslPassCodeActivity activity;

    PassCodeKey5Listener(FlslPassCodeActivity flslPassCodeActivity) {
        this.activity = flslPassCodeActivity;
    }

    /**
     * Digit 5 key of the passcode screen keypad.
     */
    @Override
    public void onClick(View view) {
        this.activity.addPasscodeDigit(5);
    }
}
