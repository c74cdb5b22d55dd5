/*
 * Lists the city names that MyDatabase.getAllThirdPartyCityName returns for one state, and narrows
 * them with a search field in the options menu. The state name and the title are read from the
 * fragment arguments on each resume. Every change to the query text goes to the view model's
 * Filter. The last text is kept in searchText, so collapsing the search view applies it again.
 */
package com.welvivia.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.databinding.ThirdPartyCityFB;
import com.welvivia.utility.MyDatabase;
import com.welvivia.viewmodels.ThirdPartyCityVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

public class ThirdPartyCityFragment extends MvvmFragment<ThirdPartyCityFB, ThirdPartyCityVM> implements SearchView.OnQueryTextListener {

    private int id;
    private String strStateName;
    private Fragment fragment = null;
    private MyDatabase myDatabase;
    private String searchText;

    public ThirdPartyCityFragment() {
        // Required empty public constructor
    }

     @NonNull
   @Override
    public ThirdPartyCityVM createViewModel() {
        return new ThirdPartyCityVM(getActivity());
    }

    @NonNull
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.thirdparty_fragment_city);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // It is created here so that it exists before onResume queries it.
        myDatabase=new MyDatabase(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        final Activity activity = getActivity();
        if (getArguments() != null) {
            if (activity != null) {
                id = getArguments().getInt(activity.getString(R.string.fragment_id));
                String title = getArguments().getString(activity.getString(R.string.fragment_title));
                getViewModel().setStrTitle(title);
                ((DrawerActivity) getActivity()).setTitle(title);
                Log.e("Third Party City", "" + title);
                // The state name is read as a string from the same fragment_id key that the line
                // above reads as an int.
                strStateName = getArguments().getString(activity.getString(R.string.fragment_id));
                getViewModel().setStrStateName(strStateName);
                // The view model gets the state name before the adapter is built from that state's
                // cities.
                getViewModel().setAdapter(getBinding().recyclerView, myDatabase.getAllThirdPartyCityName(strStateName));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing before inflating leaves only the items from menu_search.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);

        MenuItem searchMenu = menu.findItem(R.id.item_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenu);
        // This fragment receives the SearchView's text callbacks through onQueryTextChange and
        // onQueryTextSubmit.
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(searchMenu, new MenuItemCompat.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true; // Return true to expand action view
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Applies the last typed text again when the view collapses; searchText is null if
                // nothing has been typed since the fragment was created.
                getViewModel().Filter(searchText);
                return true; // Return true to collapse action view
            }
        });



    }


    @Override
    public boolean onQueryTextChange(String newText) {
        // Kept so the collapse listener can apply the same filter again.
        searchText = newText;
        getViewModel().Filter(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchText = query;
        // Returning false lets the SearchView run its default submit action; filtering already
        // happened in onQueryTextChange.
        return false;
    }

}
