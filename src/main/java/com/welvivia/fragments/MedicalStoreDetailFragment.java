/*
 * Shows the medical stores of one state and city in a RecyclerView, narrowed by the toolbar
 * search. onViewCreated opens the database and sends the shared toolbar's arrow to the drawer view
 * model's homeFragment. onResume, after it and on every return, reads the title, state and city
 * from the arguments and passes the matching stores to the view model's adapter. Search callbacks
 * hold the newest text in searchText and give it to the view model's Filter, so a collapse can
 * reapply it.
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
import com.welvivia.databinding.MedicalStoreDetailsFB;
import com.welvivia.utility.MyDatabase;
import com.welvivia.viewmodels.MedicalStoreDetailsVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

/**
 * Lists the medical stores of the tapped state and city, filtered by the search field. The
 * toolbar arrow and the back key return to HomeFragment.
 */
public class MedicalStoreDetailFragment extends MvvmFragment<MedicalStoreDetailsFB, MedicalStoreDetailsVM>
        implements SearchView.OnQueryTextListener {
    /**
     * Opened in onViewCreated so it is ready when onResume queries it.
     */
    private MyDatabase myDatabase;
    /**
     * Read from the static DrawerActivity field when this fragment is constructed.
     */
    Toolbar toolbar1 = DrawerActivity.toolbar;
    /**
     * Newest search text; null until the search view reports any.
     */
    private String searchText;

    /**
     * Hands the host activity to the view model's constructor.
     */
    @NonNull
    @Override
    public MedicalStoreDetailsVM createViewModel() {
        return new MedicalStoreDetailsVM(getActivity());
    }

    /**
     * This layout's binding holds the recyclerView filled on resume.
     */
    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.medical_store_detail_fragment);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without it the search menu callback never runs.
        setHasOptionsMenu(true);
        myDatabase = new MyDatabase(getActivity());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_white);
        // This replaces the static shared toolbar's earlier listener; the toolbar must exist at
        // construction, and the host must be an AppCompatActivity with a support action bar.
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
        // Final so the key listener can use it; casting needs a DrawerActivity host.
        final Activity activity = getActivity();
        // The root view must hold focus to receive the back key through this listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // One key listener per view, so each resume swaps in a new one.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting on release only, a back press navigates once.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    ((DrawerActivity) activity).getViewModel().homeFragment();
                    return true;
                }
                return false;
            }
        });
        // Without arguments nothing below runs, leaving the title and adapter unset here.
        if (getArguments() != null && activity != null) {
            // The caller must use the same resource string text as the key.
            String title = getArguments().getString(activity.getString(R.string.fragment_title));
            getViewModel().setStrTitle(title);
            ((DrawerActivity) activity).setTitle(title);
            // The tapped city arrives under fragment_id, its state under its own key.
            String strStateName = getArguments().getString(activity.getString(R.string.fragment_strStateName));
            // Both names are needed; the query takes state first, then city.
            String strCityName = getArguments().getString(activity.getString(R.string.fragment_id));
            // Re-read each resume, so the list reflects the database's current stores for that
            // pair.
            getViewModel().setAdapter(getBinding().recyclerView, myDatabase.getAllMedicalStoreDetails(strStateName, strCityName));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so the search item is the only entry.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.item_search);
        // item_search must have a support SearchView as its action view, or the cast throws.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Reapplies the last text seen, null if nothing was typed yet.
                getViewModel().Filter(searchText);
                return true;
            }
        });
    }

    /**
     * Returning false keeps the SearchView's default submit handling.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        searchText = query;
        // Filtering already happened as the text changed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Stored before filtering so the collapse handler reapplies the same text.
        searchText = newText;
        // Each keystroke refilters with the full text, e.g. "c", then "ch".
        getViewModel().Filter(newText);
        return true;
    }
}
