/*
 * Wraps the youtbe_video_fragment layout, exposing its YouTubePlayerView as youtubeView and
 * holding one YoutubeVideoVM under BR.viewModel. The static inflate and bind factories lead to the
 * constructor, which fills the fields from mapBindings and registers the binding on the root. Two
 * dirty bits in one long track pending work under the instance lock. Bit 0x1 marks a whole-object
 * change of the view model reported through onFieldChange, and bit 0x2 marks invalidateAll.
 * executeBindings clears both bits.
 */
package com.welvivia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.viewmodels.YoutubeVideoVM;

public class YoutubeVideoFB extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only youtube_view gets a slot, at index 1. Slot 0 is the root LinearLayout, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.youtube_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    @NonNull
    public final com.google.android.youtube.player.YouTubePlayerView youtubeView;
    // variables
    @Nullable
    private YoutubeVideoVM mViewModel;

    public YoutubeVideoFB(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observable local field, index 0. That is the localFieldId that
        // onFieldChange routes to onChangeViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.youtubeView = (com.google.android.youtube.player.YouTubePlayerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 alone, which drops a pending 0x1, then schedules a rebind.
     * hasPendingBindings stays true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch (variableId) {
                // Only BR.viewModel is accepted. Other ids return false.
                case BR.viewModel:
                    // Any object that is not a YoutubeVideoVM throws ClassCastException here; null
                    // passes and clears the view model.
                    setViewModel((YoutubeVideoVM) variable);
                    return true;
        }
        return false;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setViewModel(@Nullable YoutubeVideoVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public YoutubeVideoVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 returns false, telling the caller that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((YoutubeVideoVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(YoutubeVideoVM ViewModel, int fieldId) {
        // For example, after invalidateAll the flags are 0x2, and an _all change makes them 0x2 |
        // 0x1 = 0x3. Any other fieldId leaves the flags alone and returns false.
        switch (fieldId) {
            // BR._all means the whole object changed. It sets bit 0x1 and returns true so a
            // rebind is requested.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Updates no view from the view model; it only resets both bits, so hasPendingBindings returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock so a change that races this call stays pending.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static YoutubeVideoFB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YoutubeVideoFB inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<YoutubeVideoFB>inflate(inflater, com.welvivia.R.layout.youtbe_video_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static YoutubeVideoFB inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YoutubeVideoFB inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root takes no container layout params, and then bind
        // validates the tag.
        return bind(inflater.inflate(com.welvivia.R.layout.youtbe_video_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static YoutubeVideoFB bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static YoutubeVideoFB bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of youtbe_video_fragment carries the tag layout/youtbe_video_fragment_0. A view
        // with any other tag, or none, throws a RuntimeException that names the tag.
        if (!"layout/youtbe_video_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YoutubeVideoFB(bindingComponent, view);
    }
}
