/*
 * Each click on the attached view starts the FlslSettings screen from StartActivity with an
 * explicit intent.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Intent;
import android.view.View;

class OpenSettingsListener implements View.OnClickListener {
    final StartActivity activity;

    OpenSettingsListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, FlslSettings.class);
        this.activity.startActivity(intent);
    }
}
