/*
 * Rate entry of FlslSettings that opens a market: link for the app's own package. If no installed
 * app handles that scheme, the exception is printed and the click is otherwise ignored.
 */
package com.dordador.lockscreen.flashlight;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

class RatePrefClickListener implements Preference.OnPreferenceClickListener {
    final FlslSettings settings;

    RatePrefClickListener(FlslSettings settings) {
        this.settings = settings;
    }

    /**
     * Opens this app's store page.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        try {
            this.settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.settings.getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
}
