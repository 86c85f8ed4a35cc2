/*
 * On a preference click, asks the system to open its screen for setting a new device password
 * through DevicePolicyManager.ACTION_SET_NEW_PASSWORD.
 */
package com.dordador.lockscreen.flashlight;

import android.app.admin.DevicePolicyManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.preference.Preference;

class SetPasswordClickListener implements Preference.OnPreferenceClickListener {
    final FlslSettings settings;

    SetPasswordClickListener(FlslSettings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        try {
            Intent intent = new Intent();
            intent.setAction(DevicePolicyManager.ACTION_SET_NEW_PASSWORD);
            this.settings.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no activity handles the action, only the stack trace is printed and the settings
            // screen stays open. Returning false leaves the click unconsumed.
            e.printStackTrace();
        }
        return false;
    }
}
