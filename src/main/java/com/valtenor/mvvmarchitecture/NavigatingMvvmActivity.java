/*
 * Extends MvvmActivity so its view model receives this activity's navigator after creation and
 * loses it on destroy. The subclass supplies the navigator through the callback interface, and the
 * delegate sets it on the view model.
 */
package com.valtenor.mvvmarchitecture;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.valtenor.mvvmarchitecture.common.NavigatingViewModel;
import com.valtenor.mvvmarchitecture.common.Navigator;
import com.valtenor.mvvmarchitecture.delegates.NavigatingDelegate;
import com.valtenor.mvvmarchitecture.delegates.NavigatingDelegateCallback;

/**
 * An {@link MvvmActivity} whose view model navigates through this activity's navigator, attached
 * once the binding exists and before onPostCreate.
 */
public abstract class NavigatingMvvmActivity<N extends Navigator, B extends ViewDataBinding,
        VM extends NavigatingViewModel<N>> extends MvvmActivity<B, VM>
        implements NavigatingDelegateCallback<N> {

    private final NavigatingDelegate<N> navigatingDelegate = new NavigatingDelegate<>(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, when getViewModel returns the new or retained view model, so
        // a retained one is pointed at this instance's navigator.
        navigatingDelegate.onCreate(getViewModel());
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy on every destroy, so a retained view model holds no
        // navigator until the next instance attaches its own.
        navigatingDelegate.onDestroy(getViewModel());
        super.onDestroy();
    }
}
