/*
 * Binds the activity_drawer layout, which has a DrawerLayout at its root and a toolbar, an AdView
 * banner and a NavigationView found by id. The static table gives those three views slots 1 to 3,
 * and slot 0 holds the root; the constructor casts each slot to its field in that order. No
 * expression reads the DrawerVM, so each pass only clears mDirtyFlags. Setting the view model just
 * stores it, and no pass follows.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.DrawerVM;

/**
 * Binding for activity_drawer: the drawer root, its toolbar, the banner and the navigation view.
 * No view shows a view model value.
 */
public class DrawerAB extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps toolbar to 1, adView to 2 and nav_view to 3; any change here needs the same change to
     * the casts in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 only briefly, since invalidateAll in the constructor replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    private DrawerVM mViewModel;
    @NonNull
    public final AdView adView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navView;
    @NonNull
    public final Toolbar toolbar;

    public DrawerAB(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids in the table.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Only the root's tag is cleared here; the other three views are found by id, not by a
        // binding tag.
        this.drawerLayout.setTag(null);
        // Each cast throws ClassCastException if the view in that slot has a different type.
        this.toolbar = (Toolbar) bindings[1];
        this.adView = (AdView) bindings[2];
        this.navView = (NavigationView) bindings[3];
        this.setRootTag(root);
        // Queued after all four view fields are set, so the pending pass can't run with one of
        // them unassigned.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Any nonzero value marks a pass as pending, and executeBindings reads no bit from it.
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
     * Only BR.viewModel is taken; every other id gets false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.viewModel:
                this.setViewModel((DrawerVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(@Nullable DrawerVM ViewModel) {
        // Assigning it doesn't mark the binding dirty, so a later hasPendingBindings call still
        // reports the earlier state.
        this.mViewModel = ViewModel;
    }

    /**
     * The constructor passed 0 observed fields, so no change notification is routed here that
     * needs handling.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this){
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static DrawerAB bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one without a tag, is rejected before any cast
        // is done.
        if (!"layout/activity_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawerAB(bindingComponent, view);
    }

    static {
        // Runs at class initialization, before any constructor, so sViewsWithIds is filled before
        // mapBindings reads it.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.adView, 2);
        sViewsWithIds.put(R.id.nav_view, 3);
    }
}
