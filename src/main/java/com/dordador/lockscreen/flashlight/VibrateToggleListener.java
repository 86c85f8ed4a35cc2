/*
 * Mirrors the vibration checkbox into the vbtn boolean of the StartActivity.prefsName store.
 * PageSelectedUnlockListener reads vbtn with a default of true, so vibration stays on until this
 * listener stores false.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

class VibrateToggleListener implements Preference.OnPreferenceClickListener {
    final FlslSettings settings;

    VibrateToggleListener(FlslSettings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The checkbox has already toggled when the click listener runs, so isChecked is the value
        // being saved. Each branch commits synchronously, and returning true marks the click as
        // handled.
        if (((CheckBoxPreference) preference).isChecked()) {
            SharedPreferences.Editor edit = this.settings.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).edit();
            edit.putBoolean("vbtn", true);
            edit.commit();
        } else {
            SharedPreferences.Editor edit = this.settings.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).edit();
            edit.putBoolean("vbtn", false);
            edit.commit();
        }
        return true;
    }
}
