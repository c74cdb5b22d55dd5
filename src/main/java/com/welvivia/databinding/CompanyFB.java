/*
 * Binds the fragment_company layout, a LinearLayout root holding recycler_view. The id table
 * places recycler_view in slot 1 of the array that mapBindings fills, and the constructor keeps
 * both views before it queues a pass. Each pass only resets mDirtyFlags, because no expression
 * reads the CompanyVM. Storing a view model therefore changes nothing on screen and doesn't
 * schedule a pass.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.CompanyVM;

/**
 * Binding for fragment_company: a LinearLayout root holding recycler_view, with a CompanyVM
 * variable and no expressions.
 */
public class CompanyFB extends ViewDataBinding {
    /**
     * Filled once when the class initializes; the slot numbers here must match the casts in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    /**
     * Holds -1 only until the constructor calls invalidateAll; after that, zero means idle and any
     * other value means a pass is pending.
     */
    private long mDirtyFlags = -1L;
    private CompanyVM mViewModel;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;

    public CompanyFB(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root and index 1 is the view that has the recycler_view id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings and bind rely on, which is why it comes after
        // mapping.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, so the caller can tell the variable was not taken.
        if (variableId == BR.viewModel) {
            setViewModel((CompanyVM) variable);
            return true;
        }
        return false;
    }

    /**
     * Only keeps the reference: no view reads the view model.
     */
    public void setViewModel(CompanyVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public static CompanyFB bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag, so a view from another layout is
        // rejected before any cast.
        if (!"layout/fragment_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CompanyFB(bindingComponent, view);
    }
}
