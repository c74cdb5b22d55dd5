/*
 * Binds one LICComplainBean to a card layout whose single text view shows the bean's complaint
 * details. The static bind and inflate methods create the binding and throw when the root's tag
 * names another layout. setItem keeps the bean, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes those bits and writes the details string into
 * the text view.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.objects.LICComplainBean;

public class LicComplainItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new mItem and bit 0x2 a full rebind. It is only touched while holding the
     * lock on this binding.
     */
    private long mDirtyFlags;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private LICComplainBean mItem;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LicComplainItemBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // A last super argument of 0 means no observable fields are watched.
        super(dataBindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Two slots come back: the root card at index 0 and the text view at index 1. Both are
        // cast and have their tags cleared after lookup.
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, LicComplainItemBinding.sIncludes, LicComplainItemBinding.sViewsWithIds);
        (this.mboundView0 = (CardView)mapBindings[0]).setTag(null);
        (this.mboundView1 = (TextView)mapBindings[1]).setTag(null);
        // Records this binding on its root so it can be fetched from the view later.
        this.setRootTag(view);
        // Swaps the -1 start value for bit 0x2 and requests the first rebind, so the text is set
        // even with no item yet.
        this.invalidateAll();
    }

    public static LicComplainItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LicComplainItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Comparing from the literal means a root with no tag also fails, reporting "null".
        if (!"layout/lic_complain_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LicComplainItemBinding(dataBindingComponent, view);
    }

    public static LicComplainItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static LicComplainItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attaching, then runs the tag check in bind.
        return bind(layoutInflater.inflate(R.layout.lic_complain_item, null, false), dataBindingComponent);
    }

    public static LicComplainItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LicComplainItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final DataBindingComponent dataBindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.lic_complain_item, viewGroup, attachToRoot, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and reset under the lock, so an item set during binding leaves a new bit
        // behind and requests another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final LICComplainBean item = this.mItem;
        String strLICComplainDetails = null;
        // Mask 0x3 accepts an item change or a full invalidate. For example, flags 0x2 from the
        // constructor give 0x2 & 0x3 = 2, so the details are read. A null item leaves the string
        // null, and the text view is given null.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {
            strLICComplainDetails = item.getStrLICComplainDetails();
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, strLICComplainDetails);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Returns false because this binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object item) {
        switch (variableId) {
            default: {
                return false;
            }
            // BR.item is the item variable, and a value that is not an LICComplainBean throws
            // ClassCastException. Other ids return false.
            case BR.item: {
                this.setItem((LICComplainBean) item);
                return true;
            }
        }
    }

    /**
     * Stores the bean, then ORs in bit 0x1. Repeated calls before the bindings run collapse into
     * one bit, and only the last bean is shown.
     */
    public void setItem(@Nullable final LICComplainBean item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding about item, then schedules
        // executeBindings.
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public LICComplainBean getItem() {
        return this.mItem;
    }
}
