/*
 * Drives a fragment's view model through the lifecycle. onCreate creates the view model and hands
 * it to the view; onCreateView inflates the layout from the view's binding config and binds that
 * view model; resume, pause and destroy are forwarded to it. onCreate must precede onCreateView,
 * or the binding variable is set to null.
 */
package com.valtenor.mvvmarchitecture.delegates;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtenor.mvvmarchitecture.common.BindingConfig;
import com.valtenor.mvvmarchitecture.common.MvvmView;
import com.valtenor.mvvmarchitecture.common.MvvmViewModel;

/**
 * Sets up a fragment's view model and binding.
 */
public class FragmentDelegate<T extends ViewDataBinding, S extends MvvmViewModel> {

    private final FragmentDelegateCallback<T, S> callback;
    private S viewModel;

    public FragmentDelegate(@NonNull FragmentDelegateCallback<T, S> callback) {
        this.callback = callback;
    }

    public void onCreate() {
        // No retained instance is looked up, so each call creates a new view model.
        viewModel = callback.createViewModel();
        callback.getMvvmView().setViewModel(viewModel);
        // The view model's onCreate runs after the view holds it but before any binding exists.
        viewModel.onCreate();
    }

    /** Inflates the binding from the binding config, binds the view model and returns the root. */
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        MvvmView<T, S> view = callback.getMvvmView();
        BindingConfig config = view.getBindingConfig();
        // attachToRoot is false; the caller attaches the returned root.
        T binding = DataBindingUtil.inflate(inflater, config.getLayoutResource(), container, false);
        binding.setVariable(config.getViewModelVariableName(), viewModel);
        view.setBinding(binding);
        return binding.getRoot();
    }

    public void onResume() {
        viewModel.onResume();
    }

    public void onPause() {
        viewModel.onPause();
    }

    /**
     * Always destroys the view model, even across a configuration change.
     */
    public void onDestroy() {
        viewModel.onDestroy();
    }
}
