/*
 * Robolectric tests drive DrawerActivity through its data-binding object. They check the Home
 * section and the header's name and email after start, and the drawer's open and close slide. They
 * also check section swaps from the menu, and a header that follows view model changes. A third
 * test recreates and then destroys the activity to check the static toolbar, drawer and toggle
 * fields it exposes. The private helpers read header text, fire a menu item and step the drawer's
 * slide by hand.
 */
package com.welvivia.activeties;

import android.support.v4.view.GravityCompat;
import android.view.View;
import android.widget.TextView;

import com.welvivia.R;
import com.welvivia.databinding.DrawerAB;
import com.welvivia.fragments.HomeFragment;
import com.welvivia.fragments.ThirdPartyAdministrationFragment;
import com.welvivia.utility.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.welvivia.AppTestSupport.click;
import static com.welvivia.AppTestSupport.context;
import static com.welvivia.AppTestSupport.idle;
import static com.welvivia.AppTestSupport.idleFor;
import static com.welvivia.AppTestSupport.shown;
import static com.welvivia.AppTestSupport.startDrawer;
import static com.welvivia.AppTestSupport.tapToolbarNavigation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The drawer opens from the toolbar, its header names the user and its menu swaps sections;
 * its toolbar and drawer are shared with the sections only while it lives.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerActivityTest {

    @Test
    public void drawerShowsTheUserAndOpensItsSections() {
        DrawerActivity activity = startDrawer();
        DrawerAB drawer = activity.getBinding();
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals("Home", activity.getTitle());
        // The expected name and email are tied to the user that startDrawer sets up before
        // starting the activity.
        assertEquals("Asha", header(drawer, R.id.tv_name));
        assertEquals("asha@example.com", header(drawer, R.id.tv_email));
        assertEquals(View.GONE, drawer.adView.getVisibility());

        // Taps through the static toolbar field, which the third test shows is the binding's own
        // toolbar.
        tapToolbarNavigation(DrawerActivity.toolbar);
        // Opening only starts the slide, so the slide is run to its end before isDrawerOpen is
        // checked.
        slide(drawer);
        assertTrue(drawer.drawerLayout.isDrawerOpen(GravityCompat.START));
        select(drawer, R.id.nav_third_party);
        // Choosing an item closes the drawer, so a second slide lets the close finish before the
        // closed state is asserted.
        slide(drawer);
        assertTrue(shown(activity) instanceof ThirdPartyAdministrationFragment);
        assertEquals("Third Party Administration", activity.getTitle());
        assertFalse(drawer.drawerLayout.isDrawerOpen(GravityCompat.START));

        // The all-India hospital item brings back HomeFragment and the Home title, not a section
        // of its own.
        select(drawer, R.id.nav_all_india_hospital);
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals("Home", activity.getTitle());
    }

    @Test
    public void headerFollowsNameAndEmailChanges() {
        DrawerActivity activity = startDrawer();
        activity.getViewModel().setStrName("Ravi");
        activity.getViewModel().setStrEmail("ravi@example.com");
        // Waits on the looper before reading, so header updates that are posted rather than
        // applied at once are seen.
        idleFor(100);
        assertEquals("Ravi", header(activity.getBinding(), R.id.tv_name));
        assertEquals("ravi@example.com", header(activity.getBinding(), R.id.tv_email));
    }

    @Test
    public void aRecreatedDrawerTakesTheSharedViewsAndAClosedOneLetsThemGo() {
        // Saves a signed-up user first, because this test builds the activity itself instead of
        // using startDrawer.
        new Preferences(context()).setPreference("asha@example.com", "Asha", "9876543210", "Pune");
        ActivityController<DrawerActivity> controller = Robolectric.buildActivity(DrawerActivity.class).setup();
        idle();
        // Leaves Home before recreating, so the Home check after recreate shows the new instance
        // starts at Home again.
        click(controller.get(), R.id.btn_video);
        DrawerActivity second = controller.recreate().get();
        idle();
        // The recreated activity puts its own toolbar into the static field, replacing the old
        // one.
        assertSame(second.getBinding().toolbar, DrawerActivity.toolbar);
        assertTrue(shown(second) instanceof HomeFragment);

        // finish() first makes the destroy a close rather than a recreate, the case in which the
        // static fields are expected to be null.
        second.finish();
        controller.pause().stop().destroy();
        assertNull(DrawerActivity.toolbar);
        assertNull(DrawerActivity.drawer);
        assertNull(DrawerActivity.toggle);
    }

    private static String header(DrawerAB drawer, int id) {
        // Looks the name or email view up inside header view 0 and returns its text as a String.
        return ((TextView) drawer.navView.getHeaderView(0).findViewById(id)).getText().toString();
    }

    private static void select(DrawerAB drawer, int itemId) {
        // Fires the menu item with flags 0, as a tap would, then idles so the posted section
        // change runs.
        drawer.navView.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    /** Runs the drawer's slide to its end: nothing draws here, so the frames' scroll steps are run by hand. */
    private static void slide(DrawerAB drawer) {
        // Twenty steps of 50 ms give the slide a full second of frames.
        for (int i = 0; i < 20; i++) {
            idleFor(50);
            drawer.drawerLayout.computeScroll();
        }
    }
}
