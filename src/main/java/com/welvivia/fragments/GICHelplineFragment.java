/*
 * Shows the GIC helpline list from the local database in a RecyclerView, filters it from a toolbar
 * search box, and lets both the toolbar's navigation button and the Back key replace this screen
 * with HomeFragment. onViewCreated opens the database and wires the navigation button. onResume
 * runs after it, reads the title from the arguments and loads the list through the view model, so
 * the database must already exist by then. Text typed into the search view is kept in searchText
 * and passed to the view model's Filter on every change, and again when the search item collapses.
 */
package com.welvivia.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.databinding.GICHelplineFB;
import com.welvivia.utility.MyDatabase;
import com.welvivia.viewmodels.GICHelplineVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

public class GICHelplineFragment extends MvvmFragment<GICHelplineFB, GICHelplineVM>
        implements SearchView.OnQueryTextListener {
    private MyDatabase myDatabase;
    private int id;
    private Fragment fragment = null;
    /**
     * Read from DrawerActivity's static fields once, when this fragment object is built, so later
     * changes to those statics do not reach this instance.
     */
    Toolbar toolbar1 = DrawerActivity.toolbar;
    ActionBarDrawerToggle toggle2 = DrawerActivity.toggle;
    /**
     * Last query seen by either query callback; it is null until the user types or submits, and it
     * is the text the collapse handler filters with.
     */
    private String searchText;

    @NonNull
    @Override
    public GICHelplineVM createViewModel() {
        return new GICHelplineVM(getActivity());
    }

    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.gic_helpline_fragment);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this, the framework never calls onCreateOptionsMenu below, so the search item
        // would not appear.
        setHasOptionsMenu(true);
        // onResume uses this database, and the lifecycle runs onViewCreated before it, so the
        // database is set in time.
        myDatabase = new MyDatabase(getActivity());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_white);
        // Goes to HomeFragment with fragment id 1 and the all-India hospital title; HomeFragment
        // wires its buttons only when it receives arguments.
        toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Activity activity = getActivity();
                fragment = new HomeFragment();
                Bundle bundle = new Bundle();
                bundle.putInt(activity.getString(R.string.fragment_id), 1);
                bundle.putString(activity.getString(R.string.fragment_title), activity.getString(R.string.title_allindia_hospital));
                fragment.setArguments(bundle);
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.content, fragment);
                ft.commit();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        final Activity activity = getActivity();
        // A view gets key events only while it holds focus, so it is made focusable and focused
        // before the listener is attached.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
                                       @Override
                                       public boolean onKey(View v, int keyCode, KeyEvent event) {
                                           // Only the release of Back is consumed, so the replace
                                           // runs once per press; every other key returns false
                                           // and keeps its default handling.
                                           if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                                               fragment = new HomeFragment();
                                               Bundle bundle = new Bundle();
                                               bundle.putInt(activity.getString(R.string.fragment_id), 1);
                                               bundle.putString(activity.getString(R.string.fragment_title), activity.getString(R.string.title_allindia_hospital));
                                               fragment.setArguments(bundle);
                                               FragmentTransaction ft = getFragmentManager().beginTransaction();
                                               ft.replace(R.id.content, fragment);
                                               ft.commit();
                                               return true;
                                           } else {
                                               return false;
                                           }
                                       }
                                   }
        );
        // HomeFragment's GIC button passes only a title, so id reads Bundle's default of 0. The
        // cast requires the host to be a DrawerActivity.
        if (getArguments() != null && activity != null) {
            id = getArguments().getInt(activity.getString(R.string.fragment_id));
            String title = getArguments().getString(activity.getString(R.string.fragment_title));
            getViewModel().setStrTitle(title);
            DrawerActivity drawerActivity = (DrawerActivity) activity;
            drawerActivity.setTitle(title);
            Log.e("Blood Bank", title + "");
            // The list is rebuilt from the database on every resume.
            getViewModel().setAdapter(getBinding().recyclerView, myDatabase.getAllGICHelplineDetails());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items the activity or other fragments added, so only the search
        // menu remains.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.item_search);
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        mSearchView.setOnQueryTextListener(this);
        // Both handlers return true so the item may expand and collapse; on collapse the list is
        // filtered again with the last saved query.
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                getViewModel().Filter(searchText);
                return true;
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        this.searchText = query;

        // Returning false leaves the submit to SearchView's default handling; onQueryTextChange
        // has already filtered.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.searchText = newText;
        getViewModel().Filter(newText);
        return true;
    }
}
