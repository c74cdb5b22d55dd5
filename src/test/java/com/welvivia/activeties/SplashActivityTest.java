/*
 * Tests SplashActivity's delayed routing. Nothing starts before one second of looper time. After
 * that, SignupActivity starts on a first run, or DrawerActivity once Preferences hold a sign-up.
 */
package com.welvivia.activeties;

import android.content.Intent;

import com.welvivia.utility.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static com.welvivia.AppTestSupport.context;
import static com.welvivia.AppTestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash waits a second, then opens sign-up or, once signed up, the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunOpensSignupAfterOneSecond() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);

        // At 999 ms nothing has started; peek leaves the queue untouched, so the later get still
        // finds the intent.
        idleFor(999);
        assertNull(shadow.peekNextStartedActivity());
        // One more millisecond reaches the full 1000 ms delay.
        idleFor(1);
        assertEquals(SignupActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void savedSignupOpensDrawer() {
        // Saving the four sign-up values before the splash starts switches its target.
        new Preferences(context()).setPreference("asha@example.com", "Asha", "9876543210", "Pune");
        assertEquals(DrawerActivity.class.getName(), landing().getComponent().getClassName());
    }

    private static Intent landing() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits exactly the 1000 ms delay pinned down by the first test.
        idleFor(1000);
        return shadowOf(splash).getNextStartedActivity();
    }
}
