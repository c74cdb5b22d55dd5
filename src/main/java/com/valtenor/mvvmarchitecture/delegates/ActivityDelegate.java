package com.valtenor.mvvmarchitecture.delegates;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.valtenor.mvvmarchitecture.common.BindingConfig;
import com.valtenor.mvvmarchitecture.common.MvvmView;
import com.valtenor.mvvmarchitecture.common.MvvmViewModel;

/**
 * Sets up an activity's binding and view model, keeping the view model across recreation.
 */
public class ActivityDelegate<T extends ViewDataBinding, S extends MvvmViewModel> {

    private final ActivityDelegateCallback<T, S> callback;
    private final Activity activity;
    private S viewModel;

    public ActivityDelegate(@NonNull ActivityDelegateCallback<T, S> callback, @NonNull Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Sets the content view from the binding config and binds the view model. Only a new view
     * model gets onCreate; a retained one was created before.
     */
    @SuppressWarnings("unchecked")
    public void onCreate() {
        MvvmView<T, S> view = callback.getMvvmView();
        BindingConfig config = view.getBindingConfig();
        T binding = DataBindingUtil.setContentView(activity, config.getLayoutResource());
        viewModel = (S) callback.getLastCustomNonConfigurationInstance();
        boolean created = viewModel == null;
        if (created) {
            viewModel = callback.createViewModel();
        }
        binding.setVariable(config.getViewModelVariableName(), viewModel);
        view.setBinding(binding);
        view.setViewModel(viewModel);
        if (created) {
            viewModel.onCreate();
        }
    }

    public void onResume() {
        viewModel.onResume();
    }

    public void onPause() {
        viewModel.onPause();
    }

    /**
     * The view model is destroyed only when it is not handed on to the recreated activity.
     */
    public void onDestroy() {
        if (!activity.isChangingConfigurations()) {
            viewModel.onDestroy();
        }
    }

    /** What the activity retains across a configuration change. */
    public Object onRetainCustomNonConfigurationInstance() {
        return viewModel;
    }
}
