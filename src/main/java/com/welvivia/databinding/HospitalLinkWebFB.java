/*
 * Binds the hospital_link_fragment_web layout, a LinearLayout root holding a WebView, to a
 * HospitalLinkWebVM. Callers get an instance from inflate or bind, which either pick the binding
 * by layout id or check the root tag. The constructor maps the two views and calls invalidateAll
 * to schedule the first pass. The layout has no binding expressions, so executeBindings only
 * clears mDirtyFlags, and the WebView is left to calling code through the public web field. In
 * mDirtyFlags, bit 0 records a view model change and bit 1 a full invalidation, each touched under
 * the instance lock.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.HospitalLinkWebVM;

public class HospitalLinkWebFB extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 2, so hasPendingBindings
     * reports true from the start.
     */
    private long mDirtyFlags = -1L;
    private HospitalLinkWebVM mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final WebView web;

    public HospitalLinkWebFB(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, is reserved for the view model.
        super(bindingComponent, root, 1);
        // Two slots: 0 is the tagged root, 1 is the WebView located through the id table set up in
        // the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Only the root's layout tag is cleared; the WebView was found by id and keeps whatever
        // tag it has.
        this.mboundView0.setTag(null);
        this.web = (WebView)bindings[1];
        // Links the root view back to this binding so DataBindingUtil can find the binding from
        // the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The flags are replaced, not ORed, with bit 1 before the rebind is scheduled.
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

    /**
     * Any id other than BR.viewModel returns false, telling the caller this layout has no such
     * variable. A wrong type for BR.viewModel throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.viewModel:
                this.setViewModel((HospitalLinkWebVM)variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, because nothing
     * in the layout reads the model.
     */
    public void setViewModel(@Nullable HospitalLinkWebVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public HospitalLinkWebVM getViewModel() {
        return this.mViewModel;
    }

    /**
     * Local field 0 is the only one tracked; the cast assumes the observed object there is the
     * view model.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((HospitalLinkWebVM)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * BR._all sets bit 0 and reports that a rebind is needed. Other ids change nothing.
     */
    private boolean onChangeViewModel(HospitalLinkWebVM ViewModel, int fieldId) {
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
     * Nothing is written to the views; clearing the flags is all a rebind does here.
     */
    protected void executeBindings() {
        synchronized(this){
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HospitalLinkWebFB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalLinkWebFB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects this binding class from the layout id and attaches to root when
        // asked.
        return DataBindingUtil.inflate(inflater, R.layout.hospital_link_fragment_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HospitalLinkWebFB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalLinkWebFB inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root tag check in bind is what confirms the layout.
        return bind(inflater.inflate(R.layout.hospital_link_fragment_web, null, false), bindingComponent);
    }

    @NonNull
    public static HospitalLinkWebFB bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalLinkWebFB bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, raises a RuntimeException before the constructor's casts run.
        if (!"layout/hospital_link_fragment_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HospitalLinkWebFB(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id maps the WebView to slot 1, inside the size 2 that mapBindings is given.
        sViewsWithIds.put(R.id.web, 1);
    }
}
