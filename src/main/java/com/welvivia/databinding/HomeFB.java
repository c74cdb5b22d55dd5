/*
 * Binds home_fragment: a ScrollView root holding a banner ImageView, an advertisement ViewPager
 * and fifteen buttons. The static block numbers the seventeen view ids from 1 up, in array order,
 * and mapBindings places each view in that slot of an 18-entry array whose slot 0 is the root. The
 * constructor casts the slots back to fields in the same order, clears the root tag and queues a
 * pass. No expression reads the HomeVM, so a pass only zeroes the dirty flags, and setting the
 * view model schedules nothing.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.HomeVM;

/**
 * Binding for home_fragment: the banner image, the advertisement pager and the section buttons.
 * No view shows a view model value.
 */
public class HomeFB extends ViewDataBinding {
    /**
     * Null, because the layout includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled from the ids array in the static block, with values 1 to 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1 only until invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;
    private HomeVM mViewModel;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final ImageView i1;
    @NonNull
    public final ViewPager viewpagerAdvertisement;
    @NonNull
    public final Button btnTpa, btnGic, btnLic, btnMap, btnGeneralInsurance, btnPayInsurance,
            btnMedicalStore, btnAmbulanceNo, btnBloodBank, btnGicComplain, btnLicComplain, btnVideo,
            btnMyDetails, btnMedicineDiscount, btnHospital;

    public HomeFB(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 slots: the root at 0 plus the seventeen ids in the table.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Cleared after mapping, because mapBindings finds the root through this layout tag.
        this.mboundView0.setTag(null);
        // Slots 1 to 17 follow the order of the ids array; for example, btn_tpa is third in the
        // array and so is read from slot 3. Moving an id in one place without the other gives a
        // field the wrong view or throws ClassCastException.
        this.i1 = (ImageView) bindings[1];
        this.viewpagerAdvertisement = (ViewPager) bindings[2];
        this.btnTpa = (Button) bindings[3];
        this.btnGic = (Button) bindings[4];
        this.btnLic = (Button) bindings[5];
        this.btnMap = (Button) bindings[6];
        this.btnGeneralInsurance = (Button) bindings[7];
        this.btnPayInsurance = (Button) bindings[8];
        this.btnMedicalStore = (Button) bindings[9];
        this.btnAmbulanceNo = (Button) bindings[10];
        this.btnBloodBank = (Button) bindings[11];
        this.btnGicComplain = (Button) bindings[12];
        this.btnLicComplain = (Button) bindings[13];
        this.btnVideo = (Button) bindings[14];
        this.btnMyDetails = (Button) bindings[15];
        this.btnMedicineDiscount = (Button) bindings[16];
        this.btnHospital = (Button) bindings[17];
        this.setRootTag(root);
        // Comes after all seventeen fields are set, so the queued pass never meets one that isn't
        // assigned.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Any nonzero value marks a pass as pending, and executeBindings reads no bit.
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
        // Only BR.viewModel is accepted; any other id returns false.
        switch (variableId) {
            case BR.viewModel:
                this.setViewModel((HomeVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(@Nullable HomeVM ViewModel) {
        // Keeps the reference without marking the binding dirty or requesting a pass.
        this.mViewModel = ViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, because the constructor passed 0, so nothing here triggers a
        // rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized(this){
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static HomeFB bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag fails the check and throws, before any cast is made.
        if (!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFB(bindingComponent, view);
    }

    static {
        // Static blocks run at class initialization, before any constructor, so both tables are
        // ready when mapBindings first reads them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        int[] ids = {R.id.i1, R.id.viewpager_advertisement, R.id.btn_tpa, R.id.btn_gic, R.id.btn_lic,
                R.id.btn_map, R.id.btn_general_insurance, R.id.btn_pay_insurance, R.id.btn_medical_store,
                R.id.btn_ambulance_no, R.id.btn_blood_bank, R.id.btn_gic_complain, R.id.btn_lic_complain,
                R.id.btn_video, R.id.btn_my_details, R.id.btn_medicine_discount, R.id.btn_hospital};
        // Stores ids[i] with slot i + 1 to keep slot 0 for the root; for example, i = 0 maps
        // R.id.i1 to 1 and i = 16 maps R.id.btn_hospital to 17.
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }
}
