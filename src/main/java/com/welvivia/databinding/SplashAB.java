/*
 * Binds the splash layout, whose only tracked view is its root LinearLayout, to a SplashVM
 * reference. The dirty-flag bookkeeping follows the usual data binding pattern. invalidateAll and
 * view model property changes set bits, and executeBindings clears them without updating any view.
 * The static inflate and bind methods create instances, and bind accepts only a root view carrying
 * this layout's tag.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.SplashVM;

public class SplashAB extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so mapBindings has a single slot, the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is an all-properties change on the view model and bit 2 a full invalidation.
     */
    private long mDirtyFlags;
    private SplashVM mViewModel;
    private final LinearLayout mboundView0;

    public SplashAB(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The root is slot 0 of a one-element bindings array, and its binding tag is cleared once
        // the view is stored.
        this.mboundView0 = (LinearLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2 so hasPendingBindings reports work until the next
            // executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.viewModel:
                setViewModel((SplashVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(SplashVM ViewModel) {
        // Only the reference is stored, and executeBindings reads no view model value.
        this.mViewModel = ViewModel;
    }

    public SplashVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SplashVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SplashVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only the all-properties id marks the binding dirty; any other id returns false and
            // requests no rebind.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and after it hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }

    public static SplashAB inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SplashAB inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    public static SplashAB inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SplashAB inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_splash, null, false), bindingComponent);
    }

    public static SplashAB bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SplashAB bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag; otherwise a RuntimeException shows
        // the tag it found.
        if ("layout/activity_splash_0".equals(view.getTag())) {
            return new SplashAB(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
