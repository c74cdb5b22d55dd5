/*
 * Binds one row of the GIC helpline list: a CardView root and a TextView that shows the details of
 * the current GICHelplineBean. setItem stores the bean, sets the new-item bit, notifies listeners
 * on the binding and requests a pass. executeBindings copies the flags, clears them and refreshes
 * the text whenever either bit is set. The bean itself is not observed, so later changes inside it
 * appear only after setItem or invalidateAll.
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
import com.welvivia.objects.GICHelplineBean;

/**
 * Binding for one GIC helpline row. It shows the item's details in the row's TextView.
 */
public class GicHelplineItemBinding extends ViewDataBinding {
    /**
     * Bit 0 marks a new item and bit 1 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    /**
     * May be null; executeBindings reads it into a local variable so that one pass sees a single
     * value.
     */
    private GICHelplineBean mItem;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;

    public GicHelplineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observed fields, so the row doesn't follow changes inside the bean.
        super(bindingComponent, root, 0);
        // Both views are found by their binding tags, so no id table is needed.
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        // Tags are cleared only after mapBindings has used them to place each view.
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 2L;
        }
        // The value 2 is the invalidation bit; for example, 2 & 3 = 2, so the next pass rewrites
        // the text.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than BR.item return false.
        if (variableId == BR.item) {
            this.setItem((GICHelplineBean)variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable GICHelplineBean Item) {
        // Stored before the dirty bit is set, so a pass triggered by the flag reads the new bean.
        this.mItem = Item;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        // Goes through super, so it always schedules a pass at the base level.
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String text = null;
        // Copying and clearing under the lock means a setItem made during the pass sets a new bit
        // and leads to another pass.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GICHelplineBean item = this.mItem;
        // Skipped when neither bit is set; for example, flags 1 (new item only) gives 1 & 3 = 1,
        // so the text is refreshed.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null item, text stays null and the adapter receives that null.
            if (item != null) {
                text = item.getStrGICDetails();
            }
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }

    @NonNull
    public static GicHelplineItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one without a tag, throws before anything is
        // constructed.
        if (!"layout/gic_helpline_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GicHelplineItemBinding(bindingComponent, view);
    }
}
