/*
 * Shows a CityBean's getName text in the TextView of one item_city card. A caller sets the bean
 * with setItem, or with setVariable and BR.item; that sets bit 0 of mDirtyFlags, notifies
 * listeners and requests a rebind. executeBindings takes the flags under the lock, clears them,
 * and writes the name when bit 0 or the invalidate-all bit 1 is set. The bean is not observed, so
 * edits to its name appear only after setItem is called again or the binding is invalidated.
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
import com.welvivia.objects.CityBean;

public class ItemCityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a new item, bit 1 a full invalidation; the initial -1 is replaced by 2 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private CityBean mItem;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemCityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields are tracked, matching an onFieldChange that returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        // Both views were mapped through binding tags, so both tags are cleared.
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // Schedules the first executeBindings, which runs with flags 2 and so writes the text even
        // before any item is set.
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

    /**
     * A wrong type under BR.item throws ClassCastException; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.item:
                this.setItem((CityBean)variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * This marks bit 0, notifies with the same BR.item that setVariable accepts, and schedules a
     * rebind.
     */
    public void setItem(@Nullable CityBean Item) {
        this.mItem = Item;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public CityBean getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        CityBean item = null;
        String itemName = null;
        // Snapshot and reset happen under one lock, so a setItem arriving later leaves its bit for
        // the next pass.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        item = this.mItem;
        // Example: a fresh binding has flags 2, and 2 & 3 = 2, so the check passes; with no item
        // yet, itemName stays null.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            itemName = item.getName();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // A null item still reaches here, so the TextView gets null text rather than keeping
            // the previous city name.
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, and bind then rejects the view if the tag check fails.
        return bind(inflater.inflate(R.layout.item_city, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's own marker tag; anything else throws before
        // construction.
        if (!"layout/item_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemCityBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Every bound view carries a binding tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
}
