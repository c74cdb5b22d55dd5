/*
 * Shows the splash layout for one second, then hands control to the view model to pick the next
 * screen. The three factory methods supply the layout, the view model and the navigator.
 * onPostCreate schedules the hand-off and onDestroy cancels it.
 */
package com.welvivia.activeties;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.welvivia.R;
import com.welvivia.databinding.SplashAB;
import com.welvivia.navigators.SplashNG;
import com.welvivia.viewmodels.SplashVM;
import com.valtenor.mvvmarchitecture.NavigatingMvvmActivity;
import com.valtenor.mvvmarchitecture.common.BindingConfig;

public class SplashActivity extends NavigatingMvvmActivity<SplashNG, SplashAB, SplashVM> {

    /**
     * Built on the thread that creates the activity, so the delayed call runs on the main looper.
     * The same instance must be used to cancel that call in onDestroy.
     */
    private Handler handler = new Handler();

    @NonNull
    @Override
    public BindingConfig getBindingConfig() {
        return new BindingConfig(R.layout.activity_splash);
    }

    @NonNull
    @Override
    public SplashVM createViewModel() {
        return new SplashVM(this);
    }

    @NonNull
    @Override
    public SplashNG getNavigator() {
        return new SplashNG(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Posted once per onPostCreate and fired after 1000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getViewModel().onStartDrawerOrSignup();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // A splash closed before the delay ends doesn't move on.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
