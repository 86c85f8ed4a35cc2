/*
 * Starts FlslService when the checkbox preference is checked and stops it when unchecked, building
 * the same explicit intent in both cases.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

class ServiceToggleListener implements Preference.OnPreferenceClickListener {
    final FlslSettings settings;

    ServiceToggleListener(FlslSettings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The checkbox has already toggled when this click listener runs, so isChecked is the new
        // state. Returning true marks the click as handled.
        if (((CheckBoxPreference) preference).isChecked()) {
            Intent intent = new Intent(this.settings, FlslService.class);
            this.settings.startService(intent);
        } else {
            Intent intent = new Intent(this.settings, FlslService.class);
            this.settings.stopService(intent);
        }
        return true;
    }
}
