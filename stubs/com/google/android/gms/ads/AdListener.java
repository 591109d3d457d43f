// Stand-in for the Google Mobile Ads SDK (not served here; ads are not rebuilt): the ad callbacks.
package com.google.android.gms.ads;

public class AdListener {
    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The ad failed to load; the stand-in never fails. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** Not called by the stand-in. */
    public void onAdLoaded() {
    }
}
