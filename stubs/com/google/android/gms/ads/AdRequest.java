// Stand-in for the Google Mobile Ads SDK (not served here; ads are not rebuilt): an ad request.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /** Builds the request. */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
