package com.valtenor.mvvmarchitecture.delegates;

import android.databinding.ViewDataBinding;

import com.valtenor.mvvmarchitecture.common.MvvmViewModel;

/**
 * Delegate callback class for a Fragment instance.
 */
public interface FragmentDelegateCallback<T extends ViewDataBinding, S extends MvvmViewModel>
        extends DelegateCallback<T, S>
{

}
