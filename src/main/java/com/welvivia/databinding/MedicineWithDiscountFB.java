/*
 * Gives a medicine-with-discount layout a binding object that holds a MedicineWithDiscountVM. bind
 * checks the root's layout tag, and the constructor maps and untags the root and marks itself
 * dirty. The binding pass then only resets that mark.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.MedicineWithDiscountVM;

/**
 * Binding for medicine_with_discount_fragment: a LinearLayout root with a
 * MedicineWithDiscountVM variable and no expressions.
 */
public class MedicineWithDiscountFB extends ViewDataBinding {
    private long mDirtyFlags = -1L;
    private MedicineWithDiscountVM mViewModel;
    private final LinearLayout mboundView0;

    public MedicineWithDiscountFB(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot, because only the root carries a binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending until executeBindings clears it. The value 1 is
            // not read elsewhere.
            this.mDirtyFlags = 1L;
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
            setViewModel((MedicineWithDiscountVM) variable);
            return true;
        }
        return false;
    }

    /**
     * Only keeps the reference: no view reads the view model.
     */
    public void setViewModel(MedicineWithDiscountVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags only. With no expressions, there is no view to write.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public static MedicineWithDiscountFB bind(View view, DataBindingComponent bindingComponent) {
        // The constructor clears this tag on the root, so binding the same view twice throws.
        if (!"layout/medicine_with_discount_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MedicineWithDiscountFB(bindingComponent, view);
    }
}
