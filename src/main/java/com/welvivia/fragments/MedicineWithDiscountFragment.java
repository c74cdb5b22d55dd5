/*
 * Shows the medicine-with-discount screen inside DrawerActivity and gives two ways back to
 * HomeFragment. MvvmFragment builds the view model and the binding from the two factory methods.
 * onViewCreated sets up the toolbar arrow once per view. onResume runs on every return to the
 * screen: it refocuses the root view for the back key and copies the title argument into the view
 * model and the activity title.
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
import com.welvivia.databinding.MedicineWithDiscountFB;
import com.welvivia.viewmodels.MedicineWithDiscountVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

/**
 * Medicine with discount screen: shows its title, and the toolbar arrow or the back key returns
 * to HomeFragment.
 */
public class MedicineWithDiscountFragment
        extends MvvmFragment<MedicineWithDiscountFB, MedicineWithDiscountVM> {
    /**
     * Taken from DrawerActivity's static field when this fragment object is built, so it keeps
     * that toolbar even if the field is later reassigned.
     */
    Toolbar toolbar1 = DrawerActivity.toolbar;

    @NonNull
    @Override
    public MedicineWithDiscountVM createViewModel() {
        return new MedicineWithDiscountVM(getActivity());
    }

    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.medicine_with_discount_fragment);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_white);
        // This replaces any navigation listener an earlier screen set on the same toolbar object.
        // The arrow and the back key both go through DrawerActivity's view model.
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
        Activity activity = getActivity();
        // The root view has to be focused to receive the back key through the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of back is consumed, so one press navigates once; the key-down
                // and other keys pass on.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    ((DrawerActivity) activity).getViewModel().homeFragment();
                    return true;
                }
                return false;
            }
        });
        // With no arguments, or once detached from the activity, the title stays as it was.
        if (getArguments() != null && activity != null) {
            String title = getArguments().getString(activity.getString(R.string.fragment_title));
            getViewModel().setStrTitle(title);
            activity.setTitle(title);
        }
    }
}
