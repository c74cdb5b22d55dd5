package com.valtenor.mvvmarchitecture.common;

import android.support.annotation.Nullable;

/**
 * A view model that moves between screens through a {@link Navigator}, attached by its view.
 */
public abstract class NavigatingViewModel<N extends Navigator> extends BaseViewModel {

	/**
	 * Null until the view attaches one, and again after the view is destroyed.
	 */
	protected N navigator;

	public void setNavigator(@Nullable N navigator) {
		this.navigator = navigator;
	}

	public N getNavigator() {
		return navigator;
	}
}
