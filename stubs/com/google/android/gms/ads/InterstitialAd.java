// Stand-in for the Google Mobile Ads SDK (not served here; ads are not rebuilt): a full-screen ad
// that is loaded as soon as it is asked for and is closed as soon as it is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener = new AdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * Ignores the id, unlike the SDK, which needs it before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    /** Whether the ad is loaded. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad, which closes at once. */
    public void show() {
        loaded = false;
        adListener.onAdClosed();
    }
}
