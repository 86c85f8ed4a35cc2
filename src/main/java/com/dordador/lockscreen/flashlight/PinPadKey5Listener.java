/*
 * Each click on this key passes 5 to onPinDigitEntered on FlslActivity, which processes the
 * lock-screen PIN.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class PinPadKey5Listener implements View.OnClickListener {
    final FlslActivity activity;

    PinPadKey5Listener(FlslActivity flslActivity) {
        this.activity = flslActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onPinDigitEntered(5);
    }
}
