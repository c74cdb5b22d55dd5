/*
 * Binds the advertisement page layout: the constructor maps the root and two id-tagged views into
 * public fields. There are no variables, so setVariable rejects every id and executeBindings only
 * clears the dirty flag. bind checks the view's layout tag before building a binding.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvivia.R;

/**
 * Binding for one advertisement page: its clickable layout, image and caption. It has no
 * variables; the pager fills the views itself.
 */
public class AdvertisementItemBinding extends ViewDataBinding {
    /**
     * Null: the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to binding slot, for views found by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero while a rebind is pending; this layout uses only bit 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final ImageView ivNews;
    @NonNull
    public final TextView tvNewsSortDesc;

    public AdvertisementItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 and 2 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mainLayout = (LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used; setRootTag then ties this binding to the root.
        this.mainLayout.setTag(null);
        this.ivNews = (ImageView) bindings[1];
        this.tvNewsSortDesc = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Sets the single dirty bit and schedules executeBindings through requestRebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id, since the layout declares no variables.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this){
            // Nothing to bind; clearing the flags makes hasPendingBindings false.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static AdvertisementItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other throws with the tag it
        // had.
        if (!"layout/advertisement_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdvertisementItemBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        // Slots 1 and 2 match the fields set in the constructor; slot 0 is the root and is not
        // listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_news, 1);
        sViewsWithIds.put(R.id.tv_news_sort_desc, 2);
    }
}
