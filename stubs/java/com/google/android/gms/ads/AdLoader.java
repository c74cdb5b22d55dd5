package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK: with no ad network, each load is answered on the main
 * thread, after the caller's current work, with onAdFailedToLoad(ERROR_CODE_NO_FILL) to the
 * listener set by then.
 */
final class AdLoader {
    interface Target {
        AdListener getAdListener();
    }

    private AdLoader() {
    }

    static void fail(final Target target) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = target.getAdListener();
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}
