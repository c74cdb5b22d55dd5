package com.valtenor.mvvmarchitecture.common;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

/**
 * This the MVVM *View* abstraction.
 * <p>
 *     The correspondence between the view model and the view is established through a
 *     {@link ViewDataBinding} instance.
 * </p>
 */
public interface MvvmView<T extends ViewDataBinding, S extends MvvmViewModel> {

	/**
	 * @return {@link BindingConfig} instance holding configuration about the binding
	 */
	@NonNull BindingConfig getBindingConfig();

	/**
	 * This method is used to ship a generic data binding associated to your view
	 * @param binding the ViewDataBinding having a reference to your view model
	 */
	void setBinding(@NonNull T binding);

	/**
	 * This is the usual MVVM bridge between view and view model
	 * @param model the view model to couple your view onto
	 */
	void setViewModel(@NonNull S model);
}
