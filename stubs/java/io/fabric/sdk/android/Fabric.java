package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric (not served here; there is no crash-reporting service): starting kits does
 * nothing.
 */
public class Fabric {
    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
    }
}
