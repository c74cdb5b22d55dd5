/*
 * Backs a signup form with four @Bindable strings for email, city, mobile and name; each setter
 * notifies its BR id so bound views refresh. onSave writes all four values to Preferences and then
 * asks the navigator to open the drawer.
 */
package com.welvivia.viewmodels;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import com.welvivia.BR;
import com.welvivia.navigators.SignupNG;
import com.welvivia.utility.Preferences;
import com.valtenor.mvvmarchitecture.common.NavigatingViewModel;

public class SignupVM extends NavigatingViewModel<SignupNG> {

    private String strEmail, strCity, strMobile, strName;
    private Context context;
    private Preferences preferences;

    public SignupVM(Context context) {
        this.context = context;
        preferences = new Preferences(context);
    }

    @Bindable
    public String getStrEmail() {
        return strEmail;
    }

    public void setStrEmail(String strEmail) {
        this.strEmail = strEmail;
        notifyPropertyChanged(BR.strEmail);
    }

    @Bindable
    public String getStrCity() {
        return strCity;
    }

    public void setStrCity(String strCity) {
        this.strCity = strCity;
        notifyPropertyChanged(BR.strCity);
    }

    @Bindable
    public String getStrMobile() {
        return strMobile;
    }

    public void setStrMobile(String strMobile) {
        this.strMobile = strMobile;
        notifyPropertyChanged(BR.strMobile);
    }

    @Bindable
    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
        notifyPropertyChanged(BR.strName);
    }

    /**
     * Saving and navigation happen only while a navigator is attached; without one the click
     * stores nothing. Values are passed as entered, null for any field never set, in the order
     * email, name, mobile, city.
     */
    public void onSave(View v) {
        if (navigator != null) {
            preferences.setPreference(strEmail, strName, strMobile, strCity);
            navigator.navigateToDrawer();
        }
    }
}
