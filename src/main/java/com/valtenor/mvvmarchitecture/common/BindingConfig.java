package com.valtenor.mvvmarchitecture.common;

import android.support.annotation.LayoutRes;

import com.valtenor.mvvmarchitecture.BR;

/**
 * Holds the layout resource and the binding variable id of the view model,
 * as returned by {@link MvvmView#getBindingConfig()}.
 */
public class BindingConfig {

	@LayoutRes
	private final int layoutResource;
	/**
	 * Holds a BR id such as BR.viewModel (7), not a string.
	 */
	private final int viewModelVariableName;

	/**
	 * @param layoutResource the resource Id of the layout this view refers to
	 * @param viewModelVariableName the value associated as being the name of
	 *                              the view model in the layout xml
	 */
	public BindingConfig(@LayoutRes int layoutResource, int viewModelVariableName) {
		this.layoutResource = layoutResource;
		this.viewModelVariableName = viewModelVariableName;
	}

	/**
	 * @param layoutResource the resource Id of the layout this view refers to
	 */
	public BindingConfig(@LayoutRes int layoutResource) {
		// Defaults to BR.viewModel, so the layout must declare a binding variable with that name
		// for the view model to be set.
		this(layoutResource, BR.viewModel);
	}

	public int getLayoutResource() {
		return layoutResource;
	}

	public int getViewModelVariableName() {
		return viewModelVariableName;
	}
}
