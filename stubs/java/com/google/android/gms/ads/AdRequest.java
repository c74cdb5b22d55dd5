package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not served here; there is no ad network): a request
 * carries nothing, and every load made with it fails with ERROR_CODE_NO_FILL.
 */
public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
