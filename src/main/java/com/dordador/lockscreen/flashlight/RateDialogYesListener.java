/*
 * Handles the positive answer of the rate dialog. It opens the app's store page through a market:
 * URI built from the package name, then records the answer, cancels the dialog and finishes
 * StartActivity.
 */
package com.dordador.lockscreen.flashlight;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

class RateDialogYesListener implements View.OnClickListener {
    final StartActivity activity;
    private final Dialog dialog;

    RateDialogYesListener(StartActivity startActivity, Dialog dialog) {
        this.activity = startActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // If nothing handles the market: link, nothing opens; the answer is still recorded below.
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        SharedPreferences.Editor edit = this.activity.getSharedPreferences(StartActivity.prefsName, Context.MODE_PRIVATE).edit();
        // Both answers write 1 under prefsName + "Rate". Only flashlock differs: it is true here
        // and false in RateDialogNoListener.
        edit.putInt(StartActivity.prefsName + "Rate", 1);
        edit.putBoolean("flashlock", true);
        // commit writes synchronously, so both values are saved before the activity is finished
        // below.
        edit.commit();
        this.dialog.cancel();
        this.activity.finish();
    }
}
