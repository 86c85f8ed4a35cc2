/*
 * Handles the delete key on the lock screen's PIN pad. It removes the last entered digit through
 * deleteLastPinDigit, passing the current pinEntry length.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class PinPadDeleteListener implements View.OnClickListener {
    final FlslActivity activity;

    PinPadDeleteListener(FlslActivity flslActivity) {
        this.activity = flslActivity;
    }

    @Override
    public void onClick(View view) {
        // Lengths 1 to 3 remove the last digit; longer entries do nothing.
        if (this.activity.pinEntry.length() == 3) {
            this.activity.deleteLastPinDigit(this.activity.pinEntry.length());
        } else if (this.activity.pinEntry.length() == 2) {
            this.activity.deleteLastPinDigit(this.activity.pinEntry.length());
        } else if (this.activity.pinEntry.length() == 1) {
            this.activity.deleteLastPinDigit(this.activity.pinEntry.length());
        } else if (this.activity.pinEntry.length() == 0) {
            // With nothing entered, delete moves the pager to page 1. PageSelectedUnlockListener
            // acts only on page 0, so this leaves the PIN page without unlocking.
            this.activity.viewPager.setCurrentItem(1);
        }
    }
}
