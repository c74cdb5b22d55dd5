package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.welvivia.BR;
import com.welvivia.viewmodels.ContactVM;

/**
 * Binding for fragment_contact: its one TextView shows ContactVM's title and follows its changes.
 * Dirty bits: 1 the view model was replaced, 2 its title changed, 4 a full invalidation.
 */
public class ContactFB extends ViewDataBinding {
    private long mDirtyFlags = -1L;
    private ContactVM mViewModel;
    private final TextView mboundView0;

    public ContactFB(DataBindingComponent bindingComponent, View root) {
        // One observed field: the view model, local field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModel) {
            setViewModel((ContactVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ContactVM ViewModel) {
        // Observes the new view model, so its title notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // BR._all is a change of the whole view model and BR.title a change of its title.
        if (localFieldId != 0 || (fieldId != BR._all && fieldId != BR.title)) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= fieldId == BR._all ? 1L : 2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactVM viewModel = this.mViewModel;
        if ((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView0, viewModel != null ? viewModel.getTitle() : null);
        }
    }

    public static ContactFB bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactFB(bindingComponent, view);
    }
}
