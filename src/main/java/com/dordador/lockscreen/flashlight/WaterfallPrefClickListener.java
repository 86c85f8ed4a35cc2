/*
 * Preference handler that opens a store search for the fixed term waterfall through a market:
 * intent. On a device with no handler for that scheme, only the stack trace is printed, and the
 * click returns false either way.
 */
package com.dordador.lockscreen.flashlight;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

class WaterfallPrefClickListener implements Preference.OnPreferenceClickListener {
    final FlslSettings settings;

    WaterfallPrefClickListener(FlslSettings settings) {
        this.settings = settings;
    }

    /**
     * Opens the store's search for "waterfall".
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        try {
            this.settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=waterfall")));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }
}
