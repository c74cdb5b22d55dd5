/*
 * Binds the signup screen's layout to a SignupVM, so that text typed into the four EditText fields
 * flows into the view model and the view model's strings flow back into those fields. A long bit
 * set, mDirtyFlags, records what changed; setViewModel and onChangeViewModel set bits, and
 * executeBindings reads and clears them to decide which fields to refresh. The text-watcher
 * listeners and the register button's click callback are attached once, on the pass that follows
 * invalidateAll. Instances come from the static inflate or bind methods, which accept only a root
 * view carrying this layout's tag.
 */
package com.welvivia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.SignupVM;

public class SignupAB extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids for views that have no binding expressions, mapped to slots 6 to 12 of the
     * bindings array so mapBindings finds them by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.adView, 8);
        sViewsWithIds.put(R.id.til_email, 9);
        sViewsWithIds.put(R.id.til_name, 10);
        sViewsWithIds.put(R.id.til_mobile, 11);
        sViewsWithIds.put(R.id.til_city, 12);
    }

    public final AdView adView;
    public final Button btnRegister;
    public final EditText edtCity;
    /**
     * Each of the four InverseBindingListener fields copies its EditText's current text into the
     * matching view model setter; if no view model is set, the edit is dropped.
     */
    private InverseBindingListener edtCityandroidTextAttrChanged;
    public final EditText edtEmail;
    private InverseBindingListener edtEmailandroidTextAttrChanged;
    public final EditText edtMobile;
    private InverseBindingListener edtMobileandroidTextAttrChanged;
    public final EditText edtName;
    private InverseBindingListener edtNameandroidTextAttrChanged;
    public final AppBarLayout header;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 means the view model was replaced or all its properties changed, 2 strEmail, 4
     * strName, 8 strMobile, 16 strCity, and 32 a full invalidation.
     */
    private long mDirtyFlags;
    private SignupVM mViewModel;
    private final RelativeLayout mboundView0;
    public final TextInputLayout tilCity;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilMobile;
    public final TextInputLayout tilName;
    public final Toolbar toolbar;

    public SignupAB(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the view model is local field 0, as used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        this.edtCityandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the text through the adapter rather than from the EditText directly, so
                // the value arrives as a String.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(SignupAB.this.edtCity);
                boolean viewModelNotNull = false;
                SignupVM viewModel = SignupAB.this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.setStrCity(callbackArg_0);
                }
            }
        };
        this.edtEmailandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(SignupAB.this.edtEmail);
                boolean viewModelNotNull = false;
                SignupVM viewModel = SignupAB.this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.setStrEmail(callbackArg_0);
                }
            }
        };
        this.edtMobileandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(SignupAB.this.edtMobile);
                boolean viewModelNotNull = false;
                SignupVM viewModel = SignupAB.this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.setStrMobile(callbackArg_0);
                }
            }
        };
        this.edtNameandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(SignupAB.this.edtName);
                boolean viewModelNotNull = false;
                SignupVM viewModel = SignupAB.this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.setStrName(callbackArg_0);
                }
            }
        };
        // All bits are set until invalidateAll, called at the end of this constructor, replaces
        // them with the single value 32.
        this.mDirtyFlags = -1;
        // Slots 0 to 5 hold the root and the tagged views with bindings: email 1, name 2, mobile
        // 3, city 4, button 5. Slots 6 to 12 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[8];
        this.btnRegister = (Button) bindings[5];
        // The binding tags on the bound views are cleared once each view has been placed in its
        // field.
        this.btnRegister.setTag(null);
        this.edtCity = (EditText) bindings[4];
        this.edtCity.setTag(null);
        this.edtEmail = (EditText) bindings[1];
        this.edtEmail.setTag(null);
        this.edtMobile = (EditText) bindings[3];
        this.edtMobile.setTag(null);
        this.edtName = (EditText) bindings[2];
        this.edtName.setTag(null);
        this.header = (AppBarLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilCity = (TextInputLayout) bindings[12];
        this.tilEmail = (TextInputLayout) bindings[9];
        this.tilMobile = (TextInputLayout) bindings[11];
        this.tilName = (TextInputLayout) bindings[10];
        this.toolbar = (Toolbar) bindings[7];
        setRootTag(root);
        // Routes the register button's clicks to _internalCallbackOnClick with source id 1.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces any pending bits rather than adding to them, so the next
            // pass runs every block gated on bit 32, and all four text fields refresh, because
            // every field mask includes 32.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.viewModel is the only variable handled here. False tells the caller the variable does
        // not belong to this binding.
        switch (variableId) {
            case BR.viewModel:
                setViewModel((SignupVM) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(SignupVM ViewModel) {
        // Moves local field 0's property listener to the new view model, so changes on it reach
        // onFieldChange and changes on the old one no longer do.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        // A new view model needs all four fields reread, which bit 1 triggers, because every field
        // mask includes bit 1.
        super.requestRebind();
    }

    public SignupVM getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the view model registered by setViewModel, so its property ids
                // are handled by onChangeViewModel.
                return onChangeViewModel((SignupVM) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SignupVM ViewModel, int fieldId) {
        // Maps a property id from the view model to the bit of the field it affects. Unknown ids
        // return false and cause no rebind.
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // For example, a strCity change sets bit 16, and in executeBindings mask 49 (32+16+1)
            // matches it, so only edtCity is refreshed.
            case BR.strCity:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.strEmail:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case BR.strMobile:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case BR.strName:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and clearing them under the lock means a change arriving during
            // this pass sets new bits and asks for another pass, instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelStrEmail = null;
        String viewModelStrMobile = null;
        String viewModelStrName = null;
        SignupVM viewModel = this.mViewModel;
        String viewModelStrCity = null;
        // 63 covers all six bits; the four masks below each combine one property bit with 1 and
        // 32, for example 35 = 32+2+1 for email.
        if ((63 & dirtyFlags) != 0) {
            if ((35 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    // With no view model the string stays null and the field's text is set to
                    // null.
                    viewModelStrEmail = viewModel.getStrEmail();
                }
            }
            if ((41 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelStrMobile = viewModel.getStrMobile();
                }
            }
            if ((37 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelStrName = viewModel.getStrName();
                }
            }
            if ((49 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelStrCity = viewModel.getStrCity();
                }
            }
        }
        // Only a full invalidation sets bit 32, so the click listener and text watchers are
        // attached when the pass after invalidateAll runs.
        if ((32 & dirtyFlags) != 0) {
            this.btnRegister.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.edtCity, null, null, null, this.edtCityandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtEmail, null, null, null, this.edtEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtMobile, null, null, null, this.edtMobileandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edtName, null, null, null, this.edtNameandroidTextAttrChanged);
        }
        // A strCity change leaves bits 2, 4 and 8 clear, so the other three fields keep their
        // text.
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.edtCity, viewModelStrCity);
        }
        if ((35 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.edtEmail, viewModelStrEmail);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.edtMobile, viewModelStrMobile);
        }
        if ((37 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.edtName, viewModelStrName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The source id is not checked, since the button is the only click source; the clicked
        // view is passed to onSave, and nothing happens when there is no view model.
        SignupVM viewModel = this.mViewModel;
        boolean viewModelNotNull = false;
        if (viewModel != null) {
            viewModelNotNull = true;
        }
        if (viewModelNotNull) {
            viewModel.onSave(callbackArg_0);
        }
    }

    public static SignupAB inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a DataBindingComponent use the default component; the ones without a
        // parent inflate a detached view and go through bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SignupAB inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_signup, root, attachToRoot, bindingComponent);
    }

    public static SignupAB inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignupAB inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_signup, null, false), bindingComponent);
    }

    public static SignupAB bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SignupAB bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view makes bind throw a
        // RuntimeException that shows the tag it found.
        if ("layout/activity_signup_0".equals(view.getTag())) {
            return new SignupAB(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
