package com.welvivia.navigators;

import android.app.Activity;
import android.content.Intent;

import com.welvivia.activeties.DrawerActivity;
import com.welvivia.activeties.SignupActivity;
import com.valtenor.mvvmarchitecture.common.Navigator;

/**
 * Leaves the splash screen for the drawer or for sign-up; the splash is finished either way.
 */
public class SplashNG implements Navigator {

    private Activity activity;

    public SplashNG(Activity activity) {
        this.activity = activity;
    }

    public void navigateToDrawer() {
        activity.startActivity(new Intent(activity, DrawerActivity.class));
        activity.finish();
    }

    public void navigateToSignup() {
        activity.startActivity(new Intent(activity, SignupActivity.class));
        activity.finish();
    }
}
