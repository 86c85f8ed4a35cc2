/*
 * Extends TextView only to add setStart, which runs or clears an alpha animation on the text.
 */
package com.dordador.lockscreen.flashlight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * The "slide to unlock" text, which pulses while started.
 */
public class FlslUnlock extends TextView {

    public FlslUnlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setStart(boolean start) {
        if (start) {
            // Fades from full to 30% opacity over one second and back again, since REVERSE with
            // INFINITE alternates direction each cycle.
            Animation pulse = new AlphaAnimation(1f, 0.3f);
            pulse.setDuration(1000);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            startAnimation(pulse);
        } else {
            clearAnimation();
        }
    }
}
