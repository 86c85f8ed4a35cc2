/*
 * Displays its image through one Matrix under ScaleType.MATRIX, and onMeasure resets that matrix
 * to a centred fit. The constructor passes this view to ImageScaleListener and ImageTouchListener.
 * constrainMatrix and clampTranslation size the image as the fitted size times currentScale, so
 * currentScale must match the zoom applied to the matrix on top of the fit.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image view that fits its image to the view, zooms it by pinching between minScale and
 * maxScale, and pans it by dragging while it is larger than the view.
 */
public class FlslTIView extends ImageView {
    /**
     * constrainMatrix edits this matrix without calling setImageMatrix; onMeasure does call it.
     */
    Matrix imageMatrix = new Matrix();
    // 0 none, 1 drag, 2 zoom
    int touchMode = 0;
    PointF lastPoint = new PointF();
    PointF downPoint = new PointF();
    /**
     * The limits are in currentScale units, as multiples of the fitted size; setMaxZoom replaces
     * the upper one.
     */
    float minScale = 1f;
    float maxScale = 3f;
    // 1 is the image fitted to the view.
    float currentScale = 1f;
    /**
     * Taken from the measure specs in onMeasure, so these are 0 until the first measure pass.
     */
    float viewWidth;
    float viewHeight;
    // Size of the fitted image at scale 1.
    float imageWidth;
    float imageHeight;
    ScaleGestureDetector scaleDetector;

    public FlslTIView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        this.scaleDetector = new ScaleGestureDetector(context, new ImageScaleListener(this));
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(this.imageMatrix);
        setOnTouchListener(new ImageTouchListener(this));
    }

    void setMaxZoom(float maxZoom) {
        this.maxScale = maxZoom;
    }

    /**
     * Moves the image back so that no gap shows beside an image larger than the view, and a
     * smaller image stays inside it.
     */
    void constrainMatrix() {
        float[] values = new float[9];
        this.imageMatrix.getValues(values);
        float fixX = constrainOffset(values[Matrix.MTRANS_X], this.viewWidth, this.imageWidth * this.currentScale);
        float fixY = constrainOffset(values[Matrix.MTRANS_Y], this.viewHeight, this.imageHeight * this.currentScale);
        this.imageMatrix.postTranslate(fixX, fixY);
    }

    /**
     * Returns the shift that brings offset into [min, max]. With a view of 100 and content of 150
     * the range is [-50, 0], so offset 10 returns -10 and offset -60 returns 10. Content of 80
     * gives [0, 20], and offset 30 returns -10.
     */
    private float constrainOffset(float offset, float viewSize, float contentSize) {
        float min = Math.min(0, viewSize - contentSize);
        float max = Math.max(0, viewSize - contentSize);
        if (offset < min) {
            return min - offset;
        }
        if (offset > max) {
            return max - offset;
        }
        return 0;
    }

    /**
     * A drag moves the image only along an axis where it is larger than the view.
     */
    float clampTranslation(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }

    /**
     * Fits the image into the measured view, centred, at scale 1.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        Drawable drawable = getDrawable();
        // With no drawable, or one without an intrinsic size such as a plain colour, the matrix is
        // left as it was and no division by zero occurs.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // The smaller ratio fits the whole image. A 1080x1920 view and a 540x540 image give min(2,
        // 3.56) = 2, a 1080x1080 image and an offset of (0, 420).
        float scale = Math.min(this.viewWidth / drawable.getIntrinsicWidth(), this.viewHeight / drawable.getIntrinsicHeight());
        this.imageWidth = scale * drawable.getIntrinsicWidth();
        this.imageHeight = scale * drawable.getIntrinsicHeight();
        // Every measure pass discards any zoom and pan already applied.
        this.currentScale = 1f;
        this.imageMatrix.setScale(scale, scale);
        this.imageMatrix.postTranslate((this.viewWidth - this.imageWidth) / 2, (this.viewHeight - this.imageHeight) / 2);
        setImageMatrix(this.imageMatrix);
    }
}
