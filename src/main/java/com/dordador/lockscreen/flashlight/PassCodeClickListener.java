/*
 * Opens FlslPassCodeActivity when the preference is clicked. Returning false reports the click as
 * not consumed to the preference framework.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Intent;
import android.preference.Preference;

class PassCodeClickListener implements Preference.OnPreferenceClickListener {
    final FlslSettings settings;

    PassCodeClickListener(FlslSettings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent(this.settings, FlslPassCodeActivity.class);
        this.settings.startActivity(intent);
        return false;
    }
}
