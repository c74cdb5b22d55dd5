/*
 * Connects the pay-online web layout to its views. The constructor maps the root LinearLayout and
 * the WebView, clears the root's tag and marks the binding dirty. The later executeBindings pass
 * only resets that mark. bind is the checked entry point and refuses any view whose tag is not the
 * expected layout marker. The view model can be stored through setViewModel or setVariable, but
 * nothing reads it, so setting it changes nothing on screen.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.PayOnlineWebVM;

/**
 * Binding for the pay-online web layout: the root LinearLayout and its WebView. It keeps the
 * view model without binding any expression to it.
 */
public class PayOnlineWebFB extends ViewDataBinding {
    /**
     * Maps R.id.web to slot 1, so mapBindings puts the WebView at bindings[1]. The static block
     * fills this before any instance is built.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 2, and only
     * executeBindings brings it to zero.
     */
    private long mDirtyFlags = -1L;
    private PayOnlineWebVM mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final WebView web;

    public PayOnlineWebFB(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots are requested: slot 0 is the root and slot 1 is the view found through the id
        // map.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout marker tag that bind checks for.
        this.mboundView0.setTag(null);
        this.web = (WebView)bindings[1];
        this.setRootTag(root);
        // Leaves the binding pending, so hasPendingBindings returns true until the first
        // executeBindings pass.
        this.invalidateAll();
    }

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
        if (variableId == BR.viewModel) {
            this.setViewModel((PayOnlineWebVM)variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PayOnlineWebVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound here; the pass only clears the flags.
     */
    protected void executeBindings() {
        synchronized(this){
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static PayOnlineWebFB bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a view with no tag fails the check and gets the
        // RuntimeException, not a NullPointerException.
        if (!"layout/payonline_fragment_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayOnlineWebFB(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web, 1);
    }
}
