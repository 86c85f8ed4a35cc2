/*
 * Delete key of FlslRePassCodeActivity. It reads the length of the activity's enteredPasscode and
 * then either has the activity drop the last digit, passing that length along, or finishes the
 * activity.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class RePassDeleteListener implements View.OnClickListener {
    final FlslRePassCodeActivity activity;

    RePassDeleteListener(FlslRePassCodeActivity flslRePassCodeActivity) {
        this.activity = flslRePassCodeActivity;
    }

    @Override
    public void onClick(View view) {
        // Lengths 1 to 3 remove the last digit; longer codes are ignored.
        int length = this.activity.enteredPasscode.length();
        if (length >= 1 && length <= 3) {
            this.activity.deleteLastPasscodeDigit(length);
        } else if (length == 0) {
            // Delete on an empty code closes the confirmation screen.
            this.activity.finish();
        }
    }
}
