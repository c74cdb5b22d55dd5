package com.valtenor.mvvmarchitecture.delegates;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.valtenor.mvvmarchitecture.common.MvvmView;
import com.valtenor.mvvmarchitecture.common.MvvmViewModel;

/**
 * This is a common interface for all delegate callbacks.
 */
public interface DelegateCallback<T extends ViewDataBinding, S extends MvvmViewModel> {

    /** Create a view model instance specific for this view. */
    @NonNull S createViewModel();

    /** Retrieve a view instance. */
    @NonNull MvvmView<T, S> getMvvmView();
}
