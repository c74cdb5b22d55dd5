/*
 * Fills one city row from a MedicalStoreBean. setItem stores the bean, sets bit 0 and schedules a
 * rebind; executeBindings later copies getStrCityName into the card's TextView. The constructor's
 * full invalidation reaches the same write through bit 1, so a fresh row gets one pass even before
 * any item is set.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.welvivia.BR;
import com.welvivia.objects.MedicalStoreBean;

/**
 * Binding for one medical store city row: the city name in the card's TextView.
 */
public class MedicalStoreItemCityBinding extends ViewDataBinding {
    /**
     * Bit 0 marks a new item and bit 1 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    private MedicalStoreBean mItem;
    @NonNull
    private final TextView mboundView1;

    public MedicalStoreItemCityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Both slots come from binding tags: 0 is the CardView root and 1 is the TextView.
        // Clearing the tags afterwards leaves the views untagged.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, then requestRebind schedules the pass that reads this bit.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.item:
                this.setItem((MedicalStoreBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable MedicalStoreBean Item) {
        this.mItem = Item;
        synchronized (this) {
            // Taken under the lock because executeBindings reads and clears the flags under the
            // same lock.
            this.mDirtyFlags |= 1L;
        }
        // Tells listeners on this binding that item changed. The view itself is updated only by
        // the rebind that follows.
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots the flags, then clears them. A setItem during the pass sets fresh bits and
            // gets another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 3 covers the item bit and the invalidation bit. For example, after setItem alone the
        // flags are 1, and 1 & 3 = 1, so the text is rewritten. A null item writes null text.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, this.mItem != null ? this.mItem.getStrCityName() : null);
        }
    }

    @NonNull
    public static MedicalStoreItemCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag on the root, so a second bind on the same view throws.
        if (!"layout/medical_store_item_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MedicalStoreItemCityBinding(bindingComponent, view);
    }
}
