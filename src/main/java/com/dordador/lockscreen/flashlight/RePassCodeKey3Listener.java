/*
 * Confirmation keypad handler that hands digit 3 to FlslRePassCodeActivity.addPasscodeDigit; the
 * digit is fixed in this class and the clicked view is not read.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class RePassCodeKey3Listener implements View.OnClickListener {
    final FlslRePassCodeActivity activity;

    RePassCodeKey3Listener(FlslRePassCodeActivity flslRePassCodeActivity) {
        this.activity = flslRePassCodeActivity;
    }

    /**
     * Digit 3 key of the passcode confirmation screen keypad.
     */
    @Override
    public void onClick(View view) {
        this.activity.addPasscodeDigit(3);
    }
}
