/*
 * Runs a navigation-drawer screen whose toolbar, drawer and toggle are set up in onCreate from the
 * layout binding, with the nav header bound to the same DrawerVM that createViewModel builds.
 * Drawer item taps go to a DrawerNG built around the drawer layout. After creation, onPostCreate
 * shows the home fragment, checks its menu item, loads the banner ad and schedules an
 * interstitial. isPause, kept by onPause and onResume, stops that interstitial appearing over a
 * paused screen.
 */
package com.welvivia.activeties;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.welvivia.R;
import com.welvivia.databinding.DrawerAB;
import com.welvivia.databinding.NavHeaderMainBinding;
import com.welvivia.navigators.DrawerNG;
import com.welvivia.viewmodels.DrawerVM;
import com.valtenor.mvvmarchitecture.NavigatingMvvmActivity;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

public class DrawerActivity extends
        NavigatingMvvmActivity<DrawerNG,
                DrawerAB,
                DrawerVM> {


    /**
     * These are static, so each new instance overwrites them; a finishing activity clears them in
     * onDestroy so they don't keep it alive.
     */
    public static Toolbar toolbar;
    public static DrawerLayout drawer;
    public static ActionBarDrawerToggle toggle;

    /**
     * True from onPause until the next onResume; only the interstitial's load callback reads it.
     */
    public boolean isPause = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toolbar = getBinding().toolbar;
        drawer = getBinding().drawerLayout;
        setSupportActionBar(toolbar);

        // The toggle draws the toolbar's drawer icon and opens or closes the drawer on tap; as a
        // drawer listener it also animates the icon, and syncState matches the icon to the
        // drawer's current state.
        toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = getBinding().navView;
        // The header lives inside the NavigationView, not the activity binding, so it gets its own
        // binding; executePendingBindings applies the view model's values at once.
        NavHeaderMainBinding headerBinding =
                NavHeaderMainBinding.bind(navigationView.getHeaderView(0));
        headerBinding.setViewModel(getViewModel());
        headerBinding.executePendingBindings();
        navigationView.setNavigationItemSelectedListener(getNavigator());


    }

    @NonNull
    @Override
    public DrawerNG getNavigator() {
        // Each call builds a new DrawerNG, so separate callers get separate instances.
        return new DrawerNG(this, getBinding().drawerLayout);
    }

    @NonNull
    @Override
    public DrawerVM createViewModel() {
        return new DrawerVM(this);
    }

    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.activity_drawer);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after onCreate and any state restore, so the drawer, toolbar and header already
        // exist when the fragment is shown.
        getViewModel().homeFragment();
        getBinding().navView.setCheckedItem(R.id.nav_all_india_hospital);


        initBannerAdView();
        initInterstitialAdView(this);
    }

    public void changeFragment(Fragment fragment) {
        getViewModel().getNavigator().changeFragment(fragment);
    }



    /**
     * Waits 5000 ms on the calling thread's looper, then creates and loads the ad; a failed load
     * is ignored and not retried.
     */
    public void initInterstitialAdView(final Activity activity) {

        final AdRequest adRequest = new AdRequest.Builder()
                .build();

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                final InterstitialAd mInterstitialAd = new InterstitialAd(activity);
                mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
                mInterstitialAd.loadAd(adRequest);
                mInterstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The load can finish after the user has left or closed the screen, so the
                        // ad shows only while the activity is neither finishing nor paused.
                        if (!activity.isFinishing() && !isPause) {
                            mInterstitialAd.show();
                        }
                    }
                });
            }
        }, 5000);

    }


    /**
     * The banner is hidden after a failed load and shown once an ad arrives.
     */
    public void initBannerAdView() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        getBinding().adView.loadAd(adRequest);
        getBinding().adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                getBinding().adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                getBinding().adView.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected void onPause() {
        if (getBinding().adView != null) {
            getBinding().adView.pause();
        }

        // Set before super.onPause so an interstitial that loads from now on is not shown.
        isPause = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getBinding().adView != null) {
            getBinding().adView.resume();
        }
        isPause = false;
    }

    /**
     * Releases the banner's ad resources, and the shared views when closing, before the activity
     * is torn down.
     */
    @Override
    protected void onDestroy() {

        if (getBinding().adView != null) {
            getBinding().adView.destroy();
        }
        // A recreated activity sets them again in onCreate; a closed one lets them go.
        if (isFinishing()) {
            toolbar = null;
            drawer = null;
            toggle = null;
        }

        super.onDestroy();
    }
}
