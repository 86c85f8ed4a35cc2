package com.dordador.lockscreen.flashlight;

import android.content.SharedPreferences;

/**
 * Stores the int handed to the two-argument callback under tcolor_Text.
 */
class DisplayColorSaver implements yuku.ambilwarna.h {
    final DisplayColorPrefClickListener owner;

    DisplayColorSaver(DisplayColorPrefClickListener listener) {
        this.owner = listener;
    }

    /**
     * This overload stores nothing.
     */
    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    /**
     * Overwrites any earlier tcolor_Text value and commits at once.
     */
    @Override
    public void a(yuku.ambilwarna.a dialog, int i) {
        SharedPreferences.Editor edit = this.owner.settings.getSharedPreferences(StartActivity.prefsName, 0).edit();
        edit.putInt("tcolor_Text", i);
        edit.commit();
    }
}
