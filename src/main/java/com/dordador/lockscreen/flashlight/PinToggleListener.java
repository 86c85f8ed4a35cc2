/*
 * Reacts to the PIN checkbox in settings. Checking it either opens FlslPassCodeActivity, when the
 * stored PinValue is shorter than four characters, or writes isPin as "true"; in both cases
 * passcodeScreen is enabled. Unchecking disables passcodeScreen and writes isPin as "false".
 */
package com.dordador.lockscreen.flashlight;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

class PinToggleListener implements Preference.OnPreferenceClickListener {
    final FlslSettings settings;

    PinToggleListener(FlslSettings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (((CheckBoxPreference) preference).isChecked()) {
            // No complete PIN stored yet: let the user set one first.
            if (this.settings.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).getString("PinValue", "").length() < 4) {
                // On this path isPin is not written, so it keeps whatever value it had before.
                Intent intent = new Intent(this.settings, FlslPassCodeActivity.class);
                this.settings.startActivity(intent);
            } else {
                SharedPreferences.Editor edit = this.settings.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).edit();
                // isPin is stored as the string "true" or "false", not as a boolean, so it must be
                // read back with getString.
                edit.putString("isPin", "true");
                edit.commit();
            }
            this.settings.passcodeScreen.setEnabled(true);
        } else {
            this.settings.passcodeScreen.setEnabled(false);
            SharedPreferences.Editor edit = this.settings.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).edit();
            edit.putString("isPin", "false");
            edit.commit();
        }
        // Returning true marks the click as handled.
        return true;
    }
}
