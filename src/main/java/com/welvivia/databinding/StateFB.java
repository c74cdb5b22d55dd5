/*
 * Binds the fragment_state layout, a root LinearLayout holding a RecyclerView, to a StateVM
 * reference. The RecyclerView is exposed as a public field for callers to configure. The
 * dirty-flag handling is the same as in the other bindings: invalidateAll and view model property
 * changes set bits, and executeBindings only clears them. Instances come from the static inflate
 * or bind methods, and bind checks the root's layout tag before constructing.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.StateVM;

public class StateFB extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so mapBindings locates it by id and puts it
        // in slot 1.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    private long mDirtyFlags;
    private StateVM mViewModel;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;

    public StateFB(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Two slots hold the root at 0 and the RecyclerView at 1. Only the root's binding tag is
        // cleared, since the RecyclerView was found by id rather than by tag.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and bit 1 an all-properties change on the view
            // model; writing 2 replaces any earlier bits.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, until executeBindings resets the flags to zero.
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
                setViewModel((StateVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(StateVM ViewModel) {
        // The reference is kept for getViewModel, and executeBindings reads no value from it.
        this.mViewModel = ViewModel;
    }

    public StateVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((StateVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(StateVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only the all-properties id sets a bit; other property ids are ignored and return
            // false.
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
            // No view here depends on the view model, so the pass only resets the flags.
            this.mDirtyFlags = 0;
        }
    }

    public static StateFB inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StateFB inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_state, root, attachToRoot, bindingComponent);
    }

    public static StateFB inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StateFB inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.fragment_state, null, false), bindingComponent);
    }

    public static StateFB bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StateFB bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag makes bind throw a RuntimeException that shows
        // the tag it found.
        if ("layout/fragment_state_0".equals(view.getTag())) {
            return new StateFB(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
