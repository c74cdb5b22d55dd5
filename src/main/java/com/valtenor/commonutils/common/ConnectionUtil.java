package com.valtenor.commonutils.common;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * These methods for check data connection
 *
 */

public class ConnectionUtil {

    /**
     * Created once from the first Context passed in. Later getInstance calls return that instance
     * and ignore their own ctx.
     */
    private static ConnectionUtil sSingleton;
    private Context context;

    /**
     * Constructor with parameter Context
     */
    private ConnectionUtil(Context ctx) {
        context = ctx;
    }

    /**
     * This class is work as singleton
     *
     * @param ctx pass of context of activity.
     * @return is return of instance of ConnectionUtil.
     */
    public static ConnectionUtil getInstance(Context ctx) {
        if (sSingleton == null) {
            synchronized (ConnectionUtil.class) {
                sSingleton = new ConnectionUtil(ctx);
            }
        }
        return sSingleton;
    }

    /**
     * check network is available
     *
     * @return Yes/No connected
     */
    public Boolean isConnected() {
        Boolean isConnected;
        try {
            ConnectivityManager conMgr = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // False when there is no active network, or when it is not both available and
            // connected.
            isConnected = conMgr.getActiveNetworkInfo() != null
                    && conMgr.getActiveNetworkInfo().isAvailable()
                    && conMgr.getActiveNetworkInfo().isConnected() ? true : false;
        } catch (Exception e) {
            // Any exception, including a null ConnectivityManager, reports as not connected
            // instead of propagating.
            isConnected = false;
        }
        return isConnected;
    }
}
