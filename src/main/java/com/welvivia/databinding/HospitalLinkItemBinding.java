/*
 * Binds one hospital_link_item row, a CardView holding TextView t1, to a HospitalLinkBean and
 * shows the bean's getStrHospitalName text. The static factories build the binding. The caller
 * then hands over a bean through setItem, or through setVariable with BR.item, which marks bit 0
 * and requests a rebind. executeBindings takes and clears mDirtyFlags under the instance lock and
 * writes the name into t1 when bit 0 or bit 1 is set. The bean itself is not observed, so a change
 * inside it shows only after setItem or invalidateAll runs again.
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
import com.welvivia.objects.HospitalLinkBean;

public class HospitalLinkItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 means the item was replaced and bit 1 means everything is invalid; -1 lasts only until
     * invalidateAll in the constructor sets the flags to 2.
     */
    private long mDirtyFlags = -1L;
    private HospitalLinkBean mItem;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView t1;

    public HospitalLinkItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle and returns
        // false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag(null);
        this.t1 = (TextView)bindings[1];
        // Both views were found through binding tags, so both tags are cleared after mapping.
        this.t1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 2L;
        }
        // requestRebind defers the work to executeBindings instead of touching the views here.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.item:
                this.setItem((HospitalLinkBean)variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * This sets bit 0, notifies listeners with BR.item (the same id setVariable accepts), then
     * schedules a rebind.
     */
    public void setItem(@Nullable HospitalLinkBean Item) {
        this.mItem = Item;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public HospitalLinkBean getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        HospitalLinkBean item = null;
        String itemStrHospitalName = null;
        // Reading and zeroing the flags in one locked step means bits that a later setItem sets
        // stay in place for the next pass.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        item = this.mItem;
        // Mask 3 covers both bits. After construction the flags are 2, so 2 & 3 = 2 and the name
        // is bound; after setItem they are 1 or 3. A null item leaves the name null.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            itemStrHospitalName = item.getStrHospitalName();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // This runs even when item is null, so clearing the item puts null text into t1 rather
            // than leaving the old name.
            TextViewBindingAdapter.setText(this.t1, itemStrHospitalName);
        }
    }

    @NonNull
    public static HospitalLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.hospital_link_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HospitalLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the layout tag in bind before constructing.
        return bind(inflater.inflate(R.layout.hospital_link_item, null, false), bindingComponent);
    }

    @NonNull
    public static HospitalLinkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalLinkItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root, including an untagged one, fails here with a
        // RuntimeException instead of a bad cast later.
        if (!"layout/hospital_link_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new HospitalLinkItemBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // No view is located by id alone, so no id table is built.
        sViewsWithIds = null;
    }
}
