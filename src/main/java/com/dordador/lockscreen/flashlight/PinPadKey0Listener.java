/*
 * Each click on this key passes 0 to onPinDigitEntered on FlslActivity, which processes the
 * lock-screen PIN.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class PinPadKey0Listener implements View.OnClickListener {
    final FlslActivity activity;

    PinPadKey0Listener(FlslActivity flslActivity) {
        this.activity = flslActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onPinDigitEntered(0);
    }
}
