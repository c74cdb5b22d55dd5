/*
 * Checks the advertisement loader against a local JSON server. Called off the main thread, it
 * returns the served ads in order, and once the server is gone it returns an empty list with a
 * toast. It keeps blocking on its private lock after a wakeup that carries no answer. Meanwhile
 * the test thread idles the main looper so the response can reach the blocked caller.
 */
package com.welvivia.utility;

import com.sun.net.httpserver.HttpServer;
import com.welvivia.objects.AdvertisementBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import static com.welvivia.AppTestSupport.context;
import static com.welvivia.AppTestSupport.idleUntil;
import static com.welvivia.AppTestSupport.serveAds;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The blocking advertisement fetch, called from a background thread as it must be: each call
 * fetches anew, in the server's order, and a failed fetch gives an empty list and a toast; the
 * caller waits for the answer however often it is woken.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementUtilsTest {

    @Test
    public void eachCallFetchesTheServedListOrNothing() throws Exception {
        AdvertisementUtils ads = AdvertisementUtils.getInstance(context());
        HttpServer server = serveAds("[{\"title\":\"Eye care\",\"url\":\"ads.example/eye.png\"},"
                + "{\"title\":\"Dental\",\"url\":\"ads.example/tooth.png\"}]");
        try {
            List<AdvertisementBean> list = offMainThread(ads::loadAdvertisements);
            assertEquals(2, list.size());
            assertEquals("Eye care", list.get(0).getImageTitle());
            assertEquals("ads.example/tooth.png", list.get(1).getImageURL());
            assertEquals(asList("ads.example/eye.png", "ads.example/tooth.png"), offMainThread(ads::getAllImages));
        } finally {
            server.stop(0);
        }
        // The server has been stopped, so this fetch fails: the result is empty rather than the
        // earlier list, and the failure shows a toast.
        assertTrue(offMainThread(ads::loadAdvertisements).isEmpty());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWakeupBeforeTheAnswerKeepsTheCallerWaiting() throws Exception {
        AdvertisementUtils ads = AdvertisementUtils.getInstance(context());
        // The private lock is read by reflection so the test can notify it directly.
        Field lockField = AdvertisementUtils.class.getDeclaredField("mLock");
        lockField.setAccessible(true);
        Object lock = lockField.get(ads);
        HttpServer server = serveAds("[{\"title\":\"Eye care\",\"url\":\"ads.example/eye.png\"}]");
        try {
            AtomicReference<List<AdvertisementBean>> result = new AtomicReference<>();
            Thread caller = new Thread(() -> result.set(ads.loadAdvertisements()));
            // Daemon, so a caller that never wakes cannot keep the test JVM running.
            caller.setDaemon(true);
            caller.start();
            waitUntil(() -> waiting(caller));
            // A wakeup that no answer caused, as Object.wait allows
            synchronized (lock) {
                lock.notifyAll();
            }
            // Had a bare wakeup ended the wait, the caller would have returned within these 300
            // ms; still waiting shows that it rechecks for an answer.
            Thread.sleep(300);
            assertTrue(waiting(caller));

            idleUntil(() -> !caller.isAlive());
            assertEquals("Eye care", result.get().get(0).getImageTitle());
        } finally {
            server.stop(0);
        }
    }

    private static boolean waiting(Thread caller) {
        // WAITING alone also matches parked threads, so the stack must also contain a wait frame
        // to show the caller is in Object.wait.
        return caller.getState() == Thread.State.WAITING
                && Arrays.stream(caller.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("wait"));
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms and fails the test after 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Runs the call on another thread while the main looper delivers Volley's response. */
    private static <T> T offMainThread(Supplier<T> call) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        Thread thread = new Thread(() -> result.set(call.get()));
        thread.start();
        // The caller blocks until its answer is delivered on the main looper, so this thread must
        // keep idling that looper instead of joining, or both would wait forever.
        idleUntil(() -> !thread.isAlive());
        return result.get();
    }
}
