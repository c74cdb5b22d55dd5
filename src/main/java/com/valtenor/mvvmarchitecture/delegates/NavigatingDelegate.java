package com.valtenor.mvvmarchitecture.delegates;

import android.support.annotation.NonNull;

import com.valtenor.mvvmarchitecture.common.NavigatingViewModel;
import com.valtenor.mvvmarchitecture.common.Navigator;

/**
 * Attaches the view's navigator to its view model, and detaches it when the view goes.
 */
public class NavigatingDelegate<N extends Navigator> {

    private final NavigatingDelegateCallback<N> callback;

    public NavigatingDelegate(@NonNull NavigatingDelegateCallback<N> callback) {
        this.callback = callback;
    }

    /**
     * Called on every creation, so a retained view model gets the new view's navigator.
     */
    public void onCreate(@NonNull NavigatingViewModel<N> viewModel) {
        viewModel.setNavigator(callback.getNavigator());
    }

    public void onDestroy(@NonNull NavigatingViewModel<N> viewModel) {
        viewModel.setNavigator(null);
    }
}
