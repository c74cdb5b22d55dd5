/*
 * Binds the hospital_link_fragment layout, a LinearLayout root holding a RecyclerView, to a
 * HospitalLinkVM. An instance comes from the static inflate and bind factories. The constructor
 * maps both views, clears the root's binding tag and calls invalidateAll, which schedules
 * executeBindings. No view here reads from the view model, so executeBindings only clears
 * mDirtyFlags, and the model is merely held for getViewModel. In mDirtyFlags, bit 0 marks a view
 * model change and bit 1 a full invalidation, and each read or write of it holds the instance
 * lock.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.HospitalLinkVM;

public class HospitalLinkFB extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit before the constructor body runs; invalidateAll at the end of the
     * constructor replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    private HospitalLinkVM mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;

    public HospitalLinkFB(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class to track one observable local field, id 0, which
        // onFieldChange routes to onChangeViewModel.
        super(bindingComponent, root, 1);
        // mapBindings fills a two-slot array: slot 0 is the root, found by its binding tag, and
        // slot 1 is the RecyclerView, found through the id table built in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // The root's layout tag is cleared once mapped; the RecyclerView keeps its own tag because
        // it was located by id, not by tag.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView)bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The flags are overwritten with bit 1 alone rather than ORed, then the base class is asked to
     * schedule executeBindings.
     */
    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.viewModel:
                this.setViewModel((HospitalLinkVM)variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only stores the model: it sets no dirty bit and requests no rebind, since no view in this
     * layout reads it.
     */
    public void setViewModel(@Nullable HospitalLinkVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public HospitalLinkVM getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((HospitalLinkVM)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only BR._all counts: it sets bit 0 and asks for a rebind. Every other id is ignored and
     * returns false.
     */
    private boolean onChangeViewModel(HospitalLinkVM ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized(this){
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * With no expressions to evaluate, a rebind only resets the flags to 0, which turns
     * hasPendingBindings false.
     */
    protected void executeBindings() {
        synchronized(this){
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HospitalLinkFB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalLinkFB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.hospital_link_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HospitalLinkFB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalLinkFB inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root tag through bind, unlike the
        // overload above that lets DataBindingUtil choose the binding class from the layout id.
        return bind(inflater.inflate(R.layout.hospital_link_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static HospitalLinkFB bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalLinkFB bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be the marker the data binding build places on this layout's root; any
        // other view, including an untagged one, is rejected before construction.
        if (!"layout/hospital_link_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HospitalLinkFB(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 matches the slot the constructor reads, and the count 2 passed to mapBindings
        // has to cover it.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
}
