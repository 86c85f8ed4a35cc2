// Stand-in for the ad service's listener (not rebuilt): onAdLoaded() is called when a banner has
// loaded, onAdClosed() when an interstitial has closed.
package com.google.android.gms.ads;

/**
 * This class is concrete here, whereas the library's AdListener is abstract with the same empty
 * defaults.
 */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
