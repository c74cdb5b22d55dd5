/*
 * Checks the two-step hand-off to a map app: Home's map button starts MapsActivity, and
 * MapsActivity, created with that same intent, starts a geo view search for hospitals and finishes
 * itself.
 */
package com.welvivia.activeties;

import android.content.Intent;

import com.welvivia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.welvivia.AppTestSupport.click;
import static com.welvivia.AppTestSupport.startDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home's map button hands a hospital search to the device's map app.
 */
@RunWith(RobolectricTestRunner.class)
public class MapsActivityTest {

    @Test
    public void mapButtonHandsAHospitalSearchToTheMapApp() {
        DrawerActivity drawer = startDrawer();
        click(drawer, R.id.btn_map);
        Intent started = shadowOf(drawer).getNextStartedActivity();
        assertEquals(MapsActivity.class.getName(), started.getComponent().getClassName());

        // Built from the captured intent and taken only through create(), so the map intent and
        // the finish must both happen during creation.
        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, started).create().get();
        Intent map = shadowOf(maps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:0,0?q=hospitals", map.getDataString());
        assertTrue(maps.isFinishing());
    }
}
