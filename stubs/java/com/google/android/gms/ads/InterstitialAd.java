package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen ad: its loads always fail (see AdLoader),
 * so show() is never reached with an ad and shows nothing.
 */
public class InterstitialAd implements AdLoader.Target {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        AdLoader.fail(this);
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    @Override
    public AdListener getAdListener() {
        return adListener;
    }

    public void show() {
    }
}
