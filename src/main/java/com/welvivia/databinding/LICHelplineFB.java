/*
 * Binds the helpline fragment layout, a LinearLayout root around a RecyclerView exposed through
 * the public recyclerView field. Its static bind and inflate methods create the binding and refuse
 * a root tagged for a different layout. setViewModel or setVariable keeps a LICHelplineVM
 * reference. Changes reported on local field slot 0 go to onChangeViewModel, which sets bit 0x1.
 * Because no view reads anything from the view model, executeBindings does no more than clear the
 * pending bits.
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
import com.welvivia.viewmodels.LICHelplineVM;

public class LICHelplineFB extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Bit 0x1 records a view model change and bit 0x2 a full invalidate. Access always holds the
     * lock on this binding.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private LICHelplineVM mViewModel;

    static {
        // Puts the view with id recycler_view into slot 1 of the mapped array, the only way the
        // RecyclerView is located.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.recycler_view, 1);
    }

    public LICHelplineFB(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // One local field slot is reserved, numbered 0 in onFieldChange.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, LICHelplineFB.sIncludes, LICHelplineFB.sViewsWithIds);
        (this.mboundView0 = (LinearLayout)mapBindings[0]).setTag(null);
        // Its tag is kept, while the root's tag is cleared.
        this.recyclerView = (RecyclerView)mapBindings[1];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public static LICHelplineFB bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LICHelplineFB bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Because the literal comes first, a root without a tag fails too and the message reads
        // "null".
        if (!"layout/lic_helpline_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LICHelplineFB(dataBindingComponent, view);
    }

    public static LICHelplineFB inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static LICHelplineFB inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates unattached and parentless, then passes the root through the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.lic_helpline_fragment, null, false), dataBindingComponent);
    }

    public static LICHelplineFB inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LICHelplineFB inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.lic_helpline_fragment, viewGroup, attachToRoot, dataBindingComponent);
    }

    /**
     * BR._all means every property of the view model changed. It sets bit 0x1 and returns true
     * so a rebind follows. Other field ids are ignored.
     */
    private boolean onChangeViewModel(final LICHelplineVM licHelplineVM, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case BR._all: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        // No view receives a value. Clearing the flags is the entire rebind and makes
        // hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 start value with bit 0x2, the full-invalidate bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the view model. The object is cast to LICHelplineVM before its field id is
        // examined.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModel((LICHelplineVM) object, fieldId);
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object viewModel) {
        // Begins as true, so the default branch is the one place that sets it false.
        boolean variableSet = true;
        switch (variableId) {
            default: {
                variableSet = false;
                break;
            }
            // A view model of another type throws ClassCastException. Other ids report false.
            case BR.viewModel: {
                this.setViewModel((LICHelplineVM) viewModel);
                break;
            }
        }
        return variableSet;
    }

    /**
     * Keeps the reference only. No bit is marked and no rebind requested, so pending state does
     * not change.
     */
    public void setViewModel(@Nullable final LICHelplineVM viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public LICHelplineVM getViewModel() {
        return this.mViewModel;
    }
}
