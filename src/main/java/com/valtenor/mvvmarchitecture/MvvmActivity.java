/*
 * Gives subclasses an AppCompatActivity whose lifecycle calls are forwarded to an
 * ActivityDelegate, which sets the content view, picks the view model and hands both back through
 * setBinding and setViewModel. The activity serves as the MvvmView and as the delegate's callback,
 * so the subclass supplies the binding config and creates the view model.
 * onRetainCustomNonConfigurationInstance hands the delegate's view model to the framework, and the
 * delegate reads it back in the next instance's onCreate.
 */
package com.valtenor.mvvmarchitecture;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.valtenor.mvvmarchitecture.common.MvvmView;
import com.valtenor.mvvmarchitecture.common.MvvmViewModel;
import com.valtenor.mvvmarchitecture.delegates.ActivityDelegate;
import com.valtenor.mvvmarchitecture.delegates.ActivityDelegateCallback;

/**
 * An activity bound to its layout and view model; the view model outlives recreation.
 */
public abstract class MvvmActivity<B extends ViewDataBinding, VM extends MvvmViewModel>
        extends AppCompatActivity implements MvvmView<B, VM>, ActivityDelegateCallback<B, VM> {

    /**
     * The initializer runs before onCreate, so the delegate exists for every lifecycle call; the
     * activity is passed as callback and as the Activity used for setContentView and
     * isChangingConfigurations.
     */
    private final ActivityDelegate<B, VM> delegate = new ActivityDelegate<>(this, this);
    private B binding;
    private VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and view model fields stay null until this returns, so subclasses must call
        // getBinding or getViewModel only after super.onCreate.
        delegate.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume runs after super and pause before it, so the view model is active only while the
        // activity is.
        delegate.onResume();
    }

    @Override
    protected void onPause() {
        delegate.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The delegate skips the view model's onDestroy while the activity is changing
        // configurations, because that view model is retained.
        delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Returning the view model lets the recreated activity reuse it instead of creating a new
        // one.
        return delegate.onRetainCustomNonConfigurationInstance();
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

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }
}
