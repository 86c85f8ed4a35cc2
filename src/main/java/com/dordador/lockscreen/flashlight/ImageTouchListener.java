package com.dordador.lockscreen.flashlight;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ImageTouchListener implements View.OnTouchListener {
    final FlslTIView view;

    ImageTouchListener(FlslTIView flslTIView) {
        this.view = flslTIView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The scale detector sees every event first, so onScaleBegin can set touchMode to 2 before
        // moves are handled.
        this.view.scaleDetector.onTouchEvent(motionEvent);
        PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
        switch (motionEvent.getAction()) {
            // ACTION_DOWN: remember the press point and enter drag mode 1.
            case 0:
                this.view.lastPoint.set(pointF);
                this.view.downPoint.set(this.view.lastPoint);
                this.view.touchMode = 1;
                break;
            // ACTION_UP: distances are truncated to int, so a 2.9 px move still counts as a click.
            case 1:
                this.view.touchMode = 0;
                int abs = (int) Math.abs(pointF.x - this.view.downPoint.x);
                int abs2 = (int) Math.abs(pointF.y - this.view.downPoint.y);
                // A release close to the press point counts as a click.
                if (abs < 3 && abs2 < 3) {
                    this.view.performClick();
                }
                break;
            // ACTION_MOVE pans only in mode 1, so a pinch does not also drag.
            case 2:
                if (this.view.touchMode == 1) {
                    float f = pointF.x - this.view.lastPoint.x;
                    float f2 = pointF.y - this.view.lastPoint.y;
                    float clampTranslation = this.view.clampTranslation(f, this.view.viewWidth, this.view.imageWidth * this.view.currentScale);
                    float clampTranslation2 = this.view.clampTranslation(f2, this.view.viewHeight, this.view.imageHeight * this.view.currentScale);
                    this.view.imageMatrix.postTranslate(clampTranslation, clampTranslation2);
                    this.view.constrainMatrix();
                    // Deltas are measured from the previous move, so this point must advance every
                    // step.
                    this.view.lastPoint.set(pointF.x, pointF.y);
                    break;
                }
                break;
            // ACTION_POINTER_UP ends panning until the next press.
            case 6:
                this.view.touchMode = 0;
                break;
        }
        this.view.setImageMatrix(this.view.imageMatrix);
        this.view.invalidate();
        return true;
    }
}
