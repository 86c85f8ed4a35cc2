// Stand-in for the colour picker library's dialog: a hue bar and a saturation bar over a swatch
// of the chosen colour; OK hands that colour to the listener, Cancel hands none.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class a {
    private final AlertDialog dialog;
    private final float[] hsv = new float[3];
    private final View swatch;

    public a(Context context, int color, final h listener) {
        Color.colorToHSV(color, this.hsv);
        this.swatch = new View(context);
        this.swatch.setMinimumHeight(120);
        this.swatch.setBackgroundColor(color);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(bar(context, 0, 360));
        layout.addView(bar(context, 1, 100));
        layout.addView(this.swatch);
        this.dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.a(a.this, Color.HSVToColor(hsv));
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.a(a.this);
                    }
                })
                .create();
    }

    /** A bar for hsv[index], whose full range max stands for 360 degrees or full saturation. */
    private SeekBar bar(Context context, final int index, final int max) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgress(Math.round(this.hsv[index] * (index == 0 ? 1 : max)));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                hsv[index] = index == 0 ? progress : progress / (float) max;
                swatch.setBackgroundColor(Color.HSVToColor(hsv));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }

    public void show() {
        this.dialog.show();
    }
}
