/*
 * Sets the city screen's title from its fragment arguments on each resume; CityVM is built with
 * the hosting activity and the layout is fragment_city.
 */
package com.welvivia.fragments;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.welvivia.R;
import com.welvivia.databinding.CityFB;
import com.welvivia.viewmodels.CityVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

/**
 * City screen that StateVM opens for a tapped state. It shows the title it is passed.
 */
public class CityFragment extends MvvmFragment<CityFB, CityVM> {

    @NonNull
    @Override
    public CityVM createViewModel() {
        return new CityVM(getActivity());
    }

    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.fragment_city);
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        // The title goes to both the view model and the activity bar, and only while arguments
        // exist and the fragment is still attached.
        if (getArguments() != null && activity != null) {
            String title = getArguments().getString(activity.getString(R.string.fragment_title));
            getViewModel().setStrTitle(title);
            activity.setTitle(title);
        }
    }
}
