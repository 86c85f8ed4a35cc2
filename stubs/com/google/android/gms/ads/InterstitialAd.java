// Stand-in for the ad service's full-screen ad (not rebuilt): it counts as loaded after loadAd,
// and show() closes it at once, telling the listener through onAdClosed().
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The id is ignored here, whereas the library's InterstitialAd throws from loadAd when no ad
     * unit id was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.loaded = true;
    }

    /** Whether an ad is loaded and can be shown. */
    public boolean isLoaded() {
        return this.loaded;
    }

    /** Shows the loaded ad, which closes at once. */
    public void show() {
        this.loaded = false;
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }
}
