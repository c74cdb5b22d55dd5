/*
 * Binds the default_binding_param_placeholder layout, whose only bound view is its root, to a
 * boolean viewModel variable. The parentless inflate overloads and both bind overloads end in
 * bind, which checks the root's tag before constructing. Pending work lives in mDirtyFlags under
 * this object's lock: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it.
 */
package com.valtenor.mvvmarchitecture.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtenor.mvvmarchitecture.BR;
import com.valtenor.mvvmarchitecture.R;

public class DefaultBindingParamPlaceholderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.view.View mboundView0;
    // variables
    private boolean mViewModel;
    /**
     * Starts with every bit set, so the binding reports pending work from construction; the
     * constructor's invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DefaultBindingParamPlaceholderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 1 means the array holds only the root at index 0; with both tables null, no
        // included layouts or id'd child views are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, because hasPendingBindings only tests against
            // zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.viewModel is accepted, and its value is unboxed to boolean; any other id
            // returns false, telling the caller this layout has no such variable.
            case BR.viewModel:
                setViewModel((boolean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(boolean ViewModel) {
        // Only stores the value; it neither marks mDirtyFlags nor requests a rebind.
        this.mViewModel = ViewModel;
    }

    public boolean getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change in an observed field never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DefaultBindingParamPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultBindingParamPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DefaultBindingParamPlaceholderBinding>inflate(inflater, R.layout.default_binding_param_placeholder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DefaultBindingParamPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultBindingParamPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.default_binding_param_placeholder, null, false), bindingComponent);
    }

    @NonNull
    public static DefaultBindingParamPlaceholderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultBindingParamPlaceholderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including a missing one, throws a RuntimeException that names the tag
        // found.
        if (!"layout/default_binding_param_placeholder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DefaultBindingParamPlaceholderBinding(bindingComponent, view);
    }

}
