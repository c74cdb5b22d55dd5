/*
 * Robolectric test of ConnectionUtil.isConnected. It clears the singleton by reflection and builds
 * a fresh instance on the test application. It then gives the shadow ConnectivityManager four
 * active networks in turn and checks the answer after each. Only the network that is available and
 * connected counts; a disconnected one, an unavailable one and no active network each give false.
 */
package com.valtenor.commonutils.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;

import static com.welvivia.AppTestSupport.context;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Connected only with an active network that is both available and connected.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionUtilTest {

    @Test
    public void connectedOnlyWithAnAvailableConnectedNetwork() throws Exception {
        // The singleton keeps the first context for the whole JVM; this test needs this one's.
        Field singleton = ConnectionUtil.class.getDeclaredField("sSingleton");
        // The field is private, so access must be opened first; null is the target because the
        // field is static.
        singleton.setAccessible(true);
        singleton.set(null, null);
        // Must come after the reset so getInstance builds a new instance on this context.
        ConnectionUtil util = ConnectionUtil.getInstance(context());
        ShadowConnectivityManager network = shadowOf(
                (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE));

        network.setActiveNetworkInfo(info(true, NetworkInfo.State.CONNECTED));
        assertTrue(util.isConnected());
        network.setActiveNetworkInfo(info(true, NetworkInfo.State.DISCONNECTED));
        assertFalse(util.isConnected());
        network.setActiveNetworkInfo(info(false, NetworkInfo.State.CONNECTED));
        assertFalse(util.isConnected());
        // No active network at all must also read as disconnected.
        network.setActiveNetworkInfo(null);
        assertFalse(util.isConnected());
    }

    private static NetworkInfo info(boolean available, NetworkInfo.State state) {
        // The detailed state follows the coarse state so each NetworkInfo is consistent; type WIFI
        // and subtype 0 stay fixed because only availability and state vary.
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        return ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, available, state);
    }
}
