/*
 * Shows a DrawerVM's name and email in the drawer header and keeps them current. setViewModel
 * registers this binding as a listener on the view model. onFieldChange turns each reported
 * property into a dirty bit. executeBindings rewrites only the TextViews whose bits are set. Flags
 * are read and cleared under the binding's own lock, so a change that arrives mid-pass gets its
 * own pass.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvivia.BR;
import com.welvivia.viewmodels.DrawerVM;

/**
 * Binding for the drawer header: the saved name and email from DrawerVM, kept up to date by
 * observing it. Dirty bits: 1 view model, 2 name, 4 email, 8 full invalidation.
 */
public class NavHeaderMainBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;
    private DrawerVM mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvEmail;

    public NavHeaderMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed slot, the local id 0 used by setViewModel and onFieldChange.
        super(bindingComponent, root, 1);
        // Three tagged slots: the root, tvName and tvEmail, in that order.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvEmail = (TextView) bindings[2];
        this.tvEmail.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // 8 is the invalidation bit, which both masks in executeBindings include, so a new
            // header writes both texts.
            this.mDirtyFlags = 8L;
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
                this.setViewModel((DrawerVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Observes the view model under local id 0, so its name and email changes reach the views.
     */
    public void setViewModel(@Nullable DrawerVM ViewModel) {
        // Runs before the field is stored. It drops the listener on any previous view model and,
        // for null, leaves none.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // _all is every property.
        long bit = fieldId == BR._all ? 1L : fieldId == BR.strName ? 2L : fieldId == BR.strEmail ? 4L : 0L;
        // Example: a strName change gives bit 2, which matches mask 11 but not 13, so only tvName
        // is rewritten. An unknown property gives 0, adds nothing and returns false.
        synchronized(this){
            this.mDirtyFlags |= bit;
        }
        // A true result makes the base class schedule a rebind.
        return bit != 0L;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DrawerVM viewModel = this.mViewModel;
        // 11 = 8 + 2 + 1: invalidation, a strName change or a new view model. A null view model
        // writes null text.
        if ((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, viewModel != null ? viewModel.getStrName() : null);
        }
        // 13 = 8 + 4 + 1: invalidation, a strEmail change or a new view model.
        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEmail, viewModel != null ? viewModel.getStrEmail() : null);
        }
    }

    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavHeaderMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag on the root, so binding the same view a second time
        // throws.
        if (!"layout/nav_header_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavHeaderMainBinding(bindingComponent, view);
    }
}
