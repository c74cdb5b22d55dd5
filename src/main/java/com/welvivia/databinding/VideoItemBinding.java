/*
 * Wraps an inflated video_item layout so that code can reach its six id'd views as typed fields
 * and hold one VideoBean under the variable id BR.item. Each static inflate and bind factory ends
 * in the constructor. The constructor asks mapBindings for one slot per view, casts each slot into
 * a field and registers the binding on the root. A long of dirty bits, read and written under the
 * instance lock by invalidateAll, hasPendingBindings and executeBindings, records whether a rebind
 * is still due.
 */
package com.welvivia.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvivia.BR;
import com.welvivia.R;
import com.welvivia.objects.VideoBean;

public class VideoItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is the root card, so
        // the ids use 1 to 6 and the constructor asks for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.tv_news_sort_desc, 2);
        sViewsWithIds.put(R.id.LinearLayout1, 3);
        sViewsWithIds.put(R.id.video_frame, 4);
        sViewsWithIds.put(R.id.iv_news, 5);
        sViewsWithIds.put(R.id.play_button, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout LinearLayout1;
    @NonNull
    public final android.widget.ImageView ivNews;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    private final android.support.v7.widget.CardView rootCardView;
    @NonNull
    public final android.widget.ImageButton playButton;
    @NonNull
    public final android.widget.TextView tvNewsSortDesc;
    @NonNull
    public final android.widget.FrameLayout videoFrame;
    // variables
    @Nullable
    private VideoBean mItem;

    public VideoItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observable local fields. With 0 nothing is watched,
        // which is why onFieldChange can simply return false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.LinearLayout1 = (android.widget.LinearLayout) bindings[3];
        this.ivNews = (android.widget.ImageView) bindings[5];
        this.mainLayout = (android.widget.LinearLayout) bindings[1];
        this.rootCardView = (android.support.v7.widget.CardView) bindings[0];
        // Clears the layout tag that bind checked, after mapBindings has read it, before
        // setRootTag stores this binding on the root.
        this.rootCardView.setTag(null);
        this.playButton = (android.widget.ImageButton) bindings[6];
        this.tvNewsSortDesc = (android.widget.TextView) bindings[2];
        this.videoFrame = (android.widget.FrameLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 and schedules a rebind, so hasPendingBindings reports true until
     * executeBindings resets them to 0. The field starts at all ones, so the binding counts as
     * pending even before this call.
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
                // Only BR.item is accepted. Other ids return false so the caller knows the
                // variable was not set.
                case BR.item:
                    // The cast lets null through but throws ClassCastException for any object that
                    // is not a VideoBean.
                    setItem((VideoBean) variable);
                    return true;
        }
        return false;
    }

    /**
     * Only stores the reference; it neither sets a dirty bit nor calls requestRebind.
     */
    public void setItem(@Nullable VideoBean Item) {
        this.mItem = Item;
    }

    @Nullable
    public VideoBean getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads nothing from mItem and updates no view; its only effect is to make hasPendingBindings
     * return false.
     */
    @Override
    protected void executeBindings() {
        // Clears the flags under the lock so a concurrent invalidateAll is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VideoItemBinding>inflate(inflater, com.welvivia.R.layout.video_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // container before bind checks its tag.
        return bind(inflater.inflate(com.welvivia.R.layout.video_item, null, false), bindingComponent);
    }
    @NonNull
    public static VideoItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of video_item carries the tag layout/video_item_0. Any other tag, null
        // included, ends in a RuntimeException that names the tag it found.
        if (!"layout/video_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoItemBinding(bindingComponent, view);
    }
}
