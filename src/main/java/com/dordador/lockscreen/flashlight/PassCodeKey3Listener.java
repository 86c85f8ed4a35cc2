/*
 * Each click on this key is forwarded to addPasscodeDigit(3) on FlslPassCodeActivity, which does
 * all handling of the entered digit.
 */
package com.dordador.lockscreen.flashlight;

import android.view.View;

class PassCodeKey3Listener implements View.OnClickListener {
    final FlslPassCodeActivity activity;

    PassCodeKey3Listener(FlslPassCodeActivity flslPassCodeActivity) {
        this.activity = flslPassCodeActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.addPasscodeDigit(3);
    }
}
