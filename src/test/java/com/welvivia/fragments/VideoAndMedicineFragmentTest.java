/*
 * Checks that Home's Video and Medicine with discount buttons swap in their fragments and set the
 * shared toolbar title, and that both ways back restore Home and its title.
 */
package com.welvivia.fragments;

import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.welvivia.AppTestSupport.click;
import static com.welvivia.AppTestSupport.pressBack;
import static com.welvivia.AppTestSupport.shown;
import static com.welvivia.AppTestSupport.startDrawer;
import static com.welvivia.AppTestSupport.tapToolbarNavigation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Home's Video and Medicine with discount buttons: each screen shows its title, and the toolbar
 * arrow or the back key returns to Home.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAndMedicineFragmentTest {

    @Test
    public void videoShowsItsTitle() {
        DrawerActivity activity = startDrawer();
        click(activity, R.id.btn_video);
        assertTrue(shown(activity) instanceof VideoFragment);
        // The title is read from DrawerActivity's static toolbar, not from the activity title.
        assertEquals("Video", DrawerActivity.toolbar.getTitle().toString());
    }

    @Test
    public void medicineWithDiscountShowsItsTitle() {
        DrawerActivity activity = startDrawer();
        click(activity, R.id.btn_medicine_discount);
        assertTrue(shown(activity) instanceof MedicineWithDiscountFragment);
        assertEquals("Medicine with Discount", DrawerActivity.toolbar.getTitle().toString());
    }

    @Test
    public void arrowAndBackKeyReturnHome() {
        DrawerActivity activity = startDrawer();
        click(activity, R.id.btn_video);
        // The toolbar's navigation arrow leaves Video; the second half uses the back key from the
        // other screen, so each way back is tried once.
        tapToolbarNavigation(DrawerActivity.toolbar);
        assertTrue(shown(activity) instanceof HomeFragment);
        // Returning must also put back the Home title, not only the Home fragment.
        assertEquals("Home", DrawerActivity.toolbar.getTitle().toString());

        click(activity, R.id.btn_medicine_discount);
        pressBack(activity);
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals("Home", DrawerActivity.toolbar.getTitle().toString());
    }
}
