/*
 * Each click on this key is forwarded to addPasscodeDigit(1) on FlslPassCodeActivity, which does
 * all handling of the entered digit.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class PassCodeKey1Listener implements View.OnClickListener {
    final FlslPassCodeActivity activity;

    PassCodeKey1Listener(FlslPassCodeActivity flslPassCodeActivity) {
        this.activity = flslPassCodeActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.addPasscodeDigit(1);
    }
}
