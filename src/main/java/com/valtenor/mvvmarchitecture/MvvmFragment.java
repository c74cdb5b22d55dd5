/*
 * Gives subclasses a framework Fragment whose lifecycle calls go to a FragmentDelegate. The view
 * model is created in onCreate and the binding is inflated in onCreateView, bound to that view
 * model, so onCreate must come first, as the framework orders it. Nothing is retained: each
 * onCreate creates a fresh view model, and onDestroy always destroys it.
 */
package com.valtenor.mvvmarchitecture;

import android.app.Fragment;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtenor.mvvmarchitecture.common.MvvmView;
import com.valtenor.mvvmarchitecture.common.MvvmViewModel;
import com.valtenor.mvvmarchitecture.delegates.FragmentDelegate;
import com.valtenor.mvvmarchitecture.delegates.FragmentDelegateCallback;

/**
 * A framework fragment bound to its layout and view model.
 */
public abstract class MvvmFragment<B extends ViewDataBinding, VM extends MvvmViewModel>
        extends Fragment implements MvvmView<B, VM>, FragmentDelegateCallback<B, VM> {

    /**
     * Only the callback is passed; inflation uses the inflater handed to onCreateView.
     */
    private final FragmentDelegate<B, VM> delegate = new FragmentDelegate<>(this);
    private B binding;
    private VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onCreateView, because the delegate binds the view model it creates
        // here.
        delegate.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // savedInstanceState is ignored; the root comes from a binding inflated without attaching,
        // so the framework adds it to container.
        return delegate.onCreateView(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        delegate.onResume();
    }

    @Override
    public void onPause() {
        delegate.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unlike the activity delegate, this destroys the view model with no configuration-change
        // check.
        delegate.onDestroy();
        super.onDestroy();
    }

    @NonNull
    @Override
    public MvvmView<B, VM> getMvvmView() {
        return this;
    }

    @Override
    public void setBinding(@NonNull B binding) {
        this.binding = binding;
    }

    @Override
    public void setViewModel(@NonNull VM model) {
        this.viewModel = model;
    }

    /**
     * Null until onCreateView has run.
     */
    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }
}
