/*
 * Wraps the custom_image layout, a LinearLayout root with one ImageView, and exposes that
 * ImageView as ivImage. The static tables, assigned at the end of the class, give mapBindings an
 * id-to-slot map and no included layouts. The constructor maps the views, clears the root tag,
 * attaches the binding to the root and queues a pass. Passes only zero the dirty flags, and
 * setting the view model just keeps a reference, without a pass.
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

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.CustomImageVM;

/**
 * Binding for custom_image: one ImageView that ImageViewFragment fills. No view shows a view
 * model value.
 */
public class CustomImageFB extends ViewDataBinding {
    /**
     * Null, so mapBindings handles no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.iv_image to slot 1; slot 0 belongs to the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private CustomImageVM mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView ivImage;

    public CustomImageFB(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for two slots, which matches the root plus one id entry.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivImage = (ImageView) bindings[1];
        this.setRootTag(root);
        // Called after every final field is set, so the pass it queues finds them all assigned.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Any nonzero value works here, because executeBindings checks no bit and only resets
            // the field.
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
            case BR.viewModel:
                this.setViewModel((CustomImageVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(@Nullable CustomImageVM ViewModel) {
        // Doesn't mark anything dirty or request a pass, so hasPendingBindings stays as it was.
        this.mViewModel = ViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized(this){
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static CustomImageFB bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The equals check is done on the literal, so a null tag fails and throws rather than
        // causing a NullPointerException.
        if (!"layout/custom_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomImageFB(bindingComponent, view);
    }

    static {
        // Static initializers run when the class initializes, before any constructor, so both
        // tables are ready even though they are written last.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
    }
}
