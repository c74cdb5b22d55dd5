/*
 * Checks the state, city and company view models inside a real drawer activity. Each one is given
 * a RecyclerView and two beans, its rows are read after a forced layout, Filter narrows and then
 * restores them, and a tap opens the next fragment. assertOpened then checks the shown fragment's
 * class, the id in its arguments, and the toolbar title carried over from the view model or the
 * fragment arguments.
 */
package com.welvivia.viewmodels;

import android.app.Fragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.databinding.CompanyFB;
import com.welvivia.fragments.AboutFragment;
import com.welvivia.fragments.CityFragment;
import com.welvivia.objects.CityBean;
import com.welvivia.objects.CompanyBean;
import com.welvivia.objects.StateBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.welvivia.AppTestSupport.click;
import static com.welvivia.AppTestSupport.idle;
import static com.welvivia.AppTestSupport.shown;
import static com.welvivia.AppTestSupport.startDrawer;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

/**
 * The state, city and company lists: rows shown, narrowed by a lower-case search and restored by
 * an empty one; a tapped row opens the next screen with its id and the title.
 */
@RunWith(RobolectricTestRunner.class)
public class StateCityCompanyVMTest {

    @Test
    public void stateListFiltersAndOpensCities() {
        DrawerActivity activity = startDrawer();
        StateVM viewModel = new StateVM(activity);
        // The title set here is what the opened city screen must show in the toolbar.
        viewModel.setStrTitle("Hospitals");
        // The list is never attached to a window, so rows has to lay it out by hand before any
        // child views exist.
        RecyclerView list = new RecyclerView(activity);
        viewModel.setAdapter(list, asList(new StateBean(4, "Gujarat"), new StateBean(7, "Kerala")));
        assertEquals(asList("Gujarat", "Kerala"), rows(list));
        // Lower-case "ker" matches "Kerala", so the filter ignores case.
        viewModel.Filter("ker");
        assertEquals(asList("Kerala"), rows(list));
        viewModel.Filter("");
        assertEquals(asList("Gujarat", "Kerala"), rows(list));

        // Child 1 is Kerala once the empty filter has restored both rows, so the city screen must
        // receive id 7.
        click(list.getChildAt(1));
        assertOpened(activity, CityFragment.class, 7);
    }

    @Test
    public void cityScreenListFiltersAndOpensAbout() {
        DrawerActivity activity = startDrawer();
        Fragment city = new CityFragment();
        Bundle bundle = new Bundle();
        bundle.putString(activity.getString(R.string.fragment_title), "Hospitals");
        city.setArguments(bundle);
        activity.changeFragment(city);
        // Idling lets the fragment transaction run, so the fragment's view and view model exist
        // before getViewModel is called.
        idle();
        CityVM viewModel = ((CityFragment) city).getViewModel();
        RecyclerView list = ((CityFragment) city).getBinding().recyclerView;
        viewModel.setAdapter(list, asList(new CityBean(11, "Pune"), new CityBean(12, "Surat")));
        viewModel.Filter("sur");
        assertEquals(asList("Surat"), rows(list));
        viewModel.Filter("");
        assertEquals(asList("Pune", "Surat"), rows(list));

        click(list.getChildAt(1));
        assertOpened(activity, AboutFragment.class, 12);
    }

    @Test
    public void companyListFiltersAndOpensAbout() {
        DrawerActivity activity = startDrawer();
        CompanyVM viewModel = new CompanyVM(activity);
        viewModel.setStrTitle("Hospitals");
        // Inflated with no parent, the binding serves only to supply the company layout's
        // RecyclerView.
        CompanyFB binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_company, null, false);
        RecyclerView list = binding.recyclerView;
        viewModel.setAdapter(list, asList(new CompanyBean(3, "Acme Health"), new CompanyBean(5, "Zen Care")));
        viewModel.Filter("zen");
        assertEquals(asList("Zen Care"), rows(list));
        viewModel.Filter("");
        assertEquals(asList("Acme Health", "Zen Care"), rows(list));

        click(list.getChildAt(0));
        assertOpened(activity, AboutFragment.class, 3);
    }

    /** Lays the list out and reads the text of each row. */
    private static List<String> rows(RecyclerView list) {
        // An exact 480 by 800 measure and layout make the RecyclerView create its visible row
        // views without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row is a ViewGroup whose first child is the TextView holding the name.
            texts.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return texts;
    }

    private static void assertOpened(DrawerActivity activity, Class<?> screen, int id) {
        Fragment fragment = shown(activity);
        assertEquals(screen, fragment.getClass());
        // The id must be stored under the fragment_id string resource key.
        assertEquals(id, fragment.getArguments().getInt(activity.getString(R.string.fragment_id)));
        assertEquals("Hospitals", DrawerActivity.toolbar.getTitle().toString());
    }
}
