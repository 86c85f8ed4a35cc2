/*
 * Confirmation keypad handler that hands digit 4 to FlslRePassCodeActivity.addPasscodeDigit; the
 * digit is fixed in this class and the clicked view is not read.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class RePassCodeKey4Listener implements View.OnClickListener {
    final FlslRePassCodeActivity activity;

    RePassCodeKey4Listener(FlslRePassCodeActivity flslRePassCodeActivity) {
        this.activity = flslRePassCodeActivity;
    }

    /**
     * Digit 4 key of the passcode confirmation screen keypad.
     */
    @Override
    public void onClick(View view) {
        this.activity.addPasscodeDigit(4);
    }
}
