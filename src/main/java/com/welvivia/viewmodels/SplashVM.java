/*
 * Picks the screen that follows the splash: the drawer if Preferences reports a completed signup,
 * otherwise the signup screen. The choice is made only when a navigator is attached.
 */
package com.welvivia.viewmodels;

import android.content.Context;

import com.welvivia.navigators.SplashNG;
import com.welvivia.utility.Preferences;
import com.valtenor.mvvmarchitecture.common.NavigatingViewModel;

public class SplashVM extends NavigatingViewModel<SplashNG> {
    private Preferences preferences;

    public SplashVM(Context context) {
        preferences = new Preferences(context);
    }

    public void onStartDrawerOrSignup() {
        if (navigator != null) {
            if (preferences.isSignup())
                navigator.navigateToDrawer();
            else
                navigator.navigateToSignup();
        }
    }
}
