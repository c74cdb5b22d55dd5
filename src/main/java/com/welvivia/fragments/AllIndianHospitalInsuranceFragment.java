/*
 * Fragment that shows the insurance company names read from MyDatabase in a RecyclerView.
 * onViewCreated opens the database and sets the up arrow and its listener on the DrawerActivity
 * toolbar. onResume takes focus for the back key, sets the title from its arguments and fills the
 * list. Both the arrow and back call homeFragment on DrawerActivity's view model. It installs no
 * search menu or filtering.
 */
package com.welvivia.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;

import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.databinding.AllIndiaHospitalInsuranceFB;
import com.welvivia.utility.MyDatabase;
import com.welvivia.viewmodels.AllIndiaHospitalInsuranceVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

/**
 * Lists the insurance companies that have network hospitals. A tap opens that company's states;
 * the toolbar arrow and the back key return to HomeFragment.
 */
public class AllIndianHospitalInsuranceFragment extends MvvmFragment<AllIndiaHospitalInsuranceFB, AllIndiaHospitalInsuranceVM> {
    private MyDatabase myDatabase;
    /**
     * Read from the static DrawerActivity field when this fragment is constructed.
     */
    Toolbar toolbar1 = DrawerActivity.toolbar;

    @NonNull
    @Override
    public AllIndiaHospitalInsuranceVM createViewModel() {
        return new AllIndiaHospitalInsuranceVM(getActivity());
    }

    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.allindiahospital_fragment_insurance);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opened here, before onResume reads the list from it.
        myDatabase = new MyDatabase(getActivity());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_white);
        // toolbar1 was captured when the fragment was constructed, so this listener goes on
        // whichever toolbar DrawerActivity held then.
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
        // The root view must hold focus to receive the back key through this listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consuming the key release is what replaces the default back handling with the
                // return to HomeFragment, and the press itself is passed on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    ((DrawerActivity) activity).getViewModel().homeFragment();
                    return true;
                }
                return false;
            }
        });
        // With no arguments or no activity, the title is not set and the list is never filled.
        if (getArguments() != null && activity != null) {
            String title = getArguments().getString(activity.getString(R.string.fragment_title));
            getViewModel().setStrTitle(title);
            ((DrawerActivity) activity).setTitle(title);
            // Every resume builds a fresh adapter from a new database query.
            getViewModel().setAdapter(getBinding().recyclerView, myDatabase.getAllInsuranceCompanyName());
        }
    }
}
