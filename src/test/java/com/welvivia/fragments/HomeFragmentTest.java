/*
 * Drives the Home screen of the drawer activity under Robolectric, either against a local HTTP
 * server or with no server at all. It checks the section buttons, the advertisement pager filled
 * from a served JSON list, the toast when the fetch fails, and that leaving Home before a slow
 * error answer arrives raises no toast. Tests that bind a server stop it in finally, which frees
 * the port for the next test.
 */
package com.welvivia.fragments;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.activeties.MapsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.BindException;
import java.net.InetSocketAddress;

import static com.welvivia.AppTestSupport.click;
import static com.welvivia.AppTestSupport.idle;
import static com.welvivia.AppTestSupport.idleUntil;
import static com.welvivia.AppTestSupport.serveAds;
import static com.welvivia.AppTestSupport.shown;
import static com.welvivia.AppTestSupport.startDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home's buttons open their sections and its pager shows the advertisement server's list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void buttonsOpenTheirSections() {
        DrawerActivity activity = startDrawer();
        // The map button starts an activity instead of swapping a fragment, so the check reads the
        // next started intent rather than the shown fragment.
        click(activity, R.id.btn_map);
        assertEquals(MapsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity, R.id.btn_ambulance_no);
        assertTrue(shown(activity) instanceof AmbulanceFragment);
        assertEquals("Ambulance Numbers", activity.getTitle());
    }

    @Test
    public void adPagerShowsEachAdTurnsByItselfAndOpensATappedAd() throws Exception {
        HttpServer server = serveAds("[{\"title\":\"Eye camp\",\"url\":\"ads.example/eye.png\"},"
                + "{\"title\":\"Free checkup\",\"url\":\"ads.example/checkup.png\"}]");
        try {
            DrawerActivity activity = startDrawer();
            ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager_advertisement);
            idleUntil(() -> pager.getAdapter() != null);
            assertEquals(2, pager.getAdapter().getCount());
            // Waiting for page 1 and then page 0 shows that the pager turns by itself and wraps
            // from the last of its two pages back to the first.
            idleUntil(() -> pager.getCurrentItem() == 1);
            idleUntil(() -> pager.getCurrentItem() == 0);

            click(pager.getChildAt(0).findViewById(R.id.main_layout));
            assertTrue(shown(activity) instanceof ImageViewFragment);
            assertEquals("Eye camp", activity.getTitle());
            ImageView image = ((ImageViewFragment) shown(activity)).getBinding().ivImage;
            // The tapped ad's image loads after the screen opens, so the test waits for the
            // drawable rather than checking it at once.
            idleUntil(() -> image.getDrawable() != null);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failedAdFetchShowsAToast() throws Exception {
        // No server is started here, so the fetch fails and Home reports it with a toast.
        startDrawer();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingHomeBeforeTheAdListAnswersIsSafe() throws Exception {
        HttpServer server = slowFailingServer();
        try {
            DrawerActivity activity = startDrawer();
            click(activity, R.id.btn_video);
            // 1500 ms outlasts the server's 500 ms delay with margin, so the error answer comes
            // back while Video is already shown.
            Thread.sleep(1500);
            idle();
            assertTrue(shown(activity) instanceof VideoFragment);
            assertNull(ShadowToast.getLatestToast());
        } finally {
            server.stop(0);
        }
    }

    /** The advertisement server stand-in answering every request with an error after 500 ms. */
    private static HttpServer slowFailingServer() throws Exception {
        // Binding can fail while the port is briefly held, so the loop retries every 200 ms for up
        // to 30 seconds and then rethrows the last BindException.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
                server.createContext("/", exchange -> {
                    try {
                        // Each answer is held back 500 ms so a test can leave Home before it
                        // arrives; an interrupt only cuts the delay short.
                        Thread.sleep(500);
                    } catch (InterruptedException ignored) {
                    }
                    // Status 500 with length -1 sends the error with no body.
                    exchange.sendResponseHeaders(500, -1);
                    exchange.close();
                });
                server.start();
                return server;
            } catch (BindException busy) {
                // another test JVM holds the port for a moment
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                Thread.sleep(200);
            }
        }
    }
}
