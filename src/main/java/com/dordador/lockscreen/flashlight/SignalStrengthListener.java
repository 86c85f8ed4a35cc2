/*
 * On every signal strength change, passes the imgsignalbar view and the GSM signal strength value
 * to FlslActivity.setSignalIcon. The super call is kept first, before the icon update.
 */
package com.dordador.lockscreen.flashlight;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

class SignalStrengthListener extends PhoneStateListener {
    final FlslActivity activity;

    SignalStrengthListener(FlslActivity flslActivity) {
        this.activity = flslActivity;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        this.activity.setSignalIcon(this.activity.findViewById(R.id.imgsignalbar), signalStrength.getGsmSignalStrength());
    }
}
