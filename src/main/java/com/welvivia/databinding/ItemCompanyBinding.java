/*
 * Shows a CompanyBean's getName text in the TextView of one item_company card. The static inflate
 * and bind factories create the binding, and setItem or setVariable with BR.item supplies the
 * bean, sets bit 0 and requests a rebind. executeBindings copies and zeroes mDirtyFlags under the
 * instance lock, reads the name only if the item is non-null, and sets the text when bit 0 or bit
 * 1 is present. Changes inside the bean are not observed; they show only after setItem or
 * invalidateAll.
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
import com.welvivia.objects.CompanyBean;

public class ItemCompanyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Before the constructor finishes the flags are -1; invalidateAll then sets them to 2, the
     * full-invalidation bit.
     */
    private long mDirtyFlags = -1L;
    private CompanyBean mItem;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemCompanyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields to observe, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        // The tags were only needed for mapping, so they are removed from both views.
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 2L;
        }
        // Overwrites any earlier bits with bit 1 alone, which still forces the text to be rebound.
        this.requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each setItem.
     */
    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.item:
                this.setItem((CompanyBean)variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * This sets bit 0, notifies listeners with BR.item (matching setVariable), and requests a rebind.
     */
    public void setItem(@Nullable CompanyBean Item) {
        this.mItem = Item;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public CompanyBean getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        CompanyBean item = null;
        String itemName = null;
        // Taking and clearing the flags in one locked step keeps bits from a later setItem for the
        // next pass.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        item = this.mItem;
        // Mask 3 passes for flags 1 (setItem only), 2 (invalidateAll) or 3 (both); with a null
        // item the name stays null.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            itemName = item.getName();
        }
        if ((dirtyFlags & 3L) != 0L) {
            // Runs for a null item as well, clearing the text instead of leaving the old company
            // name.
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
    }

    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses this class from the layout id and attaches to root when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_company, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout tag check in bind is what confirms the view before it is
        // wrapped.
        return bind(inflater.inflate(R.layout.item_company, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCompanyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCompanyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws RuntimeException, so a view from another layout never
        // reaches the constructor's casts.
        if (!"layout/item_company_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemCompanyBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Neither view needs an id lookup, since both are found by binding tags.
        sViewsWithIds = null;
    }
}
