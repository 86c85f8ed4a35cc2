/*
 * Listener for an AmbilWarnaDialog colour picker. On OK it writes the chosen int colour into the
 * StartActivity.prefsName preferences, reached through the owning TextColorPrefClickListener's
 * settings field.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Context;
import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores the colour chosen with OK under dcolor_Text.
 */
class TextColorSaver implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextColorPrefClickListener owner;

    TextColorSaver(TextColorPrefClickListener listener) {
        this.owner = listener;
    }

    /**
     * Cancel stores nothing.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        SharedPreferences.Editor edit = this.owner.settings.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).edit();
        edit.putInt("dcolor_Text", color);
        // commit writes synchronously, so the colour is saved before onOk returns.
        edit.commit();
    }
}
