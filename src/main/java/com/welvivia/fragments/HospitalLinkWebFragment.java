package com.welvivia.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;

import com.welvivia.R;
import com.welvivia.activeties.DrawerActivity;
import com.welvivia.databinding.HospitalLinkWebFB;
import com.welvivia.utility.MyDatabase;
import com.welvivia.viewmodels.HospitalLinkWebVM;
import com.valtenor.mvvmarchitecture.MvvmFragment;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

/**
 * Opens the web page of the hospital passed under fragment_id (its stored link) in the
 * layout's WebView. The toolbar arrow and the back key return to HomeFragment.
 */
public class HospitalLinkWebFragment extends MvvmFragment<HospitalLinkWebFB, HospitalLinkWebVM> {
    private MyDatabase myDatabase;
    Toolbar toolbar1 = DrawerActivity.toolbar;

    @NonNull
    @Override
    public HospitalLinkWebVM createViewModel() {
        return new HospitalLinkWebVM(getActivity());
    }

    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.hospital_link_fragment_web);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myDatabase = new MyDatabase(getActivity());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.back_white);
        toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DrawerActivity) getActivity()).getViewModel().homeFragment();
            }
        });
        // Loaded once per view, so a resume does not reload the page the user has moved on in.
        if (getArguments() != null && getActivity() != null) {
            String name = getArguments().getString(getActivity().getString(R.string.fragment_id));
            getViewModel().setStrLink(myDatabase.getHospitalLink(name));
            // Such pages need script, and their redirects must stay in this view rather than
            // open a browser.
            getBinding().web.getSettings().setJavaScriptEnabled(true);
            getBinding().web.setWebViewClient(new WebViewClient());
            getBinding().web.loadUrl(getViewModel().getStrLink());
        }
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
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    ((DrawerActivity) activity).getViewModel().homeFragment();
                    return true;
                } else {
                    return false;
                }
            }
        });
        if (getArguments() != null && activity != null) {
            String title = getArguments().getString(activity.getString(R.string.fragment_title));
            getViewModel().setStrTitle(title);
            DrawerActivity drawerActivity = (DrawerActivity) activity;
            drawerActivity.setTitle(title);
        }
    }
}
