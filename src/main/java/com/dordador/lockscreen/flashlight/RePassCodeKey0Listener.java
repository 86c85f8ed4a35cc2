/*
 * Confirmation keypad handler that hands digit 0 to FlslRePassCodeActivity.addPasscodeDigit; the
 * digit is fixed in this class and the clicked view is not read.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class RePassCodeKey0Listener implements View.OnClickListener {
    final FlslRePassCodeActivity activity;

    RePassCodeKey0Listener(FlslRePassCodeActivity flslRePassCodeActivity) {
        this.activity = flslRePassCodeActivity;
    }

    /**
     * Digit 0 key of the passcode confirmation screen keypad.
     */
    @Override
    public void onClick(View view) {
        this.activity.addPasscodeDigit(0);
    }
}
