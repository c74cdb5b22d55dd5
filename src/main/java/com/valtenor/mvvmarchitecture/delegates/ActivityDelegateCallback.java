package com.valtenor.mvvmarchitecture.delegates;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.valtenor.mvvmarchitecture.common.MvvmViewModel;

/**
 * Delegate callback class for an Activity instance.
 */
public interface ActivityDelegateCallback<T extends ViewDataBinding, S extends MvvmViewModel>
        extends DelegateCallback<T, S>
{
    /** Retrieve the last retained instance. */
    @Nullable Object getLastCustomNonConfigurationInstance();
}
