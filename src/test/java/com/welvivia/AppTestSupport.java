package com.welvivia;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import com.welvivia.activeties.DrawerActivity;
import com.welvivia.utility.MyDatabase;
import com.welvivia.utility.Preferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the tests share: reaching the app's screens the way a user does.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what the main looper has due now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper, running what falls due. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Idles the main looper until the condition holds, for work that other threads hand to it. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            idle();
        }
    }

    /** A 1x1 PNG, served for every advertisement image. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGOQLz3yHwAEZwJYFNU3iAAAAABJRU5ErkJggg==");

    /**
     * Serves the advertisement list (getAds.php) and a small image for any other path on this
     * machine's port 80, where the test JVM's hosts file sends ads.example. Stop it when done.
     */
    public static HttpServer serveAds(String json) throws IOException, InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
                server.createContext("/", exchange -> {
                    boolean list = exchange.getRequestURI().getPath().endsWith("getAds.php");
                    byte[] body = list ? json.getBytes(StandardCharsets.UTF_8) : PNG;
                    exchange.sendResponseHeaders(200, body.length);
                    exchange.getResponseBody().write(body);
                    exchange.close();
                });
                server.start();
                return server;
            } catch (BindException busy) {
                // another test JVM on this machine holds the port for a moment
                if (System.currentTimeMillis() > end) {
                    throw busy;
                }
                Thread.sleep(200);
            }
        }
    }

    /** Saves a finished sign-up, then starts DrawerActivity as the splash does: it shows Home. */
    public static DrawerActivity startDrawer() {
        new Preferences(context()).setPreference("asha@example.com", "Asha", "9876543210", "Pune");
        DrawerActivity activity = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The fragment in the drawer's content frame. */
    public static Fragment shown(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.content);
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps the toolbar's navigation button (the drawer toggle, or a section's back arrow). */
    public static void tapToolbarNavigation(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof android.widget.ImageButton) {
                click(child);
                return;
            }
        }
        throw new AssertionError("toolbar has no navigation button");
    }

    /** Presses and releases the back key as the device does: through the window to the focus. */
    public static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Opens the toolbar's search item and types text into it. */
    public static void search(Toolbar toolbar, String text) {
        MenuItem item = toolbar.getMenu().findItem(R.id.item_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(text, false);
        idle();
    }

    /** Adds one row to a table of the app's database: column, value, column, value, ... */
    public static void insert(String table, Object... columnsAndValues) {
        SQLiteDatabase db = new MyDatabase(context()).getWritableDatabase();
        ContentValues values = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            values.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        db.insertOrThrow(table, null, values);
        db.close();
    }
}
