/*
 * Recreates DrawerActivity through Robolectric's ActivityController. It checks that the new
 * activity instance gets the same DrawerVM, that Home shows in the new activity's content frame,
 * and that the view model's navigator is null after destroy. The saved preference records a
 * finished sign-up before the activity starts.
 */
package com.valtenor.mvvmarchitecture;

import com.welvivia.activeties.DrawerActivity;
import com.welvivia.fragments.HomeFragment;
import com.welvivia.utility.Preferences;
import com.welvivia.viewmodels.DrawerVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.welvivia.AppTestSupport.context;
import static com.welvivia.AppTestSupport.idle;
import static com.welvivia.AppTestSupport.shown;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * An activity's view model outlives recreation and navigates through the new activity.
 */
@RunWith(RobolectricTestRunner.class)
public class MvvmActivityTest {

    @Test
    public void recreatedDrawerKeepsItsViewModelAndShowsHomeThroughTheNewActivity() {
        new Preferences(context()).setPreference("asha@example.com", "Asha", "9876543210", "Pune");
        ActivityController<DrawerActivity> controller = Robolectric.buildActivity(DrawerActivity.class).setup();
        // Fragment commits run on the main looper, so it is idled before any state is read.
        idle();
        DrawerActivity first = controller.get();
        DrawerVM viewModel = first.getViewModel();

        // Builds a second activity instance from the same controller; controller.get() then
        // returns the new one.
        controller.recreate();
        idle();
        DrawerActivity second = controller.get();

        assertNotSame(first, second);
        assertSame(viewModel, second.getViewModel());
        // onPostCreate asks the view model for Home, so its navigator is already the new one
        assertTrue(shown(second) instanceof HomeFragment);

        // The navigator is checked only after the full pause, stop, destroy sequence.
        controller.pause().stop().destroy();
        assertNull(viewModel.getNavigator());
    }
}
