/*
 * Share entry of FlslSettings. It builds a plain-text ACTION_SEND intent carrying the Play store
 * address of the app's own package and wraps it in a chooser titled app_name, so the user picks
 * the target app each time.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Intent;
import android.preference.Preference;

class SharePrefClickListener implements Preference.OnPreferenceClickListener {
    final FlslSettings settings;

    SharePrefClickListener(FlslSettings settings) {
        this.settings = settings;
    }

    /**
     * Offers this app's store link as text through the system chooser.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + this.settings.getPackageName());
        this.settings.startActivity(Intent.createChooser(share, this.settings.getString(R.string.app_name)));
        return false;
    }
}
