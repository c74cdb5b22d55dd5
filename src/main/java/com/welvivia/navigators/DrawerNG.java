/*
 * Navigator for DrawerActivity that swaps fragments into R.id.content and listens to the
 * navigation drawer's menu. Each screen it opens gets a Bundle from withArguments: fragment_id set
 * to 1 and the screen's title text, both keyed by string resources. After any menu tap it replaces
 * the content if the item is known, then closes the drawer from the start edge; an unknown id only
 * closes the drawer.
 */
package com.welvivia.navigators;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;

import com.welvivia.R;
import com.welvivia.fragments.HomeFragment;
import com.welvivia.fragments.ThirdPartyAdministrationFragment;
import com.valtenor.mvvmarchitecture.common.Navigator;

/**
 * Puts the drawer's screens into R.id.content: Home at start and from the menu, and the third
 * party administration list from its menu item. The drawer closes after a menu tap.
 */
public class DrawerNG implements Navigator, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Supplies the fragment manager and resolves the string resources used as bundle keys and
     * titles.
     */
    private Activity activity;
    private DrawerLayout drawerLayout;

    public DrawerNG(Activity activity, DrawerLayout drawerLayout) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
    }

    /**
     * HomeFragment wires its buttons only when it gets fragment_id and a title.
     */
    public void setHomeFragment() {
        changeFragment(withArguments(new HomeFragment(), R.string.title_allindia_hospital));
    }

    public void changeFragment(Fragment fragment) {
        // replace() removes the fragment now in R.id.content. No addToBackStack call is made, so
        // the previous screen is not recorded on the back stack. commit() runs later on the main
        // thread, not at once.
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        ft.replace(R.id.content, fragment);
        ft.commit();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_all_india_hospital:
                setHomeFragment();
                break;
            case R.id.nav_third_party:
                changeFragment(withArguments(new ThirdPartyAdministrationFragment(), R.string.title_third_party));
                break;
            default:
                break;
        }
        // Runs for every item, handled or not.
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells the NavigationView to show the item as selected.
        return true;
    }

    private Fragment withArguments(Fragment fragment, int titleId) {
        Bundle bundle = new Bundle();
        // The same value, 1, is written for both screens.
        bundle.putInt(activity.getString(R.string.fragment_id), 1);
        // The title is resolved to text here, so the fragment receives the string itself rather
        // than a resource id.
        bundle.putString(activity.getString(R.string.fragment_title), activity.getString(titleId));
        fragment.setArguments(bundle);
        return fragment;
    }
}
