/*
 * Fragment for the About screen that builds an AboutVM and binds fragment_about. On each resume it
 * sets the activity title from its arguments.
 */
package com.welvivia.fragments;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.welvivia.R;
import com.welvivia.databinding.AboutFB;
import com.welvivia.viewmodels.AboutVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

/**
 * About screen that CityVM and CompanyVM open for a tapped row. It shows the title it is passed.
 */
public class AboutFragment extends MvvmFragment<AboutFB, AboutVM> {

    @NonNull
    @Override
    public AboutVM createViewModel() {
        return new AboutVM();
    }

    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.fragment_about);
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        if (getArguments() != null && activity != null) {
            // The key is the fragment_title string resource itself, and a missing entry yields a
            // null title.
            activity.setTitle(getArguments().getString(activity.getString(R.string.fragment_title)));
        }
    }
}
