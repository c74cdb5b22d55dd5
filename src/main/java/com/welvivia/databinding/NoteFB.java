/*
 * Exposes the views of a note entry form as public fields. The static bind checks the root's
 * layout tag. The constructor then fills ten slots, assigns them to fields, attaches itself to the
 * root and invalidates. The later binding pass only resets the flags, so nothing in this binding
 * moves data between the views and NoteVM.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.NoteVM;

/**
 * Binding for fragment_note, the add form: the seven note fields, the photo and the save button,
 * found by their ids. It keeps a NoteVM without binding any expression to it.
 */
public class NoteFB extends ViewDataBinding {
    /**
     * Null, because the form includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot number. Slots 1 to 9 follow the order in which the constructor
     * assigns the fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private NoteVM mViewModel;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final EditText eName;
    @NonNull
    public final EditText eCompanyName;
    @NonNull
    public final EditText ePolicyNumber;
    @NonNull
    public final EditText eAgentMobNumber;
    @NonNull
    public final EditText eDoNumber;
    @NonNull
    public final EditText eBranchNumber;
    @NonNull
    public final EditText eAgentNumber;
    @NonNull
    public final ImageView nfIvImage;
    @NonNull
    public final Button btnSave;

    public NoteFB(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: 0 for the tagged root and 1 to 9 from sViewsWithIds. Views found by id carry
        // no binding tag, so only the root's tag is cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView)bindings[0];
        this.mboundView0.setTag(null);
        this.eName = (EditText)bindings[1];
        this.eCompanyName = (EditText)bindings[2];
        this.ePolicyNumber = (EditText)bindings[3];
        this.eAgentMobNumber = (EditText)bindings[4];
        this.eDoNumber = (EditText)bindings[5];
        this.eBranchNumber = (EditText)bindings[6];
        this.eAgentNumber = (EditText)bindings[7];
        this.nfIvImage = (ImageView)bindings[8];
        this.btnSave = (Button)bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Any nonzero value counts as pending. No mask reads the value 2.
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
                this.setViewModel((NoteVM)variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * This only keeps the reference. It sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable NoteVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public static NoteFB bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag is cleared by the constructor, so a second bind on the same view throws.
        if (!"layout/fragment_note_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoteFB(bindingComponent, view);
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // An id absent from the layout leaves its slot, and so its field, null.
        sViewsWithIds.put(R.id.e_name, 1);
        sViewsWithIds.put(R.id.e_company_name, 2);
        sViewsWithIds.put(R.id.e_policy_number, 3);
        sViewsWithIds.put(R.id.e_agent_mob_number, 4);
        sViewsWithIds.put(R.id.e_do_number, 5);
        sViewsWithIds.put(R.id.e_branch_number, 6);
        sViewsWithIds.put(R.id.e_agent_number, 7);
        sViewsWithIds.put(R.id.nf_iv_image, 8);
        sViewsWithIds.put(R.id.btn_save, 9);
    }
}
