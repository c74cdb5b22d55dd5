/*
 * Saves, clears and reads the four signup values, opening the same private preferences file on
 * every call rather than keeping a handle to it.
 */
package com.welvivia.utility;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Stores the signup fields in the private "WelviVia" preferences file. Each getter returns
 * "" when its key is missing.
 */
public class Preferences {

    private Context context;

    public Preferences(Context context) {
        this.context = context;
    }

    public void setPreference(String email, String name, String mobile, String city) {
        SharedPreferences settings = context.getSharedPreferences("WelviVia", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("Email", email);
        editor.putString("Name", name);
        editor.putString("Mobile", mobile);
        editor.putString("City", city);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right after already sees the new values. A null argument removes that key,
        // and its getter then returns "".
        editor.apply();
    }

    public void clearPreference() {
        SharedPreferences settings = context.getSharedPreferences("WelviVia", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.remove("Email");
        editor.remove("Name");
        editor.remove("Mobile");
        editor.remove("City");
        // Only these four keys are removed; any other keys in the file stay.
        editor.apply();
    }

    /**
     * True only when all four values are non-empty. Clearing or never saving any one of them makes
     * this false.
     */
    public boolean isSignup() {
        if (TextUtils.isEmpty(getEmail()) || TextUtils.isEmpty(getName()) || TextUtils.isEmpty(getMobile()) || TextUtils.isEmpty(getCity())) {
            return false;
        } else {
            return true;
        }
    }

    public String getEmail() {
        SharedPreferences settings = context.getSharedPreferences("WelviVia", Activity.MODE_PRIVATE);
        return settings.getString("Email", "");
    }

    public String getName() {
        SharedPreferences settings = context.getSharedPreferences("WelviVia", Activity.MODE_PRIVATE);
        return settings.getString("Name", "");
    }

    public String getMobile() {
        SharedPreferences settings = context.getSharedPreferences("WelviVia", Activity.MODE_PRIVATE);
        return settings.getString("Mobile", "");
    }

    public String getCity() {
        SharedPreferences settings = context.getSharedPreferences("WelviVia", Activity.MODE_PRIVATE);
        return settings.getString("City", "");
    }
}
