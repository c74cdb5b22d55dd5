package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's banner: an empty view usable in layouts whose loads
 * always fail (see AdLoader), so it never shows an ad.
 */
public class AdView extends FrameLayout implements AdLoader.Target {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
