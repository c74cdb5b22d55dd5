/*
 * Six single-level list sections share the listsAndFilters routine, which checks each section's
 * title, both of its rows and a lower-case search narrowing them to one. The pay-online and
 * hospital-link tests go on to tap the filtered row. They check that a web fragment loads that
 * row's stored link in the WebView with id web. Further tests cover case handling and clearing of
 * the search, and that Home still works after returning by the toolbar arrow or the back key.
 */
package com.welvivia.fragments;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.welvivia.AppTestSupport.click;
import static com.welvivia.AppTestSupport.idle;
import static com.welvivia.AppTestSupport.insert;
import static com.welvivia.AppTestSupport.pressBack;
import static com.welvivia.AppTestSupport.search;
import static com.welvivia.AppTestSupport.shown;
import static com.welvivia.AppTestSupport.startDrawer;
import static com.welvivia.AppTestSupport.tapToolbarNavigation;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The helpline, complaint and ambulance lists and the two link lists opened from Home: each shows
 * its table's rows and narrows them as the search text is typed; a link row opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class HelplineAndLinkListsTest {

    @Test
    public void tpaHelplineListsItsRowsAndFilters() {
        // Each table has a single details column, passed in by name.
        listsAndFilters(R.id.btn_tpa, "tblTPAHelpline", "strTPADetails", "TPA Helpline");
    }

    @Test
    public void gicHelplineListsItsRowsAndFilters() {
        listsAndFilters(R.id.btn_gic, "tblGICHelpline", "strGICDetails", "GIC Helpline");
    }

    @Test
    public void licHelplineListsItsRowsAndFilters() {
        listsAndFilters(R.id.btn_lic, "tblLICHelpline", "strLICDetails", "LIC Helpline");
    }

    @Test
    public void gicComplaintsListItsRowsAndFilter() {
        listsAndFilters(R.id.btn_gic_complain, "tblGICComplain", "strGICComplainDetails", "GIC Complaints");
    }

    @Test
    public void licComplaintsListItsRowsAndFilter() {
        listsAndFilters(R.id.btn_lic_complain, "tblLICComplain", "strLICComplainDetails", "LIC Complaints");
    }

    @Test
    public void ambulanceNumbersListTheirRowsAndFilter() {
        listsAndFilters(R.id.btn_ambulance_no, "tblAmbulance", "strAmbulanceDetails", "Ambulance Numbers");
    }

    @Test
    public void payOnlineOpensTheChosenInsurersLink() {
        // Each row pairs a display name with the link that a tap on it must load.
        insert("tblPayInsurance", "strInsuranceCompanyName", "New India", "strLink", "https://pay.example/ni");
        insert("tblPayInsurance", "strInsuranceCompanyName", "United India", "strLink", "https://pay.example/ui");
        DrawerActivity activity = startDrawer();

        click(activity, R.id.btn_pay_insurance);
        assertEquals(asList("New India", "United India"), rows(activity));
        // UNITED in upper case still matches United India.
        search(DrawerActivity.toolbar, "UNITED");
        assertEquals(asList("United India"), rows(activity));
        // After filtering only United India is left, so child 0 is that row.
        click(((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0));

        assertTrue(shown(activity) instanceof PayOnlineWebFragment);
        // Only this test checks the web page's title; the hospital link test checks the fragment
        // and URL.
        assertEquals("Pay Insurance Online", activity.getTitle());
        // Robolectric's WebView shadow records the URL last passed to it for loading.
        assertEquals("https://pay.example/ui", shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void hospitalLinksOpenTheChosenHospitalsPage() {
        insert("tblHospitalLink", "strHospitalName", "City Care", "strLink", "https://city.example");
        insert("tblHospitalLink", "strHospitalName", "Sea View", "strLink", "https://sea.example");
        DrawerActivity activity = startDrawer();

        click(activity, R.id.btn_hospital);
        assertEquals(asList("City Care", "Sea View"), rows(activity));
        search(DrawerActivity.toolbar, "sea");
        assertEquals(asList("Sea View"), rows(activity));
        click(((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0));

        assertTrue(shown(activity) instanceof HospitalLinkWebFragment);
        assertEquals("https://sea.example", shadowOf((WebView) activity.findViewById(R.id.web)).getLastLoadedUrl());
    }

    /** Rows store mixed case; a lower-case query finds them, and clearing or closing the search brings all back. */
    @Test
    public void searchMatchesAnyCaseOfTheRowAndClearingRestoresAll() {
        // Rows hold names and numbers, so each query matches only part of a row.
        insert("tblGICHelpline", "strGICDetails", "New India 1800 209 1415");
        insert("tblGICHelpline", "strGICDetails", "United India 1800 425 3333");
        DrawerActivity activity = startDrawer();
        click(activity, R.id.btn_gic);

        search(DrawerActivity.toolbar, "new ind");
        assertEquals(asList("New India 1800 209 1415"), rows(activity));
        // A query matching nothing leaves the list empty, not unfiltered.
        search(DrawerActivity.toolbar, "nothing");
        assertEquals(0, rows(activity).size());
        search(DrawerActivity.toolbar, "");
        assertEquals(2, rows(activity).size());
        search(DrawerActivity.toolbar, "united");
        // Collapsing the search action view with a query still in it restores all rows, as
        // clearing does.
        DrawerActivity.toolbar.getMenu().findItem(R.id.item_search).collapseActionView();
        idle();
        assertEquals(2, rows(activity).size());
    }

    /** Both back paths land on a working Home: its buttons open their sections again. */
    @Test
    public void toolbarArrowAndBackKeyReturnToAWorkingHome() {
        DrawerActivity activity = startDrawer();
        // From a list opened by a Home button, the toolbar arrow brings back Home along with its
        // title.
        click(activity, R.id.btn_lic_complain);
        tapToolbarNavigation(DrawerActivity.toolbar);
        assertTrue(shown(activity) instanceof HomeFragment);
        assertEquals("Home", activity.getTitle());

        click(activity, R.id.btn_hospital);
        assertTrue(shown(activity) instanceof HospitalLinkFragment);
        pressBack(activity);
        assertTrue(shown(activity) instanceof HomeFragment);
        // Another Home button opening its section shows that the returned Home still responds to
        // clicks.
        click(activity, R.id.btn_ambulance_no);
        assertTrue(shown(activity) instanceof AmbulanceFragment);
    }

    /** Puts two rows in the table, opens the list from Home and types a lower-case query. */
    private static void listsAndFilters(int button, String table, String column, String title) {
        // The rows go in already in alphabetical order, so the expected order holds whether the
        // list sorts or keeps insertion order.
        insert(table, column, "Alpha Care 1800 111");
        insert(table, column, "Beta Health 1800 222");
        DrawerActivity activity = startDrawer();

        click(activity, button);
        assertEquals(title, activity.getTitle());
        assertEquals(asList("Alpha Care 1800 111", "Beta Health 1800 222"), rows(activity));
        // Lower-case beta matches Beta Health only.
        search(DrawerActivity.toolbar, "beta");
        assertEquals(asList("Beta Health 1800 222"), rows(activity));
    }

    /** The texts of the rows the shown list displays. */
    private static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Takes the text of each row's first child, which must be a TextView.
            texts.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return texts;
    }
}
