/*
 * Fills one note row from a NoteBean. setItem stores the bean, sets bit 0 and schedules a rebind,
 * and executeBindings copies three of its strings into the row's three TextViews. The
 * constructor's full invalidation uses bit 1, so a new row gets a first pass even with no item
 * set. Flags are swapped out under the binding's lock, so a change made during a pass is kept for
 * the next one.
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
import com.welvivia.objects.NoteBean;

/**
 * Binding for one note row. It shows the item's name, company name and policy number; the row's
 * i_note image is filled by AddRecordVM.
 */
public class NotelistItemBinding extends ViewDataBinding {
    /**
     * Bit 0 marks a new item and bit 1 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    private NoteBean mItem;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public NotelistItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four tagged slots: the CardView root, then the name, company and policy TextViews in
        // that order.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Replaces any pending bits with the invalidation bit alone, which mask 3 still
            // covers.
            this.mDirtyFlags = 2L;
        }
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
                this.setItem((NoteBean)variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(@Nullable NoteBean Item) {
        this.mItem = Item;
        synchronized(this){
            // Locked because executeBindings reads and clears the same flags.
            this.mDirtyFlags |= 1L;
        }
        // Notifies this binding's listeners. The rows are updated only by the rebind below.
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            // Zeroed in the same locked step as the read, so bits set meanwhile survive for the
            // next pass.
            this.mDirtyFlags = 0L;
        }
        NoteBean item = this.mItem;
        // Mask 3 is the item bit or the invalidation bit, and all three texts are rewritten
        // together. For example, flags 1 from setItem give 1 & 3 = 1.
        if ((dirtyFlags & 3L) != 0L) {
            // A null item clears the texts, so a reused row keeps nothing of the last note.
            TextViewBindingAdapter.setText(this.mboundView1, item == null ? null : item.getStrName());
            TextViewBindingAdapter.setText(this.mboundView2, item == null ? null : item.getStrCompanyName());
            TextViewBindingAdapter.setText(this.mboundView3, item == null ? null : item.getStrPolicyNumber());
        }
    }

    @NonNull
    public static NotelistItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag, so the same view cannot be bound twice.
        if (!"layout/notelist_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NotelistItemBinding(bindingComponent, view);
    }
}
