/*
 * Applies pinch-zoom steps to the view's shared imageMatrix. The running total in currentScale
 * stays between minScale and maxScale, and constrainMatrix runs after every step. The pivot is the
 * gesture focus only while the scaled image is larger than the view on both axes; otherwise it is
 * the view centre.
 */
package com.dordador.lockscreen.flashlight;

import android.view.ScaleGestureDetector;

class ImageScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final FlslTIView view;

    ImageScaleListener(FlslTIView flslTIView) {
        this.view = flslTIView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        float previousScale = this.view.currentScale;
        this.view.currentScale *= scaleFactor;
        // When the product passes a bound, scaleFactor is recomputed so the matrix gets only the
        // step that is left. For example, with previousScale 2.5, maxScale 3 and a gesture factor
        // of 1.5, currentScale becomes 3 and the applied factor is 3 / 2.5 = 1.2.
        if (this.view.currentScale > this.view.maxScale) {
            this.view.currentScale = this.view.maxScale;
            scaleFactor = this.view.maxScale / previousScale;
        } else if (this.view.currentScale < this.view.minScale) {
            this.view.currentScale = this.view.minScale;
            scaleFactor = this.view.minScale / previousScale;
        }
        // Scale around the gesture focus only while the image overflows the view on both axes.
        if (!(this.view.imageWidth * this.view.currentScale <= this.view.viewWidth) && !(this.view.imageHeight * this.view.currentScale <= this.view.viewHeight)) {
            this.view.imageMatrix.postScale(scaleFactor, scaleFactor, scaleGestureDetector.getFocusX(), scaleGestureDetector.getFocusY());
        } else {
            this.view.imageMatrix.postScale(scaleFactor, scaleFactor, this.view.viewWidth / 2, this.view.viewHeight / 2);
        }
        this.view.constrainMatrix();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Mode 2 stops ACTION_MOVE in ImageTouchListener from panning during the pinch. Returning
        // true lets the detector go on delivering onScale calls.
        this.view.touchMode = 2;
        return true;
    }
}
