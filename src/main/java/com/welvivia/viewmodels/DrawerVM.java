/*
 * Backs the navigation drawer header with a bindable email and name, both read from Preferences
 * when the object is built. homeFragment forwards to the attached DrawerNG navigator.
 */
package com.welvivia.viewmodels;

import android.content.Context;
import android.databinding.Bindable;

import com.welvivia.BR;
import com.welvivia.navigators.DrawerNG;
import com.welvivia.utility.Preferences;
import com.valtenor.mvvmarchitecture.common.NavigatingViewModel;

public class DrawerVM extends NavigatingViewModel<DrawerNG> {

    public DrawerVM(Context context) {
        Preferences preferences = new Preferences(context);
        setStrEmail(preferences.getEmail());
        setStrName(preferences.getName());
    }

    public void homeFragment() {
        // The navigator may not be attached yet; in that case the request is dropped without
        // error.
        if (navigator != null) {
            navigator.setHomeFragment();
        }
    }

    private String strEmail;

    @Bindable
    public String getStrEmail() {
        return strEmail;
    }

    public void setStrEmail(String strEmail) {

        this.strEmail = strEmail;
        // The notification fires on every call, even when the new value equals the old one.
        notifyPropertyChanged(BR.strEmail);
    }

    private String strName;

    @Bindable
    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {

        this.strName = strName;
        // Like the email setter, this tells bound views to re-read the name straight away.
        notifyPropertyChanged(BR.strName);
    }
}
