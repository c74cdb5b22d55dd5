/*
 * Shows an image on each resume: the title and image address come from the fragment arguments, and
 * Picasso fetches the picture into ivImage.
 */
package com.welvivia.fragments;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.squareup.picasso.Picasso;
import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.databinding.CustomImageFB;
import com.welvivia.viewmodels.CustomImageVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

/**
 * Shows one advertisement image full size under its title, as the advertisement pager passes
 * them (fragment_title and "imageUrl", a URL without its scheme).
 */
public class ImageViewFragment extends MvvmFragment<CustomImageFB, CustomImageVM> {

    @NonNull
    @Override
    public CustomImageVM createViewModel() {
        return new CustomImageVM();
    }

    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.custom_image);
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        // With no arguments, or once detached, the title and image stay unchanged.
        if (getArguments() != null && activity != null) {
            ((DrawerActivity) activity).setTitle(getArguments().getString(activity.getString(R.string.fragment_title)));
            Picasso.with(activity)
                    .load("http://" + getArguments().getString("imageUrl"))
                    .into(getBinding().ivImage);
        }
    }
}
