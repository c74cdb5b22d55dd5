/*
 * Runs the LIC helpline list as a searchable screen. onViewCreated opens the database, enables the
 * options menu and wires the toolbar arrow to go home. onResume, called after that, sets the title
 * and gives the view model's adapter the helpline list read from the database. The search view
 * sends every text change to the view model's Filter, and searchText holds the last text so
 * collapsing the search can reapply it.
 */
package com.welvivia.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.databinding.LICHelplineFB;
import com.welvivia.utility.MyDatabase;
import com.welvivia.viewmodels.LICHelplineVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

/**
 * Shows the LIC helpline list from the local database, filtered live by the search field in the
 * options menu. The toolbar arrow and the back key return to HomeFragment.
 */
public class LICHelplineFragment extends MvvmFragment<LICHelplineFB, LICHelplineVM>
        implements SearchView.OnQueryTextListener {
    private MyDatabase myDatabase;
    private int id;
    /**
     * Taken from DrawerActivity's static toolbar when this fragment is constructed, so that field
     * must be set first; null here fails at setNavigationOnClickListener.
     */
    Toolbar toolbar1 = DrawerActivity.toolbar;
    /**
     * Last text from the search view; null before any typing.
     */
    private String searchText;

    @NonNull
    @Override
    public LICHelplineVM createViewModel() {
        return new LICHelplineVM(getActivity());
    }

    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.lic_helpline_fragment);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without it onCreateOptionsMenu never runs and the search item is missing.
        setHasOptionsMenu(true);
        // Opened before onResume, which reads the helpline list from it.
        myDatabase = new MyDatabase(getActivity());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_white);
        toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DrawerActivity) getActivity()).getViewModel().homeFragment();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        final Activity activity = getActivity();
        // The focused root view receives the back key through this listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back arrives as DOWN, returned false and passed on, then UP, which navigates
                // home and is consumed; other keys return false.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    ((DrawerActivity) activity).getViewModel().homeFragment();
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Title and list are set only with arguments present and the fragment attached.
        if (getArguments() != null && activity != null) {
            id = getArguments().getInt(activity.getString(R.string.fragment_id));
            String title = getArguments().getString(activity.getString(R.string.fragment_title));
            getViewModel().setStrTitle(title);
            DrawerActivity drawerActivity = (DrawerActivity) activity;
            drawerActivity.setTitle(title);
            // The helpline list is read from the database anew on each resume.
            getViewModel().setAdapter(getBinding().recyclerView, myDatabase.getAllLICHelplineDetails());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared so the search item is the single entry.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.item_search);
        SearchView mSearchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        mSearchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Filters again with the last text seen, null if nothing was typed.
                getViewModel().Filter(searchText);
                return true;
            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        this.searchText = query;
        // Returning false hands the submit to the SearchView, as filtering already follows each
        // change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        this.searchText = newText;
        getViewModel().Filter(newText);
        return true;
    }
}
