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
        PointF point = new PointF(motionEvent.getX(), motionEvent.getY());
        switch (motionEvent.getAction()) {
            // Remember the press point and enter drag mode 1.
            case MotionEvent.ACTION_DOWN:
                this.view.lastPoint.set(point);
                this.view.downPoint.set(this.view.lastPoint);
                this.view.touchMode = 1;
                break;
            // Distances are truncated to int, so a 2.9 px move still counts as a click.
            case MotionEvent.ACTION_UP:
                this.view.touchMode = 0;
                int distanceX = (int) Math.abs(point.x - this.view.downPoint.x);
                int distanceY = (int) Math.abs(point.y - this.view.downPoint.y);
                // A release close to the press point counts as a click.
                if (distanceX < 3 && distanceY < 3) {
                    this.view.performClick();
                }
                break;
            // A move pans only in mode 1, so a pinch does not also drag.
            case MotionEvent.ACTION_MOVE:
                if (this.view.touchMode == 1) {
                    float deltaX = point.x - this.view.lastPoint.x;
                    float deltaY = point.y - this.view.lastPoint.y;
                    float translateX = this.view.clampTranslation(deltaX, this.view.viewWidth, this.view.imageWidth * this.view.currentScale);
                    float translateY = this.view.clampTranslation(deltaY, this.view.viewHeight, this.view.imageHeight * this.view.currentScale);
                    this.view.imageMatrix.postTranslate(translateX, translateY);
                    this.view.constrainMatrix();
                    // Deltas are measured from the previous move, so this point must advance every
                    // step.
                    this.view.lastPoint.set(point.x, point.y);
                    break;
                }
                break;
            // A second finger lifting ends panning until the next press.
            case MotionEvent.ACTION_POINTER_UP:
                this.view.touchMode = 0;
                break;
        }
        this.view.setImageMatrix(this.view.imageMatrix);
        this.view.invalidate();
        return true;
    }
}
