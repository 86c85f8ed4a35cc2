/*
 * Confirmation keypad handler that hands digit 8 to FlslRePassCodeActivity.addPasscodeDigit; the
 * digit is fixed in this class and the clicked view is not read.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class RePassCodeKey8Listener implements View.OnClickListener {
    final FlslRePassCodeActivity activity;

    RePassCodeKey8Listener(FlslRePassCodeActivity flslRePassCodeActivity) {
        this.activity = flslRePassCodeActivity;
    }

    /**
     * Digit 8 key of the passcode confirmation screen keypad.
     */
    @Override
    public void onClick(View view) {
        this.activity.addPasscodeDigit(8);
    }
}
