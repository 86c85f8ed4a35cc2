/*
 * Handles a preference click by showing secondInterstitialAd if it has finished loading, and
 * otherwise by starting FlslPhotoActivity at once.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Intent;
import android.preference.Preference;

class PhotoPrefClickListener implements Preference.OnPreferenceClickListener {
    final FlslSettings settings;

    PhotoPrefClickListener(FlslSettings settings) {
        this.settings = settings;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Show the ad first when it is ready; otherwise open the photo screen directly.
        if (this.settings.secondInterstitialAd.isLoaded()) {
            this.settings.secondInterstitialAd.show();
        } else {
            Intent intent = new Intent(this.settings, FlslPhotoActivity.class);
            this.settings.startActivity(intent);
        }
        // Returning false leaves the click unconsumed for the preference framework.
        return false;
    }
}
