/*
 * Handles the negative answer of the rate dialog. It stores 1 under prefsName + "Rate" and false
 * under flashlock, commits, cancels the dialog and finishes StartActivity.
 */
package com.dordador.lockscreen.flashlight;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class RateDialogNoListener implements View.OnClickListener {
    final StartActivity activity;
    private final Dialog dialog;

    RateDialogNoListener(StartActivity startActivity, Dialog dialog) {
        this.activity = startActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SharedPreferences.Editor edit = this.activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).edit();
        // The yes answer writes the same value 1, so this key records that the dialog was answered
        // either way.
        edit.putInt(StartActivity.prefsName + "Rate", 1);
        edit.putBoolean("flashlock", false);
        edit.commit();
        this.dialog.cancel();
        this.activity.finish();
    }
}
