/*
 * End-to-end tests of the multi-level directory lists. Each test inserts rows with the shared
 * insert helper, starts the drawer and opens a section from a Home button or the drawer menu. It
 * then taps rows, types toolbar searches and reads the RecyclerView's row texts. The expected
 * lists are alphabetical rather than in insertion order; Panaji is inserted before Margao but
 * listed after it. Each chain ends back at Home through the toolbar arrow or the back key, and
 * both reading and tapping use each row's first child view.
 */
package com.welvivia.fragments;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.welvivia.AppTestSupport.click;
import static com.welvivia.AppTestSupport.context;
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
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The directory chains opened from Home and the drawer. Each step lists only the rows of the row
 * tapped before it; rows of another parent are in the database to show they stay out.
 */
@RunWith(RobolectricTestRunner.class)
public class DirectoryListsTest {

    @Test
    public void generalInsuranceGoesFromInsurerToStatesCitiesAndHospitals() {
        // The Zenith and Kerala rows belong to other parents and must stay out once Acme and Goa
        // are chosen.
        hospital(1, "Acme", "Goa", "Panaji", "City Clinic");
        hospital(2, "Acme", "Goa", "Margao", "South Care");
        hospital(3, "Acme", "Kerala", "Kochi", "Sea Hospital");
        hospital(4, "Zenith", "Punjab", "Amritsar", "Gold Care");
        DrawerActivity activity = startDrawer();

        click(activity, R.id.btn_general_insurance);
        assertEquals("General Insurance", activity.getTitle());
        // Acme appears once although it has three rows, so the insurer level lists distinct
        // values.
        assertEquals(asList("Acme", "Zenith"), rows(activity));
        tap(activity, "Acme");
        assertEquals(asList("Goa", "Kerala"), rows(activity));
        // A lower-case part matches Kerala, and the empty search that follows restores both
        // states.
        search(DrawerActivity.toolbar, "ker");
        assertEquals(asList("Kerala"), rows(activity));
        search(DrawerActivity.toolbar, "");
        assertEquals(asList("Goa", "Kerala"), rows(activity));
        tap(activity, "Goa");
        assertEquals(asList("Margao", "Panaji"), rows(activity));
        tap(activity, "Panaji");
        assertEquals(asList("City Clinic"), rows(activity));
        // The section title stays General Insurance through every level.
        assertEquals("General Insurance", activity.getTitle());

        // From the hospital level the toolbar arrow goes straight to Home, not one level up.
        tapToolbarNavigation(DrawerActivity.toolbar);
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void medicalStoresGoFromStateToCitiesAndStores() {
        // Two Panaji stores show the city once at the city level and as two rows at the store
        // level.
        store("Goa", "Panaji", "Apolo", "Main Road");
        store("Goa", "Panaji", "Medplus", "Market");
        store("Goa", "Margao", "Care", "Station Road");
        store("Kerala", "Kochi", "Sea Pharmacy", "Harbour");
        DrawerActivity activity = startDrawer();

        click(activity, R.id.btn_medical_store);
        assertEquals(asList("Goa", "Kerala"), rows(activity));
        tap(activity, "Goa");
        // Upper-case PAN still finds Panaji, so matching ignores case.
        search(DrawerActivity.toolbar, "PAN");
        assertEquals(asList("Panaji"), rows(activity));
        search(DrawerActivity.toolbar, "");
        assertEquals(asList("Margao", "Panaji"), rows(activity));
        tap(activity, "Panaji");
        // A store row shows its name and details on two lines in one text view.
        assertEquals(asList("Apolo\nMain Road", "Medplus\nMarket"), rows(activity));

        // Back from the store level also goes straight to Home.
        pressBack(activity);
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void bloodBanksGoFromStateToItsBanks() {
        // Blood banks have two levels: the state, then the bank details.
        insert("tblBloodBank", "strStateName", "Goa", "strBloodBankDetails", "Red Cross Panaji");
        insert("tblBloodBank", "strStateName", "Goa", "strBloodBankDetails", "Lions Margao");
        insert("tblBloodBank", "strStateName", "Kerala", "strBloodBankDetails", "Kochi Bank");
        DrawerActivity activity = startDrawer();

        click(activity, R.id.btn_blood_bank);
        assertEquals(asList("Goa", "Kerala"), rows(activity));
        // The search is typed on the state list, and the tapped row comes from the filtered list.
        search(DrawerActivity.toolbar, "go");
        assertEquals(asList("Goa"), rows(activity));
        tap(activity, "Goa");
        assertEquals(asList("Lions Margao", "Red Cross Panaji"), rows(activity));

        pressBack(activity);
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void thirdPartyGoesFromStateToCitiesAndDetailsAndOpensTheMap() {
        insert("tblThirdParty", "strStateName", "Goa", "strCityName", "Panaji", "strHospitalDetails", "TPA One");
        insert("tblThirdParty", "strStateName", "Goa", "strCityName", "Margao", "strHospitalDetails", "TPA Two");
        insert("tblThirdParty", "strStateName", "Kerala", "strCityName", "Kochi", "strHospitalDetails", "TPA Sea");
        DrawerActivity activity = startDrawer();

        // This section is opened from the drawer menu rather than a Home button.
        activity.getBinding().navView.getMenu().performIdentifierAction(R.id.nav_third_party, 0);
        idle();
        assertEquals(context().getString(R.string.title_third_party), activity.getTitle());
        assertEquals(asList("Goa", "Kerala"), rows(activity));
        // The map item starts Map_Fragment through an intent; only the started component is
        // checked.
        DrawerActivity.toolbar.getMenu().performIdentifierAction(R.id.item_map, 0);
        assertEquals(Map_Fragment.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Starting the map leaves the list shown, so back still returns Home, after which the
        // section is reopened to walk its levels.
        pressBack(activity);
        assertTrue(shown(activity) instanceof HomeFragment);

        activity.getBinding().navView.getMenu().performIdentifierAction(R.id.nav_third_party, 0);
        idle();
        tap(activity, "Goa");
        assertEquals(asList("Margao", "Panaji"), rows(activity));
        search(DrawerActivity.toolbar, "pan");
        assertEquals(asList("Panaji"), rows(activity));
        tap(activity, "Panaji");
        assertEquals(asList("TPA One"), rows(activity));
    }

    private static void hospital(int sortId, String insurer, String state, String city, String details) {
        // uSortId takes a number while the other columns take text.
        insert("tblAllIndiaHospital", "uSortId", sortId, "strInsuranceCompanyName", insurer,
                "strStateName", state, "strCityName", city, "strHospitalDetails", details);
    }

    private static void store(String state, String city, String name, String details) {
        insert("tblMedicalStore", "strStateName", state, "strCityName", city, "strStoreName", name,
                "strMedicalStoreDetails", details);
    }

    /** The texts of the rows the shown list displays. */
    private static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads each row's first child as a TextView; a row shaped otherwise fails the cast.
            texts.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return texts;
    }

    /**
     * Clicks the first on-screen row whose text is exactly equal, and fails the test when none is.
     */
    private static void tap(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            if (((TextView) row.getChildAt(0)).getText().toString().equals(text)) {
                click(row);
                return;
            }
        }
        fail("no row " + text);
    }
}
