package com.valtenor.mvvmarchitecture.delegates;

import android.support.annotation.NonNull;

import com.valtenor.mvvmarchitecture.common.Navigator;

/**
 * Delegate callback class for navigating over a specific implementation of Navigator.
 */
public interface NavigatingDelegateCallback<T extends Navigator> {

    /** Retrieve a navigator instance. */
    @NonNull T getNavigator();
}
