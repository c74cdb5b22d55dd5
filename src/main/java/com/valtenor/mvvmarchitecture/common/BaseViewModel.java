/*
 * Provides view models with empty lifecycle hooks and a running flag that onResume sets and
 * onPause clears. Overrides must call super so that isRunning stays accurate.
 */
package com.valtenor.mvvmarchitecture.common;

import android.databinding.BaseObservable;
import android.support.annotation.CallSuper;

public abstract class BaseViewModel extends BaseObservable implements MvvmViewModel {

	private boolean running;

	@Override
	@CallSuper
	public void onCreate() {
	}

	@Override
	@CallSuper
	public void onResume() {
		this.running = true;
	}

	@Override
	@CallSuper
	public void onPause() {
		this.running = false;
	}

	@Override
	@CallSuper
	public void onDestroy() {
	}

	protected boolean isRunning() {
		return running;
	}
}
