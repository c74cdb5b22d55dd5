/*
 * Lists the entries that MyDatabase.getAllThirdPartyDetails returns for one state and city, and
 * narrows them with a search field in the options menu. Both names and the title are read from the
 * fragment arguments on each resume. Changes to the query text go straight to the view model's
 * Filter. searchText keeps the last text, so collapsing the search view applies it again.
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
import com.welvivia.databinding.ThirdPartyDetailsFB;
import com.welvivia.utility.MyDatabase;
import com.welvivia.viewmodels.ThirdPartyDetailsVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

public class ThirdPartyDetailFragment extends MvvmFragment<ThirdPartyDetailsFB, ThirdPartyDetailsVM> implements SearchView.OnQueryTextListener {

    private Fragment fragment = null;
    private int id;
    private MyDatabase myDatabase;
    private String strStateName, strCityName, searchText;

    public ThirdPartyDetailFragment() {
        // Required empty public constructor
    }

    @NonNull
    @Override
    public ThirdPartyDetailsVM createViewModel() {
        return new ThirdPartyDetailsVM(getActivity());
    }

    @NonNull
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.thirdparty_fragment_details);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // This must exist before onResume queries it.
        myDatabase=new MyDatabase(getActivity());

    }

    @Override
    public void onResume() {
        super.onResume();
        final Activity activity = getActivity();
        if (getArguments() != null) {
            if (activity != null) {
                String title = getArguments().getString(activity.getString(R.string.fragment_title));
                getViewModel().setStrTitle(title);
                ((DrawerActivity) getActivity()).setTitle(title);
                Log.e("Third Party Detail", "" + title);

                // The state name has its own argument key, while the city name is read from the
                // fragment_id key.
                strStateName=getArguments().getString(activity.getString(R.string.fragment_strStateName));
                strCityName=getArguments().getString(activity.getString(R.string.fragment_id));



                // Unlike the city screen, this one doesn't pass the names to the view model; only
                // the adapter gets the query result.
                getViewModel().setAdapter(getBinding().recyclerView, myDatabase.getAllThirdPartyDetails(strStateName,strCityName));
            }
        }





    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        // Clearing first leaves only the items from menu_search.
        inflater.inflate(R.menu.menu_search, menu);

        MenuItem searchMenu = menu.findItem(R.id.item_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenu);
        // Sends text changes and submits to onQueryTextChange and onQueryTextSubmit below.
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(searchMenu, new MenuItemCompat.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true; // Return true to expand action view
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Applies the last typed text again; searchText is still null if nothing has been
                // typed.
                getViewModel().Filter(searchText);
                return true; // Return true to collapse action view
            }
        });



    }


    @Override
    public boolean onQueryTextChange(String newText) {
        // Stored for the collapse listener above.
        searchText = newText;
        getViewModel().Filter(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the submit to the SearchView's default action; the list was
        // already filtered as the text changed.
        searchText = query;
        return false;
    }

}
