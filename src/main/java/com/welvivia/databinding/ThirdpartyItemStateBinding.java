/*
 * Shows one third-party state name in a card row. setItem stores the bean, sets dirty bit 0,
 * notifies listeners and requests a rebind. executeBindings reads and clears the flags under the
 * lock. When bit 0 or bit 1 was set, it writes the state name, or null for a missing item, into
 * the TextView. Because the constructor calls invalidateAll, the first pass always writes the
 * text.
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
import com.welvivia.objects.ThirdPartyBean;

/**
 * Binding for one third-party state row: the state name in the card's TextView.
 */
public class ThirdpartyItemStateBinding extends ViewDataBinding {
    /**
     * Bit 0 marks a new item and bit 1 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    private ThirdPartyBean mItem;
    @NonNull
    private final TextView mboundView1;

    public ThirdpartyItemStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Without an id map, slot 0 holds the card and slot 1 the TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-invalidation mark, caught by mask 3 in executeBindings.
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
                // Only BR.item is recognised; other ids return false.
                this.setItem((ThirdPartyBean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable ThirdPartyBean Item) {
        // Assigned before the flag so the triggered pass reads this bean.
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners on this binding that BR.item changed.
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one lock means a setItem made during the pass sets a new bit
            // and asks for another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: the flags start at -1, the constructor makes them 2, and 2 & 3 = 2, so the
        // first pass writes the name.
        if ((dirtyFlags & 3L) != 0L) {
            // A null item yields null text, which clears the row.
            TextViewBindingAdapter.setText(this.mboundView1, this.mItem != null ? this.mItem.getStrStateName() : null);
        }
    }

    @NonNull
    public static ThirdpartyItemStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/thirdparty_item_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ThirdpartyItemStateBinding(bindingComponent, view);
    }
}
