package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK: the callbacks an ad reports to. Only
 * onAdFailedToLoad is ever called here.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
