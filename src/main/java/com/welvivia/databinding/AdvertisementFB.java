/*
 * Binds the advertisement list layout to an AdvertisementVM and exposes its RecyclerView as a
 * field. The static block maps the recycler's id to slot 1, and mapBindings fills slot 0 with the
 * root LinearLayout. mDirtyFlags marks pending work: invalidateAll sets 2, a whole-object change
 * on the view model ORs in 1, and executeBindings sets it back to 0 without updating any view.
 * Each inflate or bind factory passes through the layout-tag check in bind before calling the
 * constructor.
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
import com.welvivia.viewmodels.AdvertisementVM;

public class AdvertisementFB extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    private final LinearLayout mboundView0;
    private AdvertisementVM mViewModel;
    /**
     * -1 has every bit set, so bindings are pending from the start until invalidateAll sets 2 in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public AdvertisementFB(DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; onFieldChange handles its id 0.
        super(dataBindingComponent, root, 1);

        // Two slots: index 0 holds the root and index 1 holds R.id.recycler_view. A layout without
        // that id leaves recyclerView null.
        final Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind required, once mapping is done.
        this.mboundView0.setTag(null);

        this.recyclerView = (RecyclerView) bindings[1];

        this.setRootTag(root);

        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 2 to mark a full rebind; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.viewModel is accepted. Any other id returns false and the value is
            // ignored.
            case BR.viewModel:
                this.setViewModel((AdvertisementVM) variable);

                break;
            default:
                variableSet = false;

                break;
        }

        return variableSet;
    }

    /**
     * Only stores the reference; this call neither marks anything dirty nor requests a rebind.
     */
    public void setViewModel(AdvertisementVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    public AdvertisementVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean localFieldChanged = false;
        switch (localFieldId) {
            case 0:
                localFieldChanged = this.onChangeViewModel((AdvertisementVM) object, fieldId);

                break;
        }

        return localFieldChanged;
    }

    private boolean onChangeViewModel(AdvertisementVM ViewModel, int fieldId) {
        boolean isChanged = false;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // ORs in 1 without clearing other bits, e.g. 2 becomes 3; hasPendingBindings
                    // reports true until executeBindings runs.
                    this.mDirtyFlags = this.mDirtyFlags | 1L;
                }

                isChanged = true;
                break;
        }

        return isChanged;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {

            // Clears all bits; nothing is copied from the view model to the views.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static AdvertisementFB inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return AdvertisementFB.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdvertisementFB inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.advertisement_fragment, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static AdvertisementFB inflate(LayoutInflater inflater) {
        return AdvertisementFB.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdvertisementFB inflate(LayoutInflater inflater, DataBindingComponent dataBindingComponent) {
        return AdvertisementFB.bind(inflater.inflate(R.layout.advertisement_fragment, null, false), dataBindingComponent);
    }

    @NonNull
    public static AdvertisementFB bind(View view) {
        return AdvertisementFB.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdvertisementFB bind(@NonNull View view, DataBindingComponent dataBindingComponent) {
        // Only a root tagged for advertisement_fragment is accepted. Another layout's view, or a
        // root whose tag an earlier bind cleared, throws.
        if (! "layout/advertisement_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new AdvertisementFB(dataBindingComponent, view);
    }
}
