/*
 * Handles the delete key on the passcode entry screen. It removes the last digit through
 * deleteLastPasscodeDigit, passing the current length as the argument.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class PassCodeDeleteListener implements View.OnClickListener {
    final FlslPassCodeActivity activity;

    PassCodeDeleteListener(FlslPassCodeActivity flslPassCodeActivity) {
        this.activity = flslPassCodeActivity;
    }

    @Override
    public void onClick(View view) {
        // Lengths 1 to 3 remove the last digit; longer codes are ignored.
        if (this.activity.passcode.length() == 3) {
            this.activity.deleteLastPasscodeDigit(this.activity.passcode.length());
        } else if (this.activity.passcode.length() == 2) {
            this.activity.deleteLastPasscodeDigit(this.activity.passcode.length());
        } else if (this.activity.passcode.length() == 1) {
            this.activity.deleteLastPasscodeDigit(this.activity.passcode.length());
        } else if (this.activity.passcode.length() == 0) {
            // With no digits entered, delete acts as back and finishes FlslPassCodeActivity
            // instead of editing anything.
            this.activity.finish();
        }
    }
}
