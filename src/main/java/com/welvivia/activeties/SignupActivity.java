/*
 * Shows a sign-up form with a toolbar, a banner ad, a delayed interstitial ad and live checks on
 * the email, name, mobile and city fields. setValidations gives each field a validator stream that
 * sets or clears the error on its input layout, and a combined stream enables and colors the
 * register button only when all four fields pass. isPause, kept by onPause and onResume, stops the
 * interstitial showing over a paused screen. Crashlytics is started from getBindingConfig.
 */
package com.welvivia.activeties;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.welvivia.R;
import com.welvivia.databinding.SignupAB;
import com.welvivia.navigators.SignupNG;
import com.welvivia.validations.CustomEmailValidator;
import com.welvivia.validations.CustomPhoneValidator;
import com.welvivia.viewmodels.SignupVM;
import com.valtenor.mvvmarchitecture.NavigatingMvvmActivity;
import com.valtenor.mvvmarchitecture.common.BindingConfig;
import com.valtenor.rxvalidation.RxValidator;

import io.fabric.sdk.android.Fabric;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SignupActivity extends
        NavigatingMvvmActivity<SignupNG,
                SignupAB,
                SignupVM> {


    /**
     * True between onPause and the next onResume; only the interstitial's load callback reads it.
     */
    public boolean isPause = false;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed after super.attachBaseContext, because MultiDex needs the attached base
        // context to load classes from the extra dex files on older platform versions.
        MultiDex.install(this);
    }

    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        // Crashlytics starts as a side effect whenever the base class asks for the binding config,
        // using the application context rather than this activity.
        Fabric.with(getApplicationContext(), new Crashlytics());
        return new BindingConfig(R.layout.activity_signup);
    }

    @NonNull
    @Override
    public SignupVM createViewModel() {
        // The view model receives this activity.
        return new SignupVM(SignupActivity.this);
    }


    @NonNull
    @Override
    public SignupNG getNavigator() {
        return new SignupNG(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = getBinding().toolbar;
        setSupportActionBar(toolbar);


        // These run after super.onCreate, which their binding calls depend on; the validators
        // start watching the fields now, while the interstitial is only requested 5000 ms later.
        initBannerAdView();
        initInterstitialAdView(this);
        setValidations();

    }


    private void setupBannerAd() {

        MobileAds.initialize(this, getString(R.string.banner_ad_unit_id));
        AdView mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    public void initInterstitialAdView(final Activity activity) {

        final AdRequest adRequest = new AdRequest.Builder()
                .build();

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Created inside the delayed task, so nothing is requested until 5000 ms after
                // onCreate; a failed load is ignored and not retried.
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
                        // The load can finish after the user has moved on, so the ad shows only if
                        // the screen is still open and not paused.
                        if (!activity.isFinishing() && !isPause) {
                            mInterstitialAd.show();
                        }
                    }
                });
            }
        }, 5000);

    }

    public void initBannerAdView() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        getBinding().adView.loadAd(adRequest);
        getBinding().adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                getBinding().adView.setVisibility(View.GONE);
                // Besides hiding the banner, logs the ad error code under the AdEvent tag.
                Log.d("AdEvent", String.valueOf(errorCode));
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

        // Set before super.onPause, so an interstitial that finishes loading from now on stays
        // hidden.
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

    @Override
    protected void onDestroy() {

        if (getBinding().adView != null) {
            getBinding().adView.destroy();
        }
        super.onDestroy();
    }




    /**
     * Each field is watched twice: once by its own stream for error messages and once inside
     * combineLatest for the button. The error actions of the per-field streams do nothing, so a
     * stream error ends that field's messages without any notice.
     */
    public void setValidations() {

        // Rules apply in order: non-empty with err_msg_email, email format, then
        // CustomEmailValidator; a failing result carries the message shown under the field.
        RxValidator.createFor(getBinding().edtEmail)
                .nonEmpty(getString(R.string.err_msg_email))
                .email()
                .with(new CustomEmailValidator())
                .onValueChanged()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    // setErrorEnabled(false) removes both the error text and the space kept for it
                    // under the field.
                    if (result.isProper()) {
                        getBinding().tilEmail.setErrorEnabled(false);
                    } else {
                        getBinding().tilEmail.setError(result.getMessage());
                    }
                }, throwable -> {
                });

        RxValidator.createFor(getBinding().edtName)
                .nonEmpty(getString(R.string.err_msg_name))
                .onValueChanged()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isProper()) {
                        getBinding().tilName.setErrorEnabled(false);
                    } else {
                        getBinding().tilName.setError(result.getMessage());
                    }
                }, throwable -> {
                });


        // Mobile must be non-empty and pass CustomPhoneValidator; no built-in format rule is added
        // for it.
        RxValidator.createFor(getBinding().edtMobile)
                .nonEmpty(getString(R.string.err_msg_mobile))
                .with(new CustomPhoneValidator())
                .onValueChanged()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isProper()) {
                        getBinding().tilMobile.setErrorEnabled(false);
                    } else {
                        getBinding().tilMobile.setError(result.getMessage());
                    }
                }, throwable -> {
                });

        RxValidator.createFor(getBinding().edtCity)
                .nonEmpty(getString(R.string.err_msg_city))
                .onValueChanged()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isProper()) {
                        getBinding().tilCity.setErrorEnabled(false);
                    } else {
                        getBinding().tilCity.setError(result.getMessage());
                    }
                }, throwable -> {
                });

        // combineLatest emits nothing until all four sources have emitted once, then recomputes on
        // every change. Example: valid email, name and mobile with an empty city give false, so
        // the button is disabled and gray; typing a passing city then gives true.
        Observable.combineLatest(
                RxValidator.createFor(getBinding().edtEmail)
                        .nonEmpty()
                        .email()
                        .with(new CustomEmailValidator())
                        .onValueChanged()
                        .toObservable(),

                RxValidator.createFor(getBinding().edtName)
                        .nonEmpty()
                        .onValueChanged()
                        .toObservable(),

                RxValidator.createFor(getBinding().edtMobile)
                        .nonEmpty(getString(R.string.err_msg_mobile))
                        .with(new CustomPhoneValidator())
                        .onValueChanged()
                        .toObservable(),

                RxValidator.createFor(getBinding().edtCity)
                        .nonEmpty(getString(R.string.err_msg_city))
                        .onValueChanged()
                        .toObservable(),

                (emailResult, nameResult, mobileResult, cityResult) ->
                        emailResult.isProper() && nameResult.isProper() && mobileResult.isProper() && cityResult.isProper()
        ).subscribe(aBoolean -> {
            // This subscription has no observeOn and only an onNext action, so view updates run on
            // the thread the sources emit on, and any exception from them is caught and dropped
            // here.
            try {
                getBinding().btnRegister.setEnabled(aBoolean);
                // colorAccent marks an enabled button, darker_gray a disabled one.
                getBinding().btnRegister.setBackgroundColor(aBoolean ? ContextCompat.getColor(this, R.color.colorAccent) : ContextCompat.getColor(this, android.R.color.darker_gray));
            } catch (Exception ex) {

            }
        });
    }

}
