/*
 * Preference click handler that opens an AmbilWarnaDialog on the colour stored under dcolor_Text
 * in the app's named preferences. It passes a TextColorSaver to take the picked colour; the test
 * shows this colour used for the date text.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Context;
import android.graphics.Color;
import android.preference.Preference;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPrefClickListener implements Preference.OnPreferenceClickListener {
    final FlslSettings settings;

    TextColorPrefClickListener(FlslSettings settings) {
        this.settings = settings;
    }

    /**
     * Opens the colour dialog on the stored dcolor_Text; OK there stores the new one.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        // White is the starting colour while nothing has been stored yet.
        int color = this.settings.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).getInt("dcolor_Text", Color.WHITE);
        new AmbilWarnaDialog(this.settings, color, new TextColorSaver(this)).show();
        return false;
    }
}
