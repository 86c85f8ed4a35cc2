/*
 * Turns the camera flash on in torch mode each time a message arrives. The camera is opened and
 * its preview started on previewHolder only while activity.camera is null; later messages reuse
 * the stored camera.
 */
package com.dordador.lockscreen.flashlight;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;

class TorchHandler extends Handler {
    final FlslActivity activity;

    TorchHandler(FlslActivity flslActivity) {
        this.activity = flslActivity;
    }

    @Override
    public void handleMessage(Message message) {
        if (this.activity.camera == null) {
            this.activity.camera = Camera.open();
            try {
                this.activity.camera.setPreviewDisplay(this.activity.previewHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The preview is started even when setPreviewDisplay threw, because the exception is
            // only printed.
            this.activity.camera.startPreview();
        }
        // Parameters are fetched, changed and written back on every message, so repeated messages
        // simply apply torch mode again.
        this.activity.cameraParams = this.activity.camera.getParameters();
        this.activity.cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        this.activity.camera.setParameters(this.activity.cameraParams);
    }
}
