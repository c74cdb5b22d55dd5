/*
 * Data binding class for the update note layout. The constructor maps only the root ScrollView,
 * clears its tag and calls invalidateAll, which sets bit 2 and requests a rebind. The view model
 * comes in through setVariable or setViewModel and is only stored; no field is observed and no
 * expression is bound, so executeBindings just clears the flags. bind checks the root's layout tag
 * before it constructs the class.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ScrollView;

import com.welvivia.BR;
import com.welvivia.viewmodels.UpdateNoteVM;

/**
 * Binding for update_note_fragment. It holds only the root and keeps an UpdateNoteVM; the
 * fragment looks its fields and buttons up through the activity.
 */
public class UpdateNoteFB extends ViewDataBinding {
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 2, so a
     * pending bind is reported until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private UpdateNoteVM mViewModel;
    @NonNull
    private final ScrollView mboundView0;

    public UpdateNoteFB(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 0 registers no observable field, so onFieldChange is never given anything to
        // handle.
        super(bindingComponent, root, 0);
        // Maps a single view, the root, with no include layouts and no id-keyed views.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (ScrollView)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Bit 2 is the only bit this class ever sets.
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
                this.setViewModel((UpdateNoteVM)variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(@Nullable UpdateNoteVM ViewModel) {
        // The reference is only stored: there is no registration and no dirty bit, so a new view
        // model schedules no rebind.
        this.mViewModel = ViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing was registered.
        return false;
    }

    /**
     * Nothing is bound here. The flags are only reset.
     */
    protected void executeBindings() {
        synchronized(this){
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static UpdateNoteFB bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing tag, or a tag from another layout, throws instead of binding the wrong view.
        if (!"layout/update_note_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UpdateNoteFB(bindingComponent, view);
    }
}
