/*
 * Connects the blood bank details list layout to code. It finds the RecyclerView through the id
 * map and exposes it publicly for filling the list, and it stores a view model. A binding pass
 * only clears the flags, so the view model never reaches any view.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.BloodBankDetailVM;

/**
 * Binding for the blood bank details list layout: the root LinearLayout and its RecyclerView. It keeps the view
 * model without binding any expression to it.
 */
public class BloodBankDetailFB extends ViewDataBinding {
    /**
     * Puts the RecyclerView at slot 1 of the mapBindings array. The static block fills it.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins with every bit set. invalidateAll in the constructor then sets it to 1.
     */
    private long mDirtyFlags = -1L;
    private BloodBankDetailVM mViewModel;
    @NonNull
    public final RecyclerView recyclerView;

    public BloodBankDetailFB(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root LinearLayout at 0 and the RecyclerView at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Returns false for any id but viewModel, so the caller can tell the value was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.viewModel:
                this.setViewModel((BloodBankDetailVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Keeps the reference only. No flag is set, no rebind is requested, and null is accepted.
     */
    public void setViewModel(@Nullable BloodBankDetailVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static BloodBankDetailFB bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Because the constructor clears the root's tag, a repeated bind on one view throws here.
        if (!"layout/blood_bank_detail_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BloodBankDetailFB(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
}
