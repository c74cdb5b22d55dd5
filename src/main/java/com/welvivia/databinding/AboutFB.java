/*
 * Binds the About layout to an AboutVM and exposes its two text views as fields. The static block
 * maps the two view ids to slots 1 and 2, and mapBindings puts the root ScrollView in slot 0.
 * mDirtyFlags tracks pending work: invalidateAll sets it to 2, a whole-object change on the view
 * model ORs in 1, and executeBindings clears it without writing to any view. Every inflate and
 * bind factory ends in the constructor once the root's layout tag has been checked.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.AboutVM;

public class AboutFB extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tvVersionFragmentAbout;
    @NonNull
    public final TextView tvWebFragmentAbout;
    @NonNull
    private final ScrollView mboundView0;
    private AboutVM mViewModel;
    /**
     * Starts at -1, with all bits set, so bindings count as pending until the constructor's
     * invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;

    public AboutFB(DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; id 0 is the only one onFieldChange
        // handles.
        super(dataBindingComponent, root, 1);

        // Three slots: 0 for the root, and 1 and 2 for the ids listed in sViewsWithIds. An id
        // missing from the layout leaves its slot, and so its field, null.
        final Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the layout tag that bind checked, now that the root is mapped.
        this.mboundView0.setTag(null);

        this.tvVersionFragmentAbout = (TextView) bindings[1];
        this.tvWebFragmentAbout = (TextView) bindings[2];

        this.setRootTag(root);

        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_version_fragment_about, 1);
        sViewsWithIds.put(R.id.tv_web_fragment_about, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 marks a full rebind; requestRebind then schedules executeBindings.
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
                this.setViewModel((AboutVM) variable);

                break;
            default:
                variableSet = false;

                break;
        }

        return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty bit and requests no rebind.
     */
    public void setViewModel(AboutVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    public AboutVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean localFieldChanged = false;
        switch (localFieldId) {
            case 0:
                localFieldChanged = this.onChangeViewModel((AboutVM) object, fieldId);

                break;
        }

        return localFieldChanged;
    }

    private boolean onChangeViewModel(AboutVM ViewModel, int fieldId) {
        boolean isChanged = false;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // ORs in 1 and keeps the other bits, e.g. 2 becomes 3; hasPendingBindings
                    // stays true until executeBindings clears it.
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

            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static AboutFB inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return AboutFB.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutFB inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_about, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static AboutFB inflate(LayoutInflater inflater) {
        return AboutFB.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutFB inflate(LayoutInflater inflater, DataBindingComponent dataBindingComponent) {
        return AboutFB.bind(inflater.inflate(R.layout.fragment_about, null, false), dataBindingComponent);
    }

    @NonNull
    public static AboutFB bind(View view) {
        return AboutFB.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutFB bind(@NonNull View view, DataBindingComponent dataBindingComponent) {
        // Accepts only a root tagged for this layout. A view from another layout, or one whose tag
        // was already cleared by an earlier bind, throws.
        if (! "layout/fragment_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new AboutFB(dataBindingComponent, view);
    }
}
