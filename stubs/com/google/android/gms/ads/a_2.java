// Stand-in for the ad service's listener (not rebuilt): a() is called when a banner has loaded,
// c() when an interstitial has closed.
package com.google.android.gms.ads;

public class a_2 {
    public void a() {
    }

    public void c() {
    }
}
