package com.dordador.lockscreen.flashlight;

import android.content.SharedPreferences;

/**
 * Stores the int handed to the two-argument callback under dcolor_Text.
 */
class TextColorSaver implements yuku.ambilwarna.h {
    final TextColorPrefClickListener owner;

    TextColorSaver(TextColorPrefClickListener listener) {
        this.owner = listener;
    }

    /**
     * This overload stores nothing.
     */
    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }

    /**
     * Overwrites any earlier dcolor_Text value and commits at once.
     */
    @Override
    public void a(yuku.ambilwarna.a dialog, int i) {
        SharedPreferences.Editor edit = this.owner.settings.getSharedPreferences(StartActivity.prefsName, 0).edit();
        edit.putInt("dcolor_Text", i);
        edit.commit();
    }
}
