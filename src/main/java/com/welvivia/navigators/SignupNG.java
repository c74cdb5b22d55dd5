package com.welvivia.navigators;

import android.app.Activity;
import android.content.Intent;

import com.welvivia.activeties.DrawerActivity;
import com.valtenor.mvvmarchitecture.common.Navigator;

/**
 * Leaves the sign-up screen for the drawer once the form is saved.
 */
public class SignupNG implements Navigator {

    private Activity activity;

    public SignupNG(Activity activity) {
        this.activity = activity;
    }

    public void navigateToDrawer() {
        activity.startActivity(new Intent(activity, DrawerActivity.class));
        activity.finish();
    }
}
